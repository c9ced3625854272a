/*
 * Shows the user's saved payout methods in a list and opens the dialogs for adding, editing and
 * choosing them, as the view side of PaymentDetailsPresenter. Clicks from the list adapter, the
 * add button and the payout and VDPS rows go to the presenter. The presenter answers through the
 * PaymentTypeView callbacks, which open a dialog or refresh the list. Only one dialog is tracked
 * at a time: showBankAccountData, onBankAccountSaved and showPayTypes each dismiss the previous
 * one before opening their own, and onStop dismisses it too. Integer messages from the EventBus,
 * and calls to setDefaultPayType, update the VDPS status row.
 */
package com.fenmetor.livia.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.PaymentTypeView;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.presenter.PaymentDetailsPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.PaymentTypeDetails;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.utils.interfaces.EventBus;
import com.fenmetor.livia.view.adapter.PaymentTypeAdapter;
import com.fenmetor.livia.view.adapter.ProfilePaymentsAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ProfilePaymentFragment extends BaseFragment implements PaymentTypeView {

    /**
     * The dialog currently on screen, replaced on every builder.show(), so that the next dialog or
     * onStop can dismiss it.
     */
    private AlertDialog dialog;


    /**
     * Injected in onCreate through the application component and null before that. Every click
     * handler and callback depends on it.
     */
    @Inject
    PaymentDetailsPresenter mPresenter;

    @BindView(R.id.rv_root)
    RecyclerView mPaymentsRecyclerView;

    @BindView(R.id.ll_insurance_payout)
    LinearLayout mLlInsurancePayout;

    @BindView(R.id.rl_list)
    RelativeLayout mRlList;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.ll_vdps)
    LinearLayout llVdps;

    @BindView(R.id.view_dvider)
    View viewDvider;

    @BindView(R.id.ll_option_holder)
    LinearLayout llOPtionHolder;

    @BindView(R.id.tv_insurance_pay_time)
    TextView tvInsurancePayoutSelectedType;

    @BindView(R.id.tv_vdps_status)
    TextView tvVdpsStatus;

    @BindView(R.id.rl_view_no_data)
    RelativeLayout rlNoData;

    /**
     * Created in setupRecyclerView after the views are bound. showPaymentTypeDetails writes into
     * it, so that callback needs the view to be bound first.
     */
    private ProfilePaymentsAdapter paymentsAdapter;
    /**
     * Last VDPS status received by setDefaultPayType and read by openVdpsScreen. The starting
     * value 0 counts as a status that allows subscribing.
     */
    private Integer vdpsStatus = 0;

    /**
     * Payout type last reported by setSelectedPayType, where 2 means regular and other values mean
     * early. It is passed to ChooseInsurancePayoutMethod in clearBankAccountForm.
     */
    private Integer insurancePayoutType = 1;

    public ProfilePaymentFragment() {
    }

    /**
     * Links the three adapter callbacks: a row click asks the presenter to edit that entry,
     * selecting a row resubmits it with a priority flag, and removing a row asks the presenter to
     * delete it.
     */
    private void setupRecyclerView() {
        mPaymentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mPaymentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mPaymentsRecyclerView.setHasFixedSize(true);

        paymentsAdapter = new ProfilePaymentsAdapter(this::onPaymentDetailsClick, this::onPaymentDetailsSelected,
                this::onPaymentDetailsRemove);
        mPaymentsRecyclerView.setAdapter(paymentsAdapter);
    }

    /**
     * Inflated with a null parent because the view becomes a dialog's content through setView. A
     * click on any row goes through onPayTypeClick to presenter.selectPayType.
     */
    private View createPaymentTypesView(List<PayType> list) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_payment_type_methods, null, false);
        RecyclerView rvRoot = view.findViewById(R.id.rv_root);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvRoot.setLayoutManager(linearLayoutManager);
        rvRoot.setItemAnimator(new DefaultItemAnimator());
        rvRoot.setHasFixedSize(true);
        PaymentTypeAdapter paymentTypeAdapter = new PaymentTypeAdapter(this::onPayTypeClick);
        paymentTypeAdapter.setItems(list);
        rvRoot.setAdapter(paymentTypeAdapter);
        return view;
    }

    private void onPaymentDetailsClick(PaymentTypeDetails paymentDetails, View view, String tag) {
        mPresenter.editPaymentDetails(paymentDetails);
    }

    /**
     * Resubmits an existing entry with a priority flag of "1" or "0". setPayType runs first, so
     * the submit call that follows is made under that entry's type. Bank accounts resend all six
     * stored fields. The cast requires that a BANK_ACCOUNT entry carries a PaymentTypeBankAccBody.
     */
    private void onPaymentDetailsSelected(PaymentTypeDetails details, boolean isPriority) {
        switch (details.payType()) {
            case BANK_ACCOUNT:
                mPresenter.setPayType(PayType.BANK_ACCOUNT);
                PaymentTypeBankAccBody body = (PaymentTypeBankAccBody) details.paymentsTypeDetails();
                mPresenter.submitBankAccount(body.getBankName(), body.getBranch(), body.getAccountNumber(),
                        body.getCity(), body.getBankPaybill(), body.getIbanCode(), isPriority ? "1" : "0");
                break;
            // Every type other than a bank account is resubmitted by its number alone.
            default:
                mPresenter.setPayType(details.payType());
                if (isPriority) {
                    mPresenter.submitNumber(details.number(), "1");
                } else {
                    mPresenter.submitNumber(details.number(), "0");
                }
                break;
        }
    }

    private void onPaymentDetailsRemove(PaymentTypeDetails details) {
        mPresenter.removePaymentDetails(details);
    }

    private void onPayTypeClick(PayType payType, View view, String tag) {
        mPresenter.selectPayType(payType);
    }

    /**
     * Only Integer messages are treated as a VDPS status. Any other bus message is ignored.
     */
    private void onNotificationReceived(Object message) {
        if (message instanceof Integer) {
            setDefaultPayType((Integer) message);
        }
    }

    /**
     * Looks the fragment up under its simple class name, the same tag that getFragmentTag returns.
     * If none is found it returns a new instance without adding it to the manager.
     */
    public static BaseFragment findOrCreate(FragmentManager fragmentManager) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ProfilePaymentFragment.class
                .getSimpleName());
        return (fragment == null) ? new ProfilePaymentFragment() : fragment;
    }

    /**
     * Replaces the status label's layout params with wrap_content params whose left and top
     * margins come from the minus_four dimension. Any other params set in the layout are dropped.
     * It runs only for the pending and subscribed states.
     */
    private void applyVdpsStatusMargins() {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins((int) getResources().getDimension(R.dimen.minus_four),
                (int) getResources().getDimension(R.dimen.minus_four), 0, 0);
        tvVdpsStatus.setLayoutParams(params);
    }

    /**
     * Listens to every bus event on the main thread, since the filter lets every item through.
     * Errors are only printed. The subscription goes to addSubscription, and this method runs on
     * each onStart.
     */
    private void subscribeToNotification() {
        Log.d("subscribeToNotification", "subscribeToNotification");

        addSubscription(EventBus.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        return Boolean.TRUE;
                    }
                })
                .subscribe(this::onNotificationReceived, Throwable::printStackTrace));
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Opens a single-field number dialog. Type 1 is handled as a phone number: it gets the phone
     * hint and titles, a 9-character limit and numeric input. Other types use titles that include
     * typeName. Submitting an empty field shows an error snackbar and calls this method again with
     * the original arguments, so the dialog reopens with the number it was first given, not the
     * text that was typed.
     */
    @Override
    public void showBankAccountData(String payTypeName, final String number, final String priority, final int type,
                                    final boolean isEdit) {
        dismissDialog();
        // An empty payTypeName is replaced by the generic number hint text. For example,
        // showPaymentError("", 3) gives a title built from the hint_number string.
        final String typeName;
        // An empty payTypeName falls back to the generic number label, so the title always names something.
        if (StringUtils.isEmpty(payTypeName)) {
            typeName = getString(R.string.hint_number);
        } else {
            typeName = payTypeName;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_payment_type_number, null, false);
        final EditText number_edit_text = view.findViewById(R.id.et_type_numb);
        if (type == 1) {
            number_edit_text.setHint(getString(R.string.phone_hint_mask));
        } else {
            number_edit_text.setHint(R.string.hint_number);
        }
        number_edit_text.setText(number);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        if (type == 1) {
            if (isEdit) {
                builder.setTitle(getString(R.string.phone_number_text_edit));
            } else {
                builder.setTitle(getString(R.string.phone_number_text));
            }
            // The length filter and numeric input apply only to the phone type. Other numbers
            // accept any text of any length.
            number_edit_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            number_edit_text.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            if (isEdit) {
                builder.setTitle(getString(R.string.fragment_dialog_create_profile_payment_number_message_edit, typeName));
            } else {
                builder.setTitle(getString(R.string.fragment_dialog_create_profile_payment_number_message, typeName));
            }
        }
        builder.setPositiveButton(R.string.button_submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (!TextUtils.isEmpty(number_edit_text.getText().toString())) {

                    // The priority comes unchanged from the caller and becomes "0" when it is
                    // null, as it is for calls from showPaymentError.
                    mPresenter.submitNumber(number_edit_text.getText().toString(),
                            priority == null ? "0" : priority);

                } else {
                    if (type == 1) {
                        showErrorSnackbar(getString(R.string.phone_number_text));
                    } else {
                        showErrorSnackbar(getString(R.string.fragment_dialog_create_profile_payment_number_message, typeName));
                    }

                    // Show the dialog again so the number can be entered
                    showBankAccountData(typeName, number, priority, type, isEdit);
                }
            }
        });

        builder.setView(view);

        // builder.show() both displays the dialog and returns it, so dismissDialog can close it
        // later.
        dialog = builder.show();
    }

    @Override
    public String getEntityName() {
        return "profile_payment";
    }

    @Override
    public String getFragmentTag() {
        return ProfilePaymentFragment.class.getSimpleName();
    }

    /**
     * Despite its name, this opens ChooseInsurancePayoutMethod with the current
     * insurancePayoutType instead of clearing a form.
     */
    @Override
    public void clearBankAccountForm() {
        replaceFragment(ChooseInsurancePayoutMethod.newInstance(getFragmentManager(), insurancePayoutType), true, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        setupRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_payment;
    }

    @Override
    public int getTitleRes() {
        return -1;
    }

    @OnClick(R.id.fab_add)
    void add() {
        mPresenter.showPayTypes();
    }

    @OnClick(R.id.ll_insurance_payout)
    void choosePayoutMethod() {
        mPresenter.showPaymentOptions();
    }

    /**
     * Opens the bank-account form, filled in from bankAccount when it is non-null and empty when
     * it is null. The submit button's listener is replaced after show, so a failed check leaves
     * the dialog open. Fields are checked in this order: bank name, account number, city, paybill.
     * Only the first empty one gets an error. Branch and IBAN may be empty.
     */
    @Override
    public void onBankAccountSaved(final PaymentTypeBankAccBody bankAccount) {
        dismissDialog();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_payment_type_bank_acc, null, false);
        final InputLayout bank_name = view.findViewById(R.id.et_bank_name);
        final InputLayout branch = view.findViewById(R.id.et_branch);
        final InputLayout account_number = view.findViewById(R.id.et_type_numb);
        final InputLayout city = view.findViewById(R.id.et_city);
        final InputLayout bank_paybill = view.findViewById(R.id.et_bank_paybill);
        final InputLayout iban_code = view.findViewById(R.id.et_iban_code);

        if (null != bankAccount) {
            bank_name.setText(bankAccount.getBankName());
            branch.setText(bankAccount.getBranch());
            account_number.setText(bankAccount.getAccountNumber());
            city.setText(bankAccount.getCity());
            bank_paybill.setText(bankAccount.getBankPaybill());
            iban_code.setText(bankAccount.getIbanCode());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_dialog_create_profile_bank_account_message);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.button_submit, null);
        builder.setView(view);

        dialog = builder.show();
        // The positive button exists only once the dialog has been shown, so it can only be
        // fetched after show().
        Button btnUpdate = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

        // Own click listener keeps the dialog open while the form is invalid
        btnUpdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                if (StringUtils.isEmpty(bank_name.getText().toString())) {
                    showSnackbar(getString(R.string.pls_enter_bank_name));
                    bank_name.setError(getString(R.string.pls_enter_bank_name));
                } else if (StringUtils.isEmpty(account_number.getText().toString())) {
                    showSnackbar(getString(R.string.pls_enter_account_number));
                    account_number.setError(getString(R.string.pls_enter_account_number));
                } else if (StringUtils.isEmpty(city.getText().toString())) {
                    showSnackbar(getString(R.string.please_enter_city));
                    city.setError(getString(R.string.please_enter_city));
                } else if (StringUtils.isEmpty(bank_paybill.getText().toString())) {
                    showSnackbar(getString(R.string.please_enter_paybil_number));
                    bank_paybill.setError(getString(R.string.please_enter_paybil_number));
                } else {
                    // When the form is valid the dialog is closed before submitting. The priority
                    // is the saved account's own value, or "0" for a new or unprioritised account.
                    dialog.dismiss();
                    mPresenter.submitBankAccount(bank_name.getText().toString(),
                            branch.getText().toString(), account_number.getText().toString(),
                            city.getText().toString(), bank_paybill.getText().toString(),
                            iban_code.getText().toString(), bankAccount == null ? "0" :
                                    (bankAccount.getPriority() == null ? "0" : bankAccount.getPriority()));
                }
            }
        });
    }

    /**
     * Lists the available pay types in a dialog. Choosing one reaches the presenter through
     * onPayTypeClick.
     */
    @Override
    public void showPayTypes(List<PayType> list) {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_dialog_create_profile_payments_title);
        builder.setView(createPaymentTypesView(list));
        dialog = builder.show();
    }

    /**
     * A null or empty list shows the no-data view. When the parent is MyAccountFragment, its
     * payments tab indicator is shown only while the list is empty.
     */
    @Override
    public void showPaymentTypeDetails(List<PaymentTypeDetails> list) {
        if (null != list && list.size() > 0) {
            mRlList.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
            paymentsAdapter.setItems(list);
            if (getParentFragment() != null && getParentFragment() instanceof MyAccountFragment) {
                ((MyAccountFragment) getParentFragment()).setPaymentsTabIndicatorVisible(false);
            }
        } else {
            mRlList.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
            if (getParentFragment() != null && getParentFragment() instanceof MyAccountFragment) {
                ((MyAccountFragment) getParentFragment()).setPaymentsTabIndicatorVisible(true);
            }
        }
    }

    /**
     * Opens an empty bank-account form through onBankAccountSaved(null). No progress indicator is
     * shown.
     */
    @Override
    public void showLoading() {
        onBankAccountSaved(null);
    }

    /**
     * Reopens the number dialog for payType with no prefilled number, in add mode. Its null
     * priority turns into "0" on submit.
     */
    @Override
    public void showPaymentError(String payTypeName, int payType) {
        showBankAccountData(payTypeName, null, null, payType, false);
    }

    /**
     * A null mValue leaves both the label and insurancePayoutType unchanged. The value 2 shows the
     * regular-payment text and any other value shows the early-payment text. The payout row is
     * hidden only when payOutDisable is exactly 1, and shown when it is null or any other value.
     */
    @Override
    public void setSelectedPayType(Integer mValue, Integer payOutDisable) {

        if (mValue != null) {
            this.insurancePayoutType = mValue;
            if (mValue == 2) {
                tvInsurancePayoutSelectedType.setText(getString(R.string.regular_payment));
            } else {
                tvInsurancePayoutSelectedType.setText(getString(R.string.early_payment));
            }
        }

        if (payOutDisable != null && payOutDisable == 1) {
            mLlInsurancePayout.setVisibility(View.GONE);
        } else {
            mLlInsurancePayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Injection happens here so that mPresenter is set before any view callback uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeToNotification();
    }

    /**
     * Dismisses any open dialog so that none stays on screen after the fragment stops.
     */
    @Override
    public void onStop() {
        dismissDialog();
        super.onStop();
    }

    /**
     * Attaches this fragment as the presenter's view. After that the presenter can call the
     * PaymentTypeView methods.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideShadow();
        mPresenter.attachView(this);
    }

    /**
     * Statuses 0, 3, 4 and 6 allow subscribing, which is the same set that setDefaultPayType
     * labels with subscribe_to. For example, status 5 (pending) passes false to VdpsFragment.
     */
    @OnClick(R.id.ll_vdps)
    void openVdpsScreen() {
        boolean canSubscribe = vdpsStatus == 6 || vdpsStatus == 0 || vdpsStatus == 4 || vdpsStatus == 3 ? true : false;
        replaceFragment(VdpsFragment.getOrCreate(getFragmentManager(), canSubscribe), true, false);
    }

    /**
     * payType is a VDPS status here and is stored before it is rendered. The row's visibility
     * depends only on Defaults.USER_ROLE: 3 hides it, 8 shows it, and any other value leaves
     * it as it was.
     */
    @Override
    public void setDefaultPayType(Integer payType) {
        vdpsStatus = payType;
        if (Defaults.USER_ROLE == 3) {
            llVdps.setVisibility(View.GONE);
        } else if (Defaults.USER_ROLE == 8) {
            llVdps.setVisibility(View.VISIBLE);
        }

        // The option holder and divider are made visible whenever a status arrives, whatever the
        // role or status.
        llOPtionHolder.setVisibility(View.VISIBLE);
        viewDvider.setVisibility(View.VISIBLE);

        // payType is unboxed here, so a null status throws a NullPointerException. Values outside
        // 0–6 leave the label's text, colour and icon as they were.
        switch (payType) {
            case 0:
            case 3:
            case 4:
            case 6:
                tvVdpsStatus.setText(getString(R.string.subscribe_to));
                tvVdpsStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_navy));
                // The icon is cleared because the pending and subscribed states set one on this
                // same label.
                tvVdpsStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 1:
            case 5:
                tvVdpsStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
                tvVdpsStatus.setText(getString(R.string.pending));
                tvVdpsStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.ic_pending), null, null, null);
                applyVdpsStatusMargins();
                break;
            case 2:
                tvVdpsStatus.setText(getString(R.string.subscribed));
                tvVdpsStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.radio_text_selected_color));
                tvVdpsStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.ic_subscribed), null, null, null);
                applyVdpsStatusMargins();
                break;
        }
    }
}
