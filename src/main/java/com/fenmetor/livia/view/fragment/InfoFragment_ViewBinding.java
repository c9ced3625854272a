/*
 * Binds InfoFragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. Each lookup is required, so a missing or wrongly typed view fails at bind
 * time, and the quoted field name is used in the error message.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

import uk.co.senab.photoview.PhotoView;

public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so that a repeated unbind is detected.
   */
  private InfoFragment target;

  @UiThread
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.wvInfo = Utils.findRequiredViewAsType(source, R.id.wv_info, "field 'wvInfo'", WebView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", PhotoView.class);
    // Only View is needed here because the fragment uses this view just for click handling and
    // visibility.
    target.vUpdateApp = Utils.findRequiredView(source, R.id.btn_update_app, "field 'vUpdateApp'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind call after the first throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.wvInfo = null;
    target.ivInfo = null;
    target.vUpdateApp = null;
  }
}
