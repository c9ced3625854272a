/*
 * Binds the preview's PhotoView to the fragment's image field and routes debounced taps on it to
 * openFullScreen. unbind clears the field and the listener, and throws if called a second time.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

import uk.co.senab.photoview.PhotoView;

public class FragmentFullPreviewImageViewPager_ViewBinding implements Unbinder {
  private FragmentFullPreviewImageViewPager target;

  private View imageView;

  public FragmentFullPreviewImageViewPager_ViewBinding(
      final FragmentFullPreviewImageViewPager target, View view) {
    this.target = target;

    // One lookup serves both the field and the click method; castView then checks that the view is
    // a PhotoView.
    View view2 = Utils.findRequiredView(view, R.id.imageForViewPager1, "field 'image' and method 'openFullScreen'");
    target.image = Utils.castView(view2, R.id.imageForViewPager1, "field 'image'", PhotoView.class);
    imageView = view2;
      view2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            // The clicked view is not needed, since openFullScreen takes no argument.
            target.openFullScreen();
        }
      });
  }

  @Override
  public void unbind() {
    FragmentFullPreviewImageViewPager target = this.target;
    if (target == null)
    {
        throw new IllegalStateException("Bindings already cleared.");
    } else
    {
          // Nulled first, so a repeated unbind throws.
          this.target = null;
          target.image = null;
          // Removing the listener stops late taps from reaching the released fragment.
          imageView.setOnClickListener(null);
          imageView = null;
      
    }
  }
}
