/*
 * Wires the tv_ok view in AboutBlogFragment's layout to onClickOk and removes that wiring in
 * unbind.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class AboutBlogFragment_ViewBinding implements Unbinder {
  private AboutBlogFragment target;

  private View okView;

  public AboutBlogFragment_ViewBinding(final AboutBlogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no tv_ok. The description text is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClickOk'");
    okView = view;
    // A debouncing listener drops rapid repeated clicks, so onClickOk is not sent twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOk();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind fails because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
