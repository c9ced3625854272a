/*
 * Connects a ChoosePaymentMethodForAppeal instance to its inflated layout. The constructor looks
 * up each view by id, casts it into the target's fields, and routes clicks on the three payment
 * rows and the pay button to the target's onViewClicked. unbind undoes all of this and must run
 * once, after the constructor, when the target's views are discarded; a second call throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChoosePaymentMethodForAppeal_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which sets it to null so that a repeated unbind can be detected.
     */
    private ChoosePaymentMethodForAppeal target;

    /**
     * The four clickable views are held here as well as in the target's fields, so unbind can
     * still remove their listeners after it has cleared the target.
     */
    private View viewMpesa;
    private View viewPayByCheque;
    private View viewPayByCreditCard;
    private View viewPay;

    public ChoosePaymentMethodForAppeal_ViewBinding(ChoosePaymentMethodForAppeal target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view has another type, and the quoted text names the field in that error,
        // so every id used here must exist in the layout.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        // A single local view variable is reused for each clickable id. Each view is looked up,
        // cast into the target's field and kept for unbind before its listener is attached.
        View view = Utils.findRequiredView(source, R.id.ll_mpesa, "field 'mllMpesa' and method 'onViewClicked'");
        target.mllMpesa = Utils.castView(view, R.id.ll_mpesa, "field 'mllMpesa'", LinearLayout.class);
        viewMpesa = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicking, so a quick double tap reaches onViewClicked only once. All four listeners call
        // the same method, and the target tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_by_cheque, "field 'mLLPayByCheque' and method 'onViewClicked'");
        target.mLLPayByCheque = Utils.castView(view, R.id.ll_pay_by_cheque, "field 'mLLPayByCheque'", LinearLayout.class);
        viewPayByCheque = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_by_credit_card, "field 'llPayByCreditDebit' and method 'onViewClicked'");
        target.llPayByCreditDebit = Utils.castView(view, R.id.ll_pay_by_credit_card, "field 'llPayByCreditDebit'", LinearLayout.class);
        viewPayByCreditCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSelectedMpesa = Utils.findRequiredViewAsType(source, R.id.iv_selected_mpesa, "field 'ivSelectedMpesa'", ImageView.class);
        target.ivSelectedPayCheque = Utils.findRequiredViewAsType(source, R.id.iv_selected_pay_cheque, "field 'ivSelectedPayCheque'", ImageView.class);
        target.ivSelectedPayCreditDebit = Utils.findRequiredViewAsType(source, R.id.iv_selected_pay_credit_debit, "field 'ivSelectedPayCreditDebit'", ImageView.class);
        target.tvSelfPayFees = Utils.findRequiredViewAsType(source, R.id.tv_self_pay_credit_debit_trans, "field 'tvSelfPayFees'", TextView.class);
        target.rlFees = Utils.findRequiredViewAsType(source, R.id.rl_fees, "field 'rlFees'", RelativeLayout.class);
        target.rlTransFees = Utils.findRequiredViewAsType(source, R.id.rl_trans_fees, "field 'rlTransFees'", RelativeLayout.class);
        // The pay button follows the same steps as the three rows and shares their handler.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlViewHolder = Utils.findRequiredViewAsType(source, R.id.rl_view_holder, "field 'rlViewHolder'", RelativeLayout.class);
        target.tvFeesAmmount = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'tvFeesAmmount'", TextView.class);
        target.tvTransFees = Utils.findRequiredViewAsType(source, R.id.tv_trans_fees, "field 'tvTransFees'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any other work, so a
        // second unbind hits the null check and throws rather than clearing twice.
        ChoosePaymentMethodForAppeal target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field stops the target from holding on to views from a layout that
        // has gone away.
        target.tvAmount = null;
        target.mllMpesa = null;
        target.mLLPayByCheque = null;
        target.llPayByCreditDebit = null;
        target.ivSelectedMpesa = null;
        target.ivSelectedPayCheque = null;
        target.ivSelectedPayCreditDebit = null;
        target.tvSelfPayFees = null;
        target.rlFees = null;
        target.rlTransFees = null;
        target.btnPay = null;
        target.rlViewHolder = null;
        target.tvFeesAmmount = null;
        target.tvTransFees = null;

        // Clearing each listener removes the views' reference to the anonymous listeners, which
        // capture the target.
        viewMpesa.setOnClickListener(null);
        viewMpesa = null;
        viewPayByCheque.setOnClickListener(null);
        viewPayByCheque = null;
        viewPayByCreditCard.setOnClickListener(null);
        viewPayByCreditCard = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
    }
}
