/*
 * Binds InnerSplashInfoFragment's top image, middle text and bottom image fields to the inflated
 * layout, and clears them on unbind. Every view is required, so a missing id or wrong type fails
 * at bind time with the quoted field name.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class InnerSplashInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null value marks the bindings as cleared.
   */
  private InnerSplashInfoFragment target;

  @UiThread
  public InnerSplashInfoFragment_ViewBinding(InnerSplashInfoFragment target, View source) {
    this.target = target;

    target.topImage = Utils.findRequiredViewAsType(source, R.id.splash_image, "field 'topImage'", ImageView.class);
    target.middleText = Utils.findRequiredViewAsType(source, R.id.splash_middle_text, "field 'middleText'", TextView.class);
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.splash_bottom_image, "field 'bottomImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerSplashInfoFragment target = this.target;
    // Throws on a repeated unbind rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImage = null;
    target.middleText = null;
    target.bottomImage = null;
  }
}
