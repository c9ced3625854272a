/*
 * Lets the user pick one of three payment options, shows the matching fee, and drives the payment
 * through an injected presenter. The presenter is injected in onCreate and attached in
 * onViewCreated. Row taps set selectedPaymentMethod and the selection UI, then updateFees enables
 * Pay and fills in fee text from the feesModel stored by showFees. Pay sends the chosen code to
 * subscribeVdps, and showSubscribeResult either starts the payment or ends with a thank-you
 * dialog. A started payment opens a web view activity whose result code leads to
 * updatePaymentStatus. Both feesModel and subscribeModel are shared by these callbacks.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.CompletableListener;
import com.fenmetor.livia.contract.VdpsView2;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.presenter.ChoosePaymentMethodPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.VdpsFeesResponseModel;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.view.activity.PayUWebViewActivity;
import com.fenmetor.livia.view.dialogs.ErrorDialogForFlutterWave;
import com.fenmetor.livia.view.dialogs.ThankYouDialogForVdpsPayment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.models.PaymentCreatedResponse;

import java.math.BigDecimal;

import javax.inject.Inject;

public class ChoosePaymentOptionForVdpsFragment extends BaseFragment implements VdpsView2 {

    /**
     * These fields are filled by ChoosePaymentOptionForVdpsFragment_ViewBinding when onViewBound
     * runs and are nulled by its unbind, so they are only usable while the view exists.
     */
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_mpesa)
    LinearLayout mllMpesa;
    @BindView(R.id.ll_pay_by_cheque)
    LinearLayout mLLPayByCheque;
    @BindView(R.id.ll_pay_by_credit_card)
    LinearLayout llPayByCreditDebit;
    @BindView(R.id.iv_selected_mpesa)
    ImageView ivSelectedMpesa;
    @BindView(R.id.iv_selected_pay_cheque)
    ImageView ivSelectedPayCheque;
    @BindView(R.id.iv_selected_pay_credit_debit)
    ImageView ivSelectedPayCreditDebit;
    @BindView(R.id.tv_self_pay_credit_debit_trans)
    TextView tvSelfPayFees;

    @BindView(R.id.rl_fees)
    RelativeLayout rlFees;

    @BindView(R.id.rl_trans_fees)
    RelativeLayout rlTransFees;

    @BindView(R.id.btn_pay)
    Button btnPay;

    @BindView(R.id.rl_view_holder)
    RelativeLayout rlViewHolder;

    @BindView(R.id.tv_fees)
    TextView tvFeesAmmount;

    @BindView(R.id.tv_trans_fees)
    TextView tvTransFees;


    /*
        0 - nothing selected yet
        1 - "Mpesa/M-Pay"
        2 - "Cheque"
        3 - "Online Credit/Debit card"
     */
    private int selectedPaymentMethod = 0;

    /**
     * Injected in onCreate, which runs before onViewCreated calls attachView on it.
     */
    @Inject
    public ChoosePaymentMethodPresenter mPresenter;
    /**
     * Null until showFees stores a model, and showFees may store null. updateFees, the
     * initiatePayment call and both updatePaymentStatus calls all read it.
     */
    private VdpsFeesResponseModel feesModel;
    /**
     * Set only on the showSubscribeResult path that starts a payment, and read back when the web
     * view returns a result.
     */
    private VdpsSubscribeResponseModel subscribeModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before the view is created, or mPresenter would still be
        // null when onViewCreated attaches to it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public String getEntityName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_payment_for_vdps;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // ButterKnife.bind fills the @BindView fields and attaches the click listeners through the
        // matching _ViewBinding class, so no handler below may run before this call.
        ButterKnife.bind(this, view);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment with the presenter as its view.
        mPresenter.attachView(this);
        showHomeButton();
        showActionBar();
        setActionBarBackground(R.drawable.bg_bottom_corner, R.color.payment_background_color);
    }

    @OnClick({R.id.ll_pay_by_credit_card, R.id.ll_pay_by_cheque, R.id.ll_mpesa, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_by_credit_card:
                selectedPaymentMethod = 3;
                ivSelectedMpesa.setVisibility(View.GONE);
                ivSelectedPayCheque.setVisibility(View.GONE);
                ivSelectedPayCreditDebit.setVisibility(View.VISIBLE);
                mllMpesa.setSelected(false);
                mLLPayByCheque.setSelected(false);
                llPayByCreditDebit.setSelected(true);
                updateFees();
                break;
            case R.id.ll_pay_by_cheque:
                selectedPaymentMethod = 2;
                ivSelectedMpesa.setVisibility(View.GONE);
                ivSelectedPayCheque.setVisibility(View.VISIBLE);
                ivSelectedPayCreditDebit.setVisibility(View.GONE);
                mllMpesa.setSelected(false);
                mLLPayByCheque.setSelected(true);
                llPayByCreditDebit.setSelected(false);
                updateFees();
                break;
            case R.id.ll_mpesa:
                selectedPaymentMethod = 1;
                ivSelectedMpesa.setVisibility(View.VISIBLE);
                ivSelectedPayCheque.setVisibility(View.GONE);
                ivSelectedPayCreditDebit.setVisibility(View.GONE);
                // Here updateFees runs before the rows' selected state changes. Because updateFees
                // reads only the icon visibility and selectedPaymentMethod, both already set, the
                // order does not change the result.
                updateFees();
                mllMpesa.setSelected(true);
                mLLPayByCheque.setSelected(false);
                llPayByCreditDebit.setSelected(false);
                break;
            case R.id.btn_pay:
                // Converts the code to a decimal string, so credit/debit is sent as "3".
                mPresenter.subscribeVdps(selectedPaymentMethod + "");
                break;
            default:
                break;
        }
    }

    /**
     * Passes an Intent carrying SHOW_BUTTON straight to the target fragment's onActivityResult,
     * with the target request code and result code 123. It then pops the back stack by
     * VdpsFragment's simple name. A target fragment must have been set before this runs.
     */
    private void finishWithResult(boolean showBtn) {
        Intent intent = new Intent();
        intent.putExtra("SHOW_BUTTON", showBtn);
        getTargetFragment().onActivityResult(getTargetRequestCode(), 123, intent);
        popBackStackTo(VdpsFragment.class.getSimpleName(), true);
    }

    /**
     * Pay is enabled only while one of the three check icons is visible, which holds after any row
     * tap. Every branch keeps rlFees and rlTransFees GONE and only refreshes the texts. For codes
     * 1 and 2 with a fee of 500, tvFeesAmmount reads "500 KES" and tvTransFees reads "0 KES". For
     * code 3 the fee and the transaction percent go to FormatUtils, with a null percent replaced
     * by zero.
     */
    private void updateFees() {
        if (ivSelectedPayCheque.getVisibility() == View.VISIBLE || ivSelectedMpesa.getVisibility() == View.VISIBLE || ivSelectedPayCreditDebit.getVisibility() == View.VISIBLE) {
            btnPay.setEnabled(true);
        } else {
            btnPay.setEnabled(false);
        }
        switch (selectedPaymentMethod) {
            case 0:
                rlFees.setVisibility(View.GONE);
                rlTransFees.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                rlFees.setVisibility(View.GONE);
                rlTransFees.setVisibility(View.GONE);
                tvTransFees.setText("0 KES");
                if (feesModel != null) {
                    tvFeesAmmount.setText(feesModel.getVdpsFee() + " KES");
                } else {
                    tvFeesAmmount.setText("0KES");
                }
                break;
            case 3:

                rlFees.setVisibility(View.GONE);
                rlTransFees.setVisibility(View.GONE);
                if (feesModel != null) {
                    tvFeesAmmount.setText(FormatUtils.addMarkupKes(feesModel.getVdpsFee(), feesModel.getFlutter_wave_transaction_percent() != null ? feesModel.getFlutter_wave_transaction_percent() : new BigDecimal(0)));
                    tvTransFees.setText(FormatUtils.percentageKes(feesModel.getVdpsFee(), feesModel.getFlutter_wave_transaction_percent() != null ? feesModel.getFlutter_wave_transaction_percent() : new BigDecimal(0)));
                } else {
                    tvFeesAmmount.setText("0 KES");
                }
            default:
                break;
        }
    }

    /**
     * Reuses the fragment already registered under this class's simple name, or creates a new one
     * if none is found; the result is not added to the manager here.
     */
    public static BaseFragment findOrCreate(FragmentManager supportFragmentManager) {
        BaseFragment fragment = (BaseFragment) supportFragmentManager.findFragmentByTag(ChoosePaymentOptionForVdpsFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ChoosePaymentOptionForVdpsFragment();
        }
        return fragment;
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_payment_method_txt;
    }


    @Override
    public void showSubscribeResult(VdpsSubscribeResponseModel responseModel, String error) {
        // error must be non-null. A case-insensitive match on "3" keeps the response and asks the
        // presenter to start the payment with the current fees. Any other string is shown in a
        // thank-you dialog, and finishWithResult(false) runs when that dialog completes.
        if (error.equalsIgnoreCase("3")) {
            this.subscribeModel = responseModel;
            mPresenter.initiatePayment(this, responseModel, feesModel);
        } else {
            ThankYouDialogForVdpsPayment.showDialog(error, getFragmentManager(), new CompletableListener() {
                @Override
                public void onComplete() {
                    finishWithResult(false);
                }
            });
        }
    }

    @Override
    public String getFragmentTag() {
        return ChoosePaymentOptionForVdpsFragment.class.getSimpleName();
    }

    @Override
    public void showFees(VdpsFeesResponseModel feesModel) {
        // The model is stored even when it is null, but the labels are filled and rlViewHolder is
        // shown only when both the model and its fee are present. For example, a fee of 1000 shows
        // "1000 KES".
        this.feesModel = feesModel;
        if (feesModel != null && feesModel.getVdpsFee() != null) {
            tvAmount.setText(feesModel.getVdpsFee() + " KES");
            tvSelfPayFees.setText(feesModel.getFlutter_wave_transaction_percent() + " " + getString(R.string.transaction_fees_txt));
            rlViewHolder.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void hideVdpsLoading() {
        // Shows the thank-you dialog with "3" and leaves the screen through
        // finishWithResult(false) once the dialog completes.
        ThankYouDialogForVdpsPayment.showDialog("3", getFragmentManager(), new CompletableListener() {
            @Override
            public void onComplete() {
                finishWithResult(false);
            }
        });
    }

    /**
     * The launcher is registered when the field is initialised, during construction, because the
     * Activity Result API requires registration before the fragment starts. Result code 111
     * reports status 1 with an empty description. Code 222 reports status 0 with the "description"
     * extra and needs a non-null result Intent. Any other code does nothing.
     */
    ActivityResultLauncher<Intent> paymentResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == 111) {
                                mPresenter.updatePaymentStatus(feesModel, subscribeModel, 1, "");
                            } else if (result.getResultCode() == 222) {
                                String description = result.getData().getStringExtra("description");
                                mPresenter.updatePaymentStatus(feesModel, subscribeModel, 0, description);
                            }
                        }
                    }
            );

    @Override
    public void showPopup(PaymentCreatedResponse paymentCreatedResponse) {
        // The redirection URL is passed under "URL_PATH", and the activity is started through
        // paymentResultLauncher so that its result reaches the callback above.
        Intent intent = new Intent(getContext(), PayUWebViewActivity.class);
        intent.putExtra("URL_PATH", paymentCreatedResponse.getRedirection().getUrl());
        paymentResultLauncher.launch(intent);
    }

    @Override
    public void showPaymentError(String paymentError) {
        // Payment errors are shown the same way as subscription errors.
        showVdpsError(paymentError);
    }

    @Override
    public void showVdpsError(String errorMessage) {
        // The completion listener is empty, so dismissing the error dialog leaves this fragment
        // and its current selection as they are.
        ErrorDialogForFlutterWave.showFlutterError(errorMessage, "3", getFragmentManager(), new CompletableListener() {
            @Override
            public void onComplete() {

            }
        });
    }
}
