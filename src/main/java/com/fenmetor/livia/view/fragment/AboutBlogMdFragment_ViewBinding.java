/*
 * Wires AboutBlogMdFragment's layout: it fills the optional tvDocName field and sends tv_ok clicks
 * to onClickOk. unbind clears both so the fragment and the view no longer reference each other.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class AboutBlogMdFragment_ViewBinding implements Unbinder {
  private AboutBlogMdFragment target;

  private View okView;

  public AboutBlogMdFragment_ViewBinding(final AboutBlogMdFragment target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null instead of throwing when the view is absent, which
    // leaves tvDocName null.
    target.tvDocName = Utils.findOptionalViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClickOk'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOk();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the field can be cleared before the fragment's
    // tvDocName is nulled through the copy.
    AboutBlogMdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocName = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
