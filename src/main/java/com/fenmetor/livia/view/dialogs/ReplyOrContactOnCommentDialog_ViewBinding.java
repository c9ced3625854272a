/*
 * Wires the reply sheet's views and submit click for ButterKnife. The constructor finds each
 * required view in the inflated layout and assigns it to the sheet's package-private field, and
 * unbind reverses this. Each lookup throws if the id is missing, and the message names the field.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ReplyOrContactOnCommentDialog_ViewBinding implements Unbinder {
  private ReplyOrContactOnCommentDialog target;

  private View submitView;

  @UiThread
  public ReplyOrContactOnCommentDialog_ViewBinding(final ReplyOrContactOnCommentDialog target,
      View source) {
    this.target = target;

    View view;
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // tv_submit is looked up once and serves both as the tvSubmit field and as the click target.
    // The view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClickReply'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyOrContactOnCommentDialog target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReply = null;
    target.tvHeader = null;
    target.tvComment = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
