/*
 * Connects the two view fields of MessageWithIconDialog to the views with ids message_icon and
 * tv_message inside a given root, failing when either is missing or of another type. unbind nulls
 * both fields and the stored target, so a second unbind throws IllegalStateException.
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

public class MessageWithIconDialog_ViewBinding implements Unbinder {
  private MessageWithIconDialog target;

  @UiThread
  public MessageWithIconDialog_ViewBinding(MessageWithIconDialog target, View source) {
    this.target = target;

    target.messageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageWithIconDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageIcon = null;
    target.tvMessage = null;
  }
}
