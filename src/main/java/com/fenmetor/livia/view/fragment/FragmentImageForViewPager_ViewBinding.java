/*
 * Connects the pager image fragment to its layout. The constructor looks up the required image
 * view, assigns it to the fragment's field and sends debounced clicks to openFullScreen. unbind
 * clears that field and removes the listener.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class FragmentImageForViewPager_ViewBinding implements Unbinder {
  private FragmentImageForViewPager target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View imageView;

  @UiThread
  public FragmentImageForViewPager_ViewBinding(final FragmentImageForViewPager target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageForViewPager1, "field 'image' and method 'openFullScreen'");
    target.image = Utils.castView(view, R.id.imageForViewPager1, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFullScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentImageForViewPager target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
