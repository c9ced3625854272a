/*
 * Binds PayUWebViewActivity's WebView field by id from the source view. It clears the field in
 * unbind, and a second unbind throws IllegalStateException.
 */
package com.fenmetor.livia.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class PayUWebViewActivity_ViewBinding implements Unbinder {
  private PayUWebViewActivity target;

  public PayUWebViewActivity_ViewBinding(PayUWebViewActivity target, View source) {
    this.target = target;

    target.packWebView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'packWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PayUWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packWebView = null;
  }
}
