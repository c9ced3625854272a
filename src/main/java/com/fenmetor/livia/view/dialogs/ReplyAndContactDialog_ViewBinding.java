/*
 * Binds ReplyAndContactDialog's four view fields and three click handlers. The reply and contact
 * views each serve as both a field and a click target, while the two companion views get no
 * listener. unbind nulls the fields and removes the listeners, so neither the dialog nor the views
 * keep references to each other.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ReplyAndContactDialog_ViewBinding implements Unbinder {
  private ReplyAndContactDialog target;

  private View viewReply;

  private View viewContact;

  private View viewCancel;

  public ReplyAndContactDialog_ViewBinding(final ReplyAndContactDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onClickReply'");
    // castView checks that the view is a TextView and throws with the given description if it is
    // not.
    target.tvReply = Utils.castView(view, R.id.tv_reply, "field 'tvReply'", TextView.class);
    viewReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReply();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_livia, "field 'tvContact' and method 'onClickContact'");
    target.tvContact = Utils.castView(view, R.id.tv_contact_livia, "field 'tvContact'", TextView.class);
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContact();
      }
    });
    // These companion views are only stored, so updateViewVisibility can hide them.
    target.mViewReply = Utils.findRequiredView(source, R.id.view_reply, "field 'mViewReply'");
    target.mViewContact = Utils.findRequiredView(source, R.id.view_contact, "field 'mViewContact'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been set to null.
    ReplyAndContactDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReply = null;
    target.tvContact = null;
    target.mViewReply = null;
    target.mViewContact = null;

    viewReply.setOnClickListener(null);
    viewReply = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
