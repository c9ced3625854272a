/*
 * Lets the user pay an appeal for a claim form by choosing one of three payment rows, shows the
 * fee for that choice and reports the outcome. The presenter supplies fees through showAppealFees.
 * The pay button subscribes with the chosen method number and the claim id, and a response of "3"
 * starts a payment whose redirect URL opens in PayUWebViewActivity. That activity's result goes
 * back to the presenter with the fees and the stored subscription response. Any other subscription
 * outcome shows a dialog that then leaves the screen, and selectedMethod, appealFees and
 * vdpsResponse carry state between these steps.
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
import butterknife.Unbinder;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.VdpsSubscriptionView;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.presenter.ChoosePaymentMethodForAppealPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.AppealFeesResponseModel;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.view.activity.PayUWebViewActivity;
import com.fenmetor.livia.view.dialogs.ErrorDialogForFlutterWave;
import com.fenmetor.livia.view.dialogs.ThankYouDialogForAppealPayment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.models.PaymentCreatedResponse;

import java.math.BigDecimal;

import javax.inject.Inject;

public class ChoosePaymentMethodForAppeal extends BaseFragment implements VdpsSubscriptionView {
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_mpesa)
    LinearLayout mllMpesa;
    @BindView(R.id.iv_selected_mpesa)
    ImageView ivSelectedMpesa;
    @BindView(R.id.ll_pay_by_cheque)
    LinearLayout mLLPayByCheque;
    @BindView(R.id.iv_selected_pay_cheque)
    ImageView ivSelectedPayCheque;
    @BindView(R.id.ll_pay_by_credit_card)
    LinearLayout llPayByCreditDebit;
    @BindView(R.id.rl_fees)
    RelativeLayout rlFees;
    @BindView(R.id.rl_trans_fees)
    RelativeLayout rlTransFees;
    @BindView(R.id.tv_fees)
    TextView tvFeesAmmount;
    @BindView(R.id.tv_trans_fees)
    TextView tvTransFees;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.iv_selected_pay_credit_debit)
    ImageView ivSelectedPayCreditDebit;
    @BindView(R.id.rl_view_holder)
    RelativeLayout rlViewHolder;
    @BindView(R.id.tv_self_pay_credit_debit_trans)
    TextView tvSelfPayFees;
    /**
     * Last fees from the presenter; this stays null until showAppealFees runs, and updateFeeViews
     * falls back to zero amounts in that case.
     */
    private AppealFeesResponseModel appealFees;
    @Inject
    public ChoosePaymentMethodForAppealPresenter mPresenter;
    /**
     * Subscription kept from showSubscribeResult so the payment result callback can report against
     * it.
     */
    private VdpsSubscribeResponseModel vdpsResponse;
    private Unbinder unbinder;

    /**
     * The pay button is enabled only while one of the three selection icons is visible, so callers
     * set the icons before calling this. In every branch both fee rows stay hidden and only their
     * texts change. With method 1 or 2 and an appeal fee of 500, the fee text reads "500 KES" and
     * the transaction fee "0 KES".
     */
    private void updateFeeViews() {
        if (ivSelectedPayCheque.getVisibility() == View.VISIBLE || ivSelectedMpesa.getVisibility() == View.VISIBLE || ivSelectedPayCreditDebit.getVisibility() == View.VISIBLE) {
            btnPay.setEnabled(true);
        } else {
            btnPay.setEnabled(false);
        }
        switch (selectedMethod) {
            case 0:
                rlFees.setVisibility(View.GONE);
                rlTransFees.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                rlFees.setVisibility(View.GONE);
                rlTransFees.setVisibility(View.GONE);
                tvTransFees.setText("0 KES");
                if (appealFees != null) {
                    tvFeesAmmount.setText(appealFees.getAppealFee() + " KES");
                } else {
                    tvFeesAmmount.setText("0KES");
                }
                break;
            case 3:
                rlFees.setVisibility(View.GONE);
                rlTransFees.setVisibility(View.GONE);
                if (appealFees != null) {
                    // A missing transaction percent is replaced by zero before both formatting
                    // calls. Without fees only the fee text is reset, and the previous transaction
                    // fee text is kept.
                    tvFeesAmmount.setText(FormatUtils.addMarkupKes(appealFees.getAppealFee(), appealFees.getFlutter_wave_transaction_percent() != null ? appealFees.getFlutter_wave_transaction_percent() : BigDecimal.valueOf(0)));
                    tvTransFees.setText(FormatUtils.percentageKes(appealFees.getAppealFee(), appealFees.getFlutter_wave_transaction_percent() != null ? appealFees.getFlutter_wave_transaction_percent() : BigDecimal.valueOf(0)));
                } else {
                    tvFeesAmmount.setText("0 KES");
                }
                break;
        }
    }

    /**
     * Reuses the instance tagged with this class's simple name. A new instance receives claim and
     * origin through arguments, while a reused one gets the fields and its arguments set directly.
     */
    public static BaseFragment findOrCreateWithArgs(FragmentManager fm, ClaimFormSmall formSmall, int fromScreen) {
        BaseFragment f = (BaseFragment) fm.findFragmentByTag(ChoosePaymentMethodForAppeal.class.getSimpleName());
        if (f == null) {
            f = new ChoosePaymentMethodForAppeal();
            Bundle b = new Bundle();
            b.putSerializable("KEY_ITEM", formSmall);
            b.putInt("KEY_FROM", fromScreen);
            f.setArguments(b);
        } else {
            ((ChoosePaymentMethodForAppeal) f).claimForm = formSmall;
            ((ChoosePaymentMethodForAppeal) f).fromScreen = fromScreen;
            if (f.getArguments() != null) {
                f.getArguments().putSerializable("KEY_ITEM", formSmall);
                f.getArguments().putInt("KEY_FROM", fromScreen);
            }
        }
        return f;
    }

    @Override
    protected void onViewBound(View v) {
        super.onViewBound(v);
        unbinder = ButterKnife.bind(this, v);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    /**
     * 0 means nothing chosen. The ll_mpesa, ll_pay_by_cheque and ll_pay_by_credit_card rows set 1,
     * 2 and 3, and the number is sent to the presenter as text.
     */
    private int selectedMethod = 0;
    private ClaimFormSmall claimForm;
    /**
     * A value of 1 leaves through the activity's back handling; any other value opens the claim
     * form detail instead.
     */
    private int fromScreen = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if the view was never bound. Clearing it keeps the next view's
        // teardown from unbinding the same bindings twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.btn_pay, R.id.ll_mpesa, R.id.ll_pay_by_cheque, R.id.ll_pay_by_credit_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // The method number goes as text, so the card row gives "3". claimForm must
                // already be set from arguments or by findOrCreateWithArgs.
                mPresenter.subscribeForAppeal(selectedMethod + "", claimForm.id());

                break;
            case R.id.ll_mpesa:
                // Each row shows its own icon and selected state and clears the other two, so
                // exactly one choice stays marked; it then refreshes the fee texts and the pay
                // button.
                selectedMethod = 1;
                ivSelectedMpesa.setVisibility(View.VISIBLE);
                ivSelectedPayCheque.setVisibility(View.GONE);
                ivSelectedPayCreditDebit.setVisibility(View.GONE);
                updateFeeViews();
                mllMpesa.setSelected(true);
                mLLPayByCheque.setSelected(false);
                llPayByCreditDebit.setSelected(false);

                break;
            case R.id.ll_pay_by_cheque:
                selectedMethod = 2;
                ivSelectedMpesa.setVisibility(View.GONE);
                ivSelectedPayCheque.setVisibility(View.VISIBLE);
                ivSelectedPayCreditDebit.setVisibility(View.GONE);
                mllMpesa.setSelected(false);
                mLLPayByCheque.setSelected(true);
                llPayByCreditDebit.setSelected(false);
                updateFeeViews();
                break;
            case R.id.ll_pay_by_credit_card:
                selectedMethod = 3;
                ivSelectedMpesa.setVisibility(View.GONE);
                ivSelectedPayCheque.setVisibility(View.GONE);
                ivSelectedPayCreditDebit.setVisibility(View.VISIBLE);
                mllMpesa.setSelected(false);
                mLLPayByCheque.setSelected(false);
                llPayByCreditDebit.setSelected(true);
                updateFeeViews();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is attached before the claim and origin are read from arguments. A reused
        // instance also has them set directly, and its arguments were updated to match.
        mPresenter.attachView(this);
        if (getArguments() != null && getArguments().containsKey("KEY_ITEM")) {
            claimForm = (ClaimFormSmall) getArguments().getSerializable("KEY_ITEM");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_FROM")) {
            fromScreen = getArguments().getInt("KEY_FROM");
        }
        showHomeButton();
        showActionBar();
        setActionBarBackground(R.drawable.bg_bottom_corner, R.color.payment_background_color);
    }

    @Override
    public void showAppealFees(AppealFeesResponseModel fees) {
        this.appealFees = fees;
        // Null fees are still stored, but the amount, card fee note and holder are left as they
        // were. With a fee present they are filled in and the holder is shown.
        if (fees != null && fees.getAppealFee() != null) {
            tvAmount.setText(fees.getAppealFee() + " KES");
            tvSelfPayFees.setText(fees.getFlutter_wave_transaction_percent() + " " + getString(R.string.transaction_fees_txt));
            rlViewHolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With fromScreen 1 the activity handles back; otherwise this screen is replaced by the claim
     * form detail, which takes its online flag from claimForm.
     */
    private void navigateBack(boolean isCloseImg) {
        if (fromScreen == 1) {
            getActivity().onBackPressed();

        } else {
            replaceFragment(DetailClaimFormFragment.newInstance(getFragmentManager(), claimForm, claimForm.isOnline(), 0L), false, false);

        }
    }

    @Override
    public void showNoAppealFees() {
        ThankYouDialogForAppealPayment.showDialog("3", getFragmentManager(), () -> {
            navigateBack(false);
        });
    }


    @Override
    public void showSubscribeResult(VdpsSubscribeResponseModel vdpsSubscribe, String isSuccess) {

        // Only "3" continues to payment, and the subscription is kept for the result callback. Any
        // other value is shown in the thank-you dialog, whose callback then navigates back.
        if (isSuccess.equalsIgnoreCase("3")) {
            vdpsResponse = vdpsSubscribe;
            mPresenter.initiatePayment(this, vdpsSubscribe, appealFees);
        } else {
            ThankYouDialogForAppealPayment.showDialog(isSuccess, getFragmentManager(), () -> {
                navigateBack(false);
            });

        }

    }

    @Override
    public String getEntityName() {
        return null;
    }

    @Override
    public String getFragmentTag() {
        return ChoosePaymentMethodForAppeal.class.getSimpleName();
    }

    @Override
    public void showSubscriptionModel(PaymentCreatedResponse paymentModel) {
        // The result of the web payment comes back through activityResultLauncher.
        Intent intent = new Intent(getContext(), PayUWebViewActivity.class);
        intent.putExtra("URL_PATH", paymentModel.getRedirection().getUrl());
        activityResultLauncher.launch(intent);
    }

    @Override
    public void showPaymentError(String paymentError) {
        showSubscribeError(paymentError);
    }

    @Override
    public void showSubscribeError(String message) {
        // The error dialog's callback is empty, so the user stays on this screen and can pick
        // again.
        ErrorDialogForFlutterWave.showFlutterError(message, "3", getFragmentManager(), () -> {
        });
    }

    // Result code 111 reports a successful payment, 222 a failed one with a description.
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // The launcher is registered while the fragment is constructed, since the Activity
                // Result API requires registration before the fragment is created.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result code, such as a cancelled activity, reports nothing to the
                    // presenter.
                    if (result.getResultCode() == 111) {
                        mPresenter.updatePaymentStatus(appealFees, vdpsResponse, 1, "");
                    } else if (result.getResultCode() == 222) {
                        // A 222 result is read as carrying data with a description extra, which is
                        // passed on with status 0.
                        String resultvalue = result.getData().getStringExtra("description");
                        mPresenter.updatePaymentStatus(appealFees, vdpsResponse, 0, resultvalue);

                    }
                }
            });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_payment_for_appeal;
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_payment_method_txt;
    }
}
