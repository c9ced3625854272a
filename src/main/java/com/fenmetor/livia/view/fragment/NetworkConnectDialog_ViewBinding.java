/*
 * Looks up the dialog's icon, message and title views by id in the inflated layout, assigns them
 * to its fields, and nulls them again on unbind; a second unbind throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class NetworkConnectDialog_ViewBinding implements Unbinder {
  private NetworkConnectDialog target;

  public NetworkConnectDialog_ViewBinding(NetworkConnectDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, at bind time.
    target.messageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkConnectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageIcon = null;
    target.tvMessage = null;
    target.tvMessageTitle = null;
  }
}
