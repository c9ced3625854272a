/*
 * Wires the five views of a payment row into a ProfilePaymentsAdapter.ViewHolder: the name and
 * number labels, the priority check box, the payment icon and the delete icon. Unbinding nulls all
 * five fields and then refuses a second call.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ProfilePaymentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfilePaymentsAdapter.ViewHolder target;

  public ProfilePaymentsAdapter$ViewHolder_ViewBinding(ProfilePaymentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'mTitleTextView'", TextView.class);
    target.mNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_payment_number, "field 'mNumberTextView'", TextView.class);
    // The priority view must be an AppCompatCheckBox and both icons must be ImageViews. Any other
    // type at these ids makes construction fail.
    target.appCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_payment_priority, "field 'appCompatCheckBox'", AppCompatCheckBox.class);
    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.ic_payment, "field 'mIconImageView'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfilePaymentsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call throw before it touches the holder's fields.
    this.target = null;

    target.mTitleTextView = null;
    target.mNumberTextView = null;
    target.appCompatCheckBox = null;
    target.mIconImageView = null;
    target.ivDelete = null;
  }
}
