/*
 * Finds each required view of the payout fragment by id, casts it to the expected type and assigns
 * it to the matching field. It also sends clicks on btn_update to onViewClicked through a
 * debouncing listener. This class implements Unbinder itself and has no parent binding. unbind
 * nulls all thirteen fields and removes the listener, and a second call throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChooseInsurancePayoutMethod_ViewBinding implements Unbinder {
  private ChooseInsurancePayoutMethod target;

  private View btnUpdateView;

  public ChooseInsurancePayoutMethod_ViewBinding(final ChooseInsurancePayoutMethod target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, and
    // the description string names the field in that error.
    target.tvEarlyPayment = Utils.findRequiredViewAsType(source, R.id.tv_early_payment, "field 'tvEarlyPayment'", TextView.class);
    target.ivIconEarly = Utils.findRequiredViewAsType(source, R.id.iv_icon_early, "field 'ivIconEarly'", ImageView.class);
    target.tvMessageOne = Utils.findRequiredViewAsType(source, R.id.tv_message_one, "field 'tvMessageOne'", TextView.class);
    target.tvMessageTwo = Utils.findRequiredViewAsType(source, R.id.tv_message_two, "field 'tvMessageTwo'", TextView.class);
    target.tvRegularPayment = Utils.findRequiredViewAsType(source, R.id.tv_regular_payment, "field 'tvRegularPayment'", TextView.class);
    target.ivIconRegular = Utils.findRequiredViewAsType(source, R.id.iv_icon_regular, "field 'ivIconRegular'", ImageView.class);
    // btn_update is looked up once and serves as both the field and the click source, which is why
    // its description names both.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    // The raw view is kept so unbind can remove the click listener after the target is released.
    btnUpdateView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so onViewClicked is not run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llEarlyPayment = Utils.findRequiredViewAsType(source, R.id.ll_early_payment, "field 'llEarlyPayment'", LinearLayout.class);
    target.llRegularPayment = Utils.findRequiredViewAsType(source, R.id.ll_regular_payment, "field 'llRegularPayment'", LinearLayout.class);
    target.tvRegularPaymentMessage = Utils.findRequiredViewAsType(source, R.id.tv_regular_payment_message, "field 'tvRegularPaymentMessage'", TextView.class);
    target.tvEarlyPaymentMessage = Utils.findRequiredViewAsType(source, R.id.tv_early_payment_message, "field 'tvEarlyPaymentMessage'", TextView.class);
    target.cvEarlyPayment = Utils.findRequiredViewAsType(source, R.id.cv_early_payment, "field 'cvEarlyPayment'", CardView.class);
    target.cvRegularPayment = Utils.findRequiredViewAsType(source, R.id.cv_regular_payment, "field 'cvRegularPayment'", CardView.class);
  }

  @Override
  public void unbind() {
    ChooseInsurancePayoutMethod target = this.target;
    // The target is set to null right after this check, so any later unbind fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEarlyPayment = null;
    target.ivIconEarly = null;
    target.tvMessageOne = null;
    target.tvMessageTwo = null;
    target.tvRegularPayment = null;
    target.ivIconRegular = null;
    target.btnUpdate = null;
    target.llEarlyPayment = null;
    target.llRegularPayment = null;
    target.tvRegularPaymentMessage = null;
    target.tvEarlyPaymentMessage = null;
    target.cvEarlyPayment = null;
    target.cvRegularPayment = null;

    // Removing the listener means the button no longer holds the anonymous listener, which refers
    // to the fragment.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
