/*
 * Wires InnerBannerFragment's banner ImageView and its click handler to the inflated layout, and
 * undoes both on unbind. One lookup supplies both the field and the click target, so the view is
 * cast to ImageView and also kept in bannerView for later listener removal.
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

public class InnerBannerFragment_ViewBinding implements Unbinder {
  private InnerBannerFragment target;

  /**
   * Retained only so unbind can detach the click listener from the same view.
   */
  private View bannerView;

  @UiThread
  public InnerBannerFragment_ViewBinding(final InnerBannerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
    // castView checks the already found view's type and fails with the quoted field name if it is
    // not an ImageView.
    target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    bannerView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in rapid succession, so a quick
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerBannerFragment target = this.target;
    // Detects a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;

    // Removes the listener so the detached view no longer refers to the fragment through the
    // anonymous class.
    bannerView.setOnClickListener(null);
    bannerView = null;
  }
}
