/*
 * Connects the payment-history row holder's view fields to the child views of one inflated row by
 * resource id, and releases them on unbind. Every lookup but one goes through Butterknife's
 * optional finder, which yields null instead of failing when the layout lacks that id. The divider
 * layout and the payment layout share this holder, so any field may stay null for a given row.
 * This is why the holder's bind code null-checks most of these views before using them.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BasePaymentsHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the same holder later; it becomes null after the first unbind,
   * which marks the bindings as cleared.
   */
  private BasePaymentsHistoryAdapter.ViewHolder target;

  public BasePaymentsHistoryAdapter$ViewHolder_ViewBinding(BasePaymentsHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mDateTextView = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'mDateTextView'", TextView.class);
    target.tvId = Utils.findOptionalViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvOnlineCons = Utils.findOptionalViewAsType(source, R.id.tv_online_consultation, "field 'tvOnlineCons'", TextView.class);
    target.mMpesaNumber = Utils.findOptionalViewAsType(source, R.id.tv_mpesa_number, "field 'mMpesaNumber'", TextView.class);
    target.mAmountTextView = Utils.findOptionalViewAsType(source, R.id.tv_amount, "field 'mAmountTextView'", TextView.class);
    target.mStatusTextView = Utils.findOptionalViewAsType(source, R.id.tv_status, "field 'mStatusTextView'", TextView.class);
    target.mIconImageView = Utils.findOptionalViewAsType(source, R.id.ic_payment, "field 'mIconImageView'", ImageView.class);
    target.mBusinessPayTypeTextView = Utils.findOptionalViewAsType(source, R.id.tv_business_pay_type, "field 'mBusinessPayTypeTextView'", TextView.class);
    target.tvPayType = Utils.findOptionalViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.ivDollar = Utils.findOptionalViewAsType(source, R.id.iv_dollar_sign_payment, "field 'ivDollar'", ImageView.class);
    target.cb_selected = Utils.findOptionalViewAsType(source, R.id.cb_selected, "field 'cb_selected'", CheckBox.class);
    // Looked up with a plain findViewById and no type check, since the field is typed as View;
    // like the optional lookups, it is null when the row's layout has no such id.
    target.tvBlankView = source.findViewById(R.id.tv_blank_view);
    target.tvPaymentId = Utils.findOptionalViewAsType(source, R.id.tv_id_payment, "field 'tvPaymentId'", TextView.class);
  }

  @Override
  public void unbind() {
    BasePaymentsHistoryAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing, and nulling the target before
    // clearing fields is what makes that second call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTextView = null;
    target.tvId = null;
    target.tvOnlineCons = null;
    target.mMpesaNumber = null;
    target.mAmountTextView = null;
    target.mStatusTextView = null;
    target.mIconImageView = null;
    target.mBusinessPayTypeTextView = null;
    target.tvPayType = null;
    target.ivDollar = null;
    target.cb_selected = null;
    target.tvBlankView = null;
    target.tvPaymentId = null;
  }
}
