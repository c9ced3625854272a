/*
 * Connects a payment type row holder to its name label and icon by looking up each id in the row's
 * view. unbind clears both references and the stored holder.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class PaymentTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentTypeAdapter.ViewHolder target;

  public PaymentTypeAdapter$ViewHolder_ViewBinding(PaymentTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'mTitleTextView'", TextView.class);
    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.ic_payment, "field 'mIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target cleared first, a repeated unbind hits the check above and throws instead of
    // running again.
    this.target = null;

    target.mTitleTextView = null;
    target.mIconImageView = null;
  }
}
