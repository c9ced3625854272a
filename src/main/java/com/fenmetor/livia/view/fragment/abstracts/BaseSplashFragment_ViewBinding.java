/*
 * Connects the splash fragment's version text view: the constructor looks up tv_version in the
 * given root view and leaves the field null when it is absent. unbind clears the reference.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseSplashFragment_ViewBinding implements Unbinder {
  private BaseSplashFragment target;

  public BaseSplashFragment_ViewBinding(BaseSplashFragment target, View source) {
    this.target = target;

    target.mVersionTextView = Utils.findOptionalViewAsType(source, R.id.tv_version, "field 'mVersionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSplashFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionTextView = null;
  }
}
