/*
 * Shows the regular and early insurance payout options loaded by InsurancePayoutPresenter and
 * marks the one the user is subscribed to. It also lets the user confirm an update through a
 * dialog. selectedOption starts from the arguments or a direct write in newInstance, and the
 * server value replaces it in showPayoutOptions. When the presenter reports the saved method,
 * selectedOption is reset to defaultOption and the screen closes. Injection in onCreate and view
 * binding in onViewBound must both happen before onViewCreated attaches the presenter.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.CompletableListener;
import com.fenmetor.livia.contract.PayoutView;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.InsurancePayoutMethod;
import com.fenmetor.livia.presenter.model.PayoutOptionResponseModel;
import com.fenmetor.livia.presenter.InsurancePayoutPresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.dialogs.ConfirmInsurancePayoutMethodDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class ChooseInsurancePayoutMethod extends BaseFragment implements PayoutView {

    @Inject
    InsurancePayoutPresenter mPresenter;

    @BindView(R.id.tv_regular_payment_message)
    TextView tvRegularPaymentMessage;
    @BindView(R.id.tv_early_payment_message)
    TextView tvEarlyPaymentMessage;
    @BindView(R.id.ll_early_payment)
    LinearLayout llEarlyPayment;
    @BindView(R.id.ll_regular_payment)
    LinearLayout llRegularPayment;
    @BindView(R.id.cv_early_payment)
    CardView cvEarlyPayment;
    @BindView(R.id.cv_regular_payment)
    CardView cvRegularPayment;

    /**
     * defaultOption is the value sent on update and restored after a save. selectedOption holds
     * the subscribed option, and 1 means the early option as markSubscribedOption reads it.
     */
    private int defaultOption = 1;
    private Integer selectedOption = 1;
    @BindView(R.id.tv_early_payment)
    TextView tvEarlyPayment;
    @BindView(R.id.iv_icon_early)
    ImageView ivIconEarly;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.tv_regular_payment)
    TextView tvRegularPayment;
    @BindView(R.id.iv_icon_regular)
    ImageView ivIconRegular;
    @BindView(R.id.tv_message_one)
    TextView tvMessageOne;
    @BindView(R.id.tv_message_two)
    TextView tvMessageTwo;

    /**
     * If the key is missing or there are no arguments, selectedOption keeps whatever value it
     * already has, which starts as 1.
     */
    private void loadSelectedOption() {
        if (getArguments() != null && getArguments().containsKey("key_selected_payoyt")) {
            selectedOption = getArguments().getInt("key_selected_payoyt");
        }
    }

    /**
     * A value of 1 marks the early label, and any other value marks the regular label. The
     * comparison unboxes selectedOption, so it must not be null here. The suffix is appended to
     * the label's current text.
     */
    private void markSubscribedOption() {
        if (selectedOption == 1) {
            String subscribed = tvEarlyPayment.getText() + " ( Subscribed)";
            tvEarlyPayment.setText(subscribed);
        } else {
            String subscribed = tvRegularPayment.getText() + " (Subscribed)";
            tvRegularPayment.setText(subscribed);
        }
    }

    /**
     * A new instance stores the option with putInt, which unboxes it, so selectedOption must be
     * non-null there. A reused instance gets it on the field instead.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Integer selectedOption) {
        BaseFragment fragment = (BaseFragment) fragmentManager
                .findFragmentByTag(ChooseInsurancePayoutMethod.class.getSimpleName());
        if (fragment == null) {
            fragment = new ChooseInsurancePayoutMethod();
            Bundle bundle = new Bundle(1);
            bundle.putInt("key_selected_payoyt", selectedOption);
            fragment.setArguments(bundle);
        } else {
            ((ChooseInsurancePayoutMethod) fragment).selectedOption = selectedOption;
        }
        return fragment;
    }

    @Override
    public void showPayoutOptions(PayoutOptionResponseModel payoutOptionResponseModel) {
        // The server's option replaces the one from the arguments before the subscribed label is
        // marked.
        selectedOption = payoutOptionResponseModel.getInsurancePaymentOption();
        tvRegularPaymentMessage.setText(payoutOptionResponseModel.getRegularPayText());
        tvEarlyPaymentMessage.setText(payoutOptionResponseModel.getEarlyPayText());
        ImageLoader.loadCircularImageIcon(ivIconEarly.getContext(), ivIconEarly,
                payoutOptionResponseModel.getEarlyPayImage());
        ImageLoader.loadCircularImageIcon(ivIconRegular.getContext(), ivIconRegular,
                payoutOptionResponseModel.getRegularPayImage());
        markSubscribedOption();
        cvEarlyPayment.setVisibility(View.VISIBLE);
        cvRegularPayment.setVisibility(View.VISIBLE);
        // Both option cards become visible and the update button is hidden once the options have
        // loaded.
        btnUpdate.setVisibility(View.GONE);
    }

    @Override
    public void showPayoutMethod(InsurancePayoutMethod insurancePayoutMethod) {
        // After a save, the option resets to defaultOption and the back press closes this screen.
        selectedOption = defaultOption;
        getActivity().onBackPressed();
    }

    @Override
    public String getFragmentTag() {
        return ChooseInsurancePayoutMethod.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getTitleRes() {
        return R.string.insurance_payment_method;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_insurance_payout_method;
    }


    @OnClick(R.id.btn_update)
    public void onViewClicked() {
        // The presenter is called only after the dialog confirms. It always sends defaultOption,
        // not the option currently shown as selected.
        ConfirmInsurancePayoutMethodDialog.showDialog(getFragmentManager(), new CompletableListener() {

            @Override
            public void onComplete() {
                mPresenter.updatePayoutOption(defaultOption);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so the option from the arguments is in place before
        // the presenter is attached and sends its options.
        loadSelectedOption();
        showHomeButton();
        showActionBar();
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        mPresenter.attachView(this);

        // Html.fromHtml renders markup stored in the string resource, so the message shows
        // formatted rather than as raw tags.
        Spanned placeholderOneHtml = Html.fromHtml(getString(R.string.when_payment_is_transferred_to_your_bank_account_till_number_or_paybill_number_transaction_cost_is_nil));
        tvMessageOne.setText(placeholderOneHtml);

        Spanned placeholderTwoHtml = Html.fromHtml(getString(R.string.when_payment_is_transferred_to_your_phone_number_transaction_cost_is_22_ksh));
        tvMessageTwo.setText(placeholderTwoHtml);

    }

    @Override
    public String getEntityName() {
        return "profile_payment";
    }
}
