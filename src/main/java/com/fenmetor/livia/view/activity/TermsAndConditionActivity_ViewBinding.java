/*
 * Assigns the activity's webRoot to the wv_root view, failing if that view is missing or is not a
 * WebView, and clears the field again on unbind.
 */
package com.fenmetor.livia.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class TermsAndConditionActivity_ViewBinding implements Unbinder {
  private TermsAndConditionActivity target;

  public TermsAndConditionActivity_ViewBinding(TermsAndConditionActivity target, View source) {
    this.target = target;

    target.webRoot = Utils.findRequiredViewAsType(source, R.id.wv_root, "field 'webRoot'", WebView.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means a second unbind throws instead of running again.
    this.target = null;

    target.webRoot = null;
  }
}
