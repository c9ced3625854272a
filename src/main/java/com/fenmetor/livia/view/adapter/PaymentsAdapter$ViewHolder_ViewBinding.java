/*
 * Binds a payment row holder. The constructor finds each of the five views by id in the given
 * view, checks its widget type and stores it, and unbind nulls all five fields.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class PaymentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentsAdapter$ViewHolder target;

  public PaymentsAdapter$ViewHolder_ViewBinding(PaymentsAdapter$ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail with an error that names the
    // quoted field.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'mTitleTextView'", TextView.class);
    target.mNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_payment_number, "field 'mNumberTextView'", TextView.class);
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTextView'", TextView.class);
    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.ic_payment, "field 'mIconImageView'", ImageView.class);
    target.mMarkImageView = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'mMarkImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentsAdapter$ViewHolder target = this.target;
    // unbind fails with IllegalStateException when no target is held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTextView = null;
    target.mNumberTextView = null;
    target.mHintTextView = null;
    target.mIconImageView = null;
    target.mMarkImageView = null;
  }
}
