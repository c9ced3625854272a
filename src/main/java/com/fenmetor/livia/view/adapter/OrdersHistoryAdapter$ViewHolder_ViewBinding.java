/*
 * Connects the ten view fields of an order-history row holder to views found by id in the row
 * view, and clears them again on unbind. Every lookup is optional, so an id absent from the
 * inflated layout leaves that field null instead of throwing. This is why the holder null-checks
 * several of these fields before using them.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.daimajia.swipe.SwipeLayout;

public class OrdersHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, and that null marks the binding
   * as released.
   */
  private OrdersHistoryAdapter.ViewHolder target;

  public OrdersHistoryAdapter$ViewHolder_ViewBinding(OrdersHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mDateTextView = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'mDateTextView'", TextView.class);
    target.attentionTextView = Utils.findOptionalViewAsType(source, R.id.tv_attention, "field 'attentionTextView'", TextView.class);
    target.mStatusNameTextView = Utils.findOptionalViewAsType(source, R.id.tv_status_name, "field 'mStatusNameTextView'", TextView.class);
    target.mUserNameTextView = Utils.findOptionalViewAsType(source, R.id.tv_user_name, "field 'mUserNameTextView'", TextView.class);
    target.mIconImageView = Utils.findOptionalViewAsType(source, R.id.ic_status, "field 'mIconImageView'", ImageView.class);
    target.rl_row = Utils.findOptionalViewAsType(source, R.id.rl_row, "field 'rl_row'", RelativeLayout.class);
    target.mSelectionCheckBox = Utils.findOptionalViewAsType(source, R.id.cb_selected, "field 'mSelectionCheckBox'", CheckBox.class);
    target.ivDelete = Utils.findOptionalViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvReOrder = Utils.findOptionalViewAsType(source, R.id.tv_reorder, "field 'tvReOrder'", TextView.class);
    target.mSlDelete = Utils.findOptionalViewAsType(source, R.id.sl_delete, "field 'mSlDelete'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    OrdersHistoryAdapter.ViewHolder target = this.target;
    // unbind works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer holds the
    // holder.
    this.target = null;

    target.mDateTextView = null;
    target.attentionTextView = null;
    target.mStatusNameTextView = null;
    target.mUserNameTextView = null;
    target.mIconImageView = null;
    target.rl_row = null;
    target.mSelectionCheckBox = null;
    target.ivDelete = null;
    target.tvReOrder = null;
    target.mSlDelete = null;
  }
}
