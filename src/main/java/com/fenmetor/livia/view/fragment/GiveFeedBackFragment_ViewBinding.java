/*
 * Connects the feedback fragment to its layout. The description field is bound only if it exists,
 * so it can stay null. The submit view is required, cast to TextView, and given a debounced click
 * that calls onClickSubmit. unbind clears both fields and the listener, and throws if it was
 * already called.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class GiveFeedBackFragment_ViewBinding implements Unbinder {
  private GiveFeedBackFragment target;

  private View submitView;

  @UiThread
  public GiveFeedBackFragment_ViewBinding(final GiveFeedBackFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookup: a layout without et_des leaves mEtDes null instead of failing the binding.
    target.mEtDes = Utils.findOptionalViewAsType(source, R.id.et_des, "field 'mEtDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept so that unbind can remove the click listener from the same view.
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveFeedBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDes = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
