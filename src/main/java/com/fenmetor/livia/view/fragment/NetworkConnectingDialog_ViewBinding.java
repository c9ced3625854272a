/*
 * Connects the icon, message and title views of a NetworkConnectingDialog to its fields from the
 * inflated source view, and undoes that on unbind. Each lookup is required, so a missing id or a
 * view of the wrong type throws during construction.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class NetworkConnectingDialog_ViewBinding implements Unbinder {
  private NetworkConnectingDialog target;

  public NetworkConnectingDialog_ViewBinding(NetworkConnectingDialog target, View source) {
    this.target = target;

    target.messageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkConnectingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call hits the check above and throws.
    this.target = null;

    target.messageIcon = null;
    target.tvMessage = null;
    target.tvMessageTitle = null;
  }
}
