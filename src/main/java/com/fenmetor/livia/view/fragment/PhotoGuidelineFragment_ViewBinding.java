/*
 * Binds PhotoGuidelineFragment to its layout. The guideline image and bottom container are stored
 * in the fragment's fields, and btn_continue gets a debouncing listener that calls
 * showImageChoosingDialog.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class PhotoGuidelineFragment_ViewBinding implements Unbinder {
  private PhotoGuidelineFragment target;

  private View continueButtonView;

  public PhotoGuidelineFragment_ViewBinding(final PhotoGuidelineFragment target, View source) {
    this.target = target;

    View view;
    target.mGuidelineIv = Utils.findRequiredViewAsType(source, R.id.iv_guideline, "field 'mGuidelineIv'", ImageView.class);
    target.mBottomGuidelineContainer = Utils.findRequiredViewAsType(source, R.id.bottom_guideline_container, "field 'mBottomGuidelineContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'showImageChoosingDialog'");
    continueButtonView = view;
    // A debouncing listener ignores a second click that arrives straight after the first, so a
    // quick double tap starts the permission check once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImageChoosingDialog();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoGuidelineFragment target = this.target;
    // unbind may run only once: the target is nulled after this check, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuidelineIv = null;
    target.mBottomGuidelineContainer = null;

    // Removing the listener drops the button's reference to the fragment, which the anonymous
    // listener captured.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
