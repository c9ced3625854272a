/*
 * Shows the user's payment history as a swipe-to-refresh list, and lets the user pick items for a
 * payout, enter payout account details and open the order, claim or event behind an item. It is
 * the view for PaymentHistoryPresenter. onCreate injects the presenter. onViewBound binds views
 * and builds the list, the refresh handler and the header buttons. onViewCreated then reads the
 * selected type, fills the filter, passes the type to the presenter and attaches the view. The
 * presenter calls back through the PaymentView2 methods to fill the list, show the balance, open
 * dialogs or navigate, and a selected item's fee goes to MainActivity's payout sheet. The shared
 * dialog field lets each new input dialog dismiss the previous one first.
 */
package com.fenmetor.livia.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.ListView;
import com.fenmetor.livia.contract.PaymentView2;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.model.PayoutType;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.PaymentHistoryPresenter;
import com.fenmetor.livia.presenter.order.OrderFragmentFactory;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.PaymentHistoryItem;
import com.fenmetor.livia.utils.interfaces.SelectionListener;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.adapter.PaymentTypeAdapter;
import com.fenmetor.livia.view.adapter.PaymentHistoryAdapter;
import com.fenmetor.livia.view.dialogs.ThankYouDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.widgets.FilterPayout;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.FilterItem;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Payout selection, title reset and the self-payment button work only with a MainActivity host,
 * because each of those calls is guarded by an instanceof check; with any other host they are
 * skipped.
 */
public class HistoryPaymentsFragment extends BaseFragment implements PaymentView2 {

    /**
     * Filled by setupFilterItems and hidden at first; toggleFilter shows it, and when it collapses
     * it reads the checked entries into the presenter's status filter.
     */
    @BindView(R.id.filter_layout)
    FilterPayout baseFilterLayout;
    /**
     * Injected in onCreate, so it is set before onViewBound and onViewCreated use it.
     */
    @Inject
    PaymentHistoryPresenter mPresenter;
    private PaymentHistoryAdapter paymentsAdapter;
    /**
     * Holds the last dialog opened by showPayTypes, showPaymentNumberDialog or
     * showBankAccountDialog. Each of these calls dismissDialog first, so at most one of them is
     * open at a time. The onDataSaved dialog is not kept here.
     */
    private AlertDialog dialog;
    @BindView(R.id.tv_emptyPaymentHistory)
    TextView tvEmptyPaymentHistory;
    @BindView(R.id.ll_currentBalance)
    LinearLayout linearCurrentBalance;
    @BindView(R.id.tv_currentBalance)
    TextView tvCurrentBalance;
    @BindView(R.id.rv_payments)
    RecyclerView mPaymentsRecyclerView;
    @BindView(R.id.srl_items)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Bundle key shared by newInstance, which writes it, and readArguments, which reads it.
     */
    private static String selectedTypeKey = "KEY_SELECTED_TYPE";
    /**
     * Stays 0 when no argument is given. It picks the title in getTitleRes, the entries in
     * setupFilterItems and the presenter's payout filter.
     */
    private Integer selectedType = 0;
    /**
     * Inflated in setupHeaderButtons and attached to the host's action area rather than this
     * layout, so the lifecycle methods detach and reattach them.
     */
    private ImageButton filterButton;
    private ImageButton cancelButton;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Runs in onViewCreated. newInstance keeps the arguments in step with selectedType on a reused
     * instance.
     */
    private void readArguments() {
        // Without the key, selectedType keeps its current value: 0 on a new instance, or the value
        // newInstance set on a reused one.
        if (getArguments() != null && getArguments().containsKey(selectedTypeKey)) {
            selectedType = getArguments().getInt(selectedTypeKey);
        }
    }

    private void setupRecyclerView() {
        mPaymentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mPaymentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mPaymentsRecyclerView
                .addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        mPaymentsRecyclerView.setHasFixedSize(true);

        // Item clicks only reach the presenter; the view and tag arguments are not used.
        paymentsAdapter = new PaymentHistoryAdapter((item, view, tag) -> onPaymentItemClick(item, view, tag));

        // Each selection change on a row opens the payout sheet and swaps the filter button for
        // the cancel button while the sheet is up.
        paymentsAdapter.setSelectionListener(new SelectionListener() {
            @Override
            public void onItemSelected(PaymentHistoryItem item, Boolean isSelected) {
                // With any other host, selecting a row changes nothing here.
                if(getActivity() instanceof MainActivity){
                    ((MainActivity)getActivity()).showPayoutSheet(mPresenter.getUserPhone(),
                            mPresenter.getUserName(),0,
                            new ListView() {
                                private void resetSelection() {
                                    paymentsAdapter.setSelectionMode(false);
                                }

                                @Override
                                public void onSheetClosed() {
                                    // Clears the selected flag on every row, so the next time the
                                    // sheet opens it starts from an empty selection.
                                    for(PaymentHistoryItem item : paymentsAdapter.getItems()){
                                        if(item.isSetSelected()){
                                            item.setSetSelected(false);
                                        }
                                    }
                                    filterButton.setVisibility(View.VISIBLE);
                                    cancelButton.setVisibility(View.GONE);
                                    // Posted to the list, so the adapter leaves selection mode on
                                    // a later pass of the main thread rather than inside the
                                    // sheet's close callback.
                                    mPaymentsRecyclerView.post(() -> resetSelection());
                                }

                                @Override
                                public void onEditPayout() {
                                    // flavour 8 opens the second account tab, all others the first
                                    int nType = 1;
                                    if (Defaults.USER_ROLE == 8) {
                                        nType = 2;
                                    }

                                    // Calls resetAfterPayout(0) on MainActivity before this screen
                                    // is replaced.
                                    resetMainActivityTitle();
                                    // Passes this class's simple name, the same string
                                    // getFragmentTag returns.
                                    replaceFragment(MyAccountFragment.createInstance(getFragmentManager(),
                                            nType,HistoryPaymentsFragment.class.getSimpleName()), true, false);
                                }

                                @Override
                                public void onInitiateSelfPayment(List<Feeses> feesesList) {
                                    // The fees the sheet collected go to the presenter unchanged.
                                    mPresenter.requestPayout(feesesList);
                                }
                            });
                    // Shown the other way round in onSheetClosed.
                    filterButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.VISIBLE);

                    // A row without fees still opens the sheet, but it is never added to or
                    // removed from the payout selection.
                    if (item.feeses() != null) {
                        // link the fee to the id that matches the item's option
                        switch (item.option()){
                            case 1:
                                item.feeses().setmOrderId(item.claimId());
                                break;
                            case 2:
                                item.feeses().setmOrderId(item.eventId());
                                break;
                            case 3:
                            case 4:
                                item.feeses().setmOrderId(item.orderId());
                                break;
                            // Any other option leaves the fee's order id as it was; the option,
                            // transaction id and cost below are still set.
                            default:
                                break;
                        }
                        // These are set after the switch, so every fee sent to MainActivity
                        // carries the row's option, transaction id and amount whatever the case.
                        item.feeses().setOption(item.option());
                        item.feeses().setmTransactionId(item.transactionuserid());
                        item.feeses().setmCost(item.transactionAmount());

                        ((MainActivity) getActivity()).onPayoutSelectionChanged(null, item.feeses(), isSelected);
                    }
                }
            }
            @Override
            public void onSelectionModeChanged(boolean isSelectionMode) {

            }
        });
        mPaymentsRecyclerView.setAdapter(paymentsAdapter);
        addPaginationScrollListener(mPaymentsRecyclerView);
    }

    private View createPaymentTypeView(List<PayType> paymentTypes) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent because builder.setView in showPayTypes makes it the dialog's
        // content.
        View view = inflater.inflate(R.layout.layout_payment_type_methods, null, false);
        RecyclerView recyclerView;
        recyclerView = view.findViewById(R.id.rv_root);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // Tapping a type only forwards it to the presenter; the list dialog stays open until the
        // next dialog call dismisses it.
        PaymentTypeAdapter adapter = new PaymentTypeAdapter((item, view1, tag) -> onPaymentTypeClick(item, view1, tag));
        adapter.setItems(paymentTypes);
        recyclerView.setAdapter(adapter);
        return view;
    }

    private void setupSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.color_accent);

            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // While rows are being chosen for a payout, a pull is cancelled at once and
                    // the list is left as it is. Otherwise clearInput runs on the presenter, and
                    // showPaymentHistory later schedules the spinner to hide.
                    if (paymentsAdapter != null && paymentsAdapter.isSelectionMode()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        getPresenter().clearInput();
                    }
                }
            });
        }
    }

    @Override
    public String getEntityName() {
        return "payment_history";
    }

    /**
     * Only the item is used.
     */
    private void onPaymentItemClick(PaymentHistoryItem item, View view, String tag) {
        mPresenter.onHistoryItemClick(item);
    }

    private void onPaymentTypeClick(PayType item, View view, String tag) {
        mPresenter.selectPayType(item);
    }

    private void clearAdapterSelection() {
        paymentsAdapter.setSelectionMode(false);
    }

    private void onFilterButtonClick(View view) {
        onFilterToggleRequested();
    }

    private void onCancelButtonClick(View view) {
        // The cancel button does no more than reset MainActivity through resetAfterPayout(0).
        resetMainActivityTitle();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_payments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The adapter is null if the view was never bound.
        if (paymentsAdapter != null) {
            paymentsAdapter.setSelectionMode(false);
        }
    }

    private void onCancelDialogClick(DialogInterface dialog, int which) {
        // Re-enables the self-payment button and resets MainActivity before the dialog is
        // cancelled.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSelfPaymentClickable(true);
        }
        resetMainActivityTitle();
        dialog.cancel();
    }

    /**
     * Reuses the fragment registered under the simple class name, the same tag getFragmentTag
     * returns. Only a new instance gets the arguments bundle. A reused one has its field and any
     * existing arguments updated.
     */
    public static BaseFragment newInstance(FragmentManager fm, int selectedType) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(HistoryPaymentsFragment.class.getSimpleName());
        // Example: newInstance(fm, 2) with no fragment under the tag creates one with a bundle
        // holding 2, and readArguments then sets selectedType to 2.
        if (fragment == null) {
            fragment = new HistoryPaymentsFragment();
            Bundle arguments = new Bundle(1);
            arguments.putInt(selectedTypeKey, selectedType);
            fragment.setArguments(arguments);
        }else {
            ((HistoryPaymentsFragment)fragment).selectedType = selectedType;
            // With no bundle, readArguments leaves the field as set here.
            if (fragment.getArguments() != null) {
                fragment.getArguments().putInt(selectedTypeKey, selectedType);
            }
        }
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return HistoryPaymentsFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding comes first because the three setup calls use the bound views.
        ButterKnife.bind(this, view);
        setupRecyclerView();
        setupSwipeRefresh();
        // This creates filterButton and cancelButton, which the selection listener and the
        // lifecycle methods use later.
        setupHeaderButtons();
    }

    @Override
    public int getTitleRes() {
        // titles exist only for flavours 8 and 3
        if (Defaults.USER_ROLE == 8 || Defaults.USER_ROLE == 3){
            // Worked cases: role 8 with type 2 gives online_consultations, and role 3 with type 2
            // gives regular_order_payments. Types 3 and 4 give the same title for both roles. Type
            // 0 or any other value falls through to -1.
            switch (selectedType){
                case 1:
                    if (Defaults.USER_ROLE == 8){
                        return R.string.claims;
                    }
                    else return R.string.insurance_payments_txt;
                case 2:
                    if (Defaults.USER_ROLE == 8){
                        return R.string.online_consultations;
                    }
                    else
                        return R.string.regular_order_payments;
                case 3:
                    return R.string.charged_prescriptions;
                case 4:
                    return R.string.vdps_revenue;
            }
        }
        return -1;
    }

    private void resetMainActivityTitle() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).resetAfterPayout(0);
        }
    }

    private void onFilterToggleRequested() {
        toggleFilter(filterButton);
    }

    private void setupFilterItems() {
        if (baseFilterLayout != null) {
            List<FilterItem<PayoutType>> tmpItems = new ArrayList<>();
            List<PayoutType> types = new ArrayList<>();
            // The entries come from PayoutType.getActualTypes for the selected type. Each one is
            // checked when the presenter reports that payout type as enabled.
            types.addAll(PayoutType.getActualTypes(selectedType));
            for (int i = 0; i < types.size(); i++) {
                FilterItem<PayoutType> item = new FilterItem<>(getString(types.get(i).getTypeNameResId()), types.get(i));
                item.setChecked(mPresenter.isPayoutEnabled(types.get(i)));
                tmpItems.add(item);
            }
            baseFilterLayout.setFilterItems(tmpItems);
            // Left hidden until the filter button first calls toggleFilter.
            baseFilterLayout.setDefaultState(false);
            baseFilterLayout.setVisibility(View.GONE);
        }
    }

    private void setupHeaderButtons() {
        // Inflated without a parent; attachActionButton places it in the host's action area.
        filterButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_filter, null, false);
        filterButton.setOnClickListener(v -> onFilterButtonClick(v));

        // the filter button is shown only for flavours 8 and 3
        if (Defaults.USER_ROLE == 8 || Defaults.USER_ROLE == 3){
            attachActionButton(filterButton);
        }

        cancelButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_cancel,null,false);
        cancelButton.setOnClickListener(v -> onCancelButtonClick(v));
        // Attached for every role but kept hidden until a selection opens the payout sheet.
        attachActionButton(cancelButton);
        cancelButton.setVisibility(View.GONE);
    }

    @Override
    public void showBalance(BigDecimal balance) {
        if (balance != null) {
            // Formats the balance and the presenter's currency with the order_item_total_cost
            // string.
            tvCurrentBalance.setText(getActivity().getString(R.string.order_item_total_cost, balance, mPresenter.getCurrency()));
            linearCurrentBalance.setVisibility(View.VISIBLE);
            // The dollar icon is switched only for role 3 when a balance arrives: 0 or a negative
            // amount hides it, and 12.50 shows it. Other roles leave it as it is. A null balance
            // hides it for every role.
            if (Defaults.USER_ROLE == 3) {
                if (getParentFragment() instanceof HistoryFragment){
                    if (balance.signum() > 0) {
                        ((HistoryFragment) getParentFragment()).setDollarIconVisible(true);
                    } else {
                        ((HistoryFragment) getParentFragment()).setDollarIconVisible(false);
                    }
                }
            }
        } else {
            linearCurrentBalance.setVisibility(View.GONE);
            if (getParentFragment() instanceof HistoryFragment){
                ((HistoryFragment) getParentFragment()).setDollarIconVisible(false);
            }
        }
    }

    private void showThankYouDialog() {
        ThankYouDialog.showWithCallback(getFragmentManager(), new RetryListener() {
            @Override
            public void onRetry() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void setCurrency(String currency) {
        // A null currency from the presenter is replaced with the KES code before the adapter
        // formats its rows.
        if (currency != null) {
            paymentsAdapter.setCurrency(currency);
        } else {
            paymentsAdapter.setCurrency("KES");
        }
    }

    @Override
    public void showPaymentHistory(List<PaymentHistoryItem> paymentHistoryItemList) {
        paymentsAdapter.setItems(paymentHistoryItemList);
        // New items end the pull-to-refresh spinner that onRefresh started.
        scheduleHideRefreshing();
    }

    @Override
    public void setEmptyViewVisible(boolean isVisible) {
        tvEmptyPaymentHistory.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPayTypes(List<PayType> paymentTypes) {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_dialog_create_profile_payments_title);
        builder.setView(createPaymentTypeView(paymentTypes));
        dialog = builder.show();
    }

    @Override
    public void showPaymentNumberInput(final String paymentNumber, final int infoType) {
        // The number and priority are null, so the field starts empty and a submit sends priority
        // "0".
        showPaymentNumberDialog(paymentNumber, null, null, infoType);
    }

    public void showPaymentNumberDialog(final String paymentCode, final String paymentNumber, final String priority, final int infoType) {
        dismissDialog();
        // The title is the payment code, or the generic number hint when the code is empty.
        final String title = StringUtils.isEmpty(paymentCode) ? getString(R.string.hint_number) : paymentCode;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_payment_type_number, null, false);

        final EditText editTextNumber = view.findViewById(R.id.et_type_numb);
        // infoType 1 is phone mode: it gets the phone hint, the phone title, a nine-character
        // limit and a numeric keypad. Every other type gets the generic hint and a title built
        // from the code.
        if (infoType == 1) {
            editTextNumber.setHint(getString(R.string.phone_hint_mask));
        } else {
            editTextNumber.setHint(R.string.hint_number);
        }
        editTextNumber.setText(paymentNumber);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        if (infoType == 1) {
            builder.setTitle(getString(R.string.phone_number_text));
            InputFilter[] filterArray = new InputFilter[1];
            // Caps the entry at 9 characters, so a tenth typed digit is refused.
            filterArray[0] = new InputFilter.LengthFilter(9);
            editTextNumber.setFilters(filterArray);
            editTextNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            builder.setTitle(getString(R.string.fragment_dialog_create_profile_payment_number_message, title));
        }

        builder.setPositiveButton(R.string.button_submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty entry shows a snackbar and reopens the dialog, because the positive
                // button of a builder-made AlertDialog closes it on click.
                if (!TextUtils.isEmpty(editTextNumber.getText().toString())) {
                    mPresenter.submitPhoneNumber(editTextNumber.getText().toString(), priority != null ? priority : "0");
                } else {
                    if (infoType == 1) {
                        showErrorSnackbar(getString(R.string.phone_number_text));
                    } else {
                        showErrorSnackbar(getString(R.string.fragment_dialog_create_profile_payment_number_message, title));
                    }
                    // Passes the resolved title as the code, so the reopened dialog keeps the same
                    // heading, and paymentNumber is restored as the starting text.
                    showPaymentNumberDialog(title, paymentNumber, priority, infoType);
                }
            }
        });
        builder.setView(view);
        dialog = builder.show();
    }

    @Override
    public void showAddBankAccountDialog() {
        showBankAccountDialog(null);
    }

    public void showBankAccountDialog(final PaymentTypeBankAccBody bankAccount) {
        dismissDialog();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_payment_type_bank_acc, null, false);

        final InputLayout editTextBankName = view.findViewById(R.id.et_bank_name);
        final InputLayout editTextBranch = view.findViewById(R.id.et_branch);
        final InputLayout editTextAccountNumber = view.findViewById(R.id.et_type_numb);
        final InputLayout editTextCity = view.findViewById(R.id.et_city);
        final InputLayout editTextBankPayBill = view.findViewById(R.id.et_bank_paybill);
        final InputLayout editTextIbanCode = view.findViewById(R.id.et_iban_code);

        if (bankAccount != null) {
            editTextBankName.setText(bankAccount.getBankName());
            editTextBranch.setText(bankAccount.getBranch());
            editTextAccountNumber.setText(bankAccount.getAccountNumber());
            editTextCity.setText(bankAccount.getCity());
            editTextBankPayBill.setText(bankAccount.getBankPaybill());
            editTextIbanCode.setText(bankAccount.getIbanCode());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_dialog_create_profile_bank_account_message);
        builder.setCancelable(true);
        // The listener is set to null here and replaced after show(), because getButton returns
        // the button only once the dialog is shown. The replacement listener does not close the
        // dialog, so it stays open when a check fails.
        builder.setPositiveButton(R.string.button_submit, null);
        builder.setView(view);
        dialog = builder.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order bank name, account number, city, paybill; the first
                // empty field gets a snackbar and an inline error. Branch and IBAN may be left
                // empty.
                if (StringUtils.isEmpty(editTextBankName.getText().toString())) {
                    showSnackbar(getString(R.string.pls_enter_bank_name));
                    editTextBankName.setError(getString(R.string.pls_enter_bank_name));
                } else if (StringUtils.isEmpty(editTextAccountNumber.getText().toString())) {
                    showSnackbar(getString(R.string.pls_enter_account_number));
                    editTextAccountNumber.setError(getString(R.string.pls_enter_account_number));
                } else if (StringUtils.isEmpty(editTextCity.getText().toString())) {
                    showSnackbar(getString(R.string.please_enter_city));
                    editTextCity.setError(getString(R.string.please_enter_city));
                } else if (StringUtils.isEmpty(editTextBankPayBill.getText().toString())) {
                    showSnackbar(getString(R.string.please_enter_paybil_number));
                    editTextBankPayBill.setError(getString(R.string.please_enter_paybil_number));
                } else {
                    // The dialog is closed before the details go to the presenter, and only when
                    // every check has passed.
                    dialog.dismiss();
                    mPresenter.submitBankDetails(editTextBankName.getText().toString(),
                            editTextBranch.getText().toString(),
                            editTextAccountNumber.getText().toString(),
                            editTextCity.getText().toString(),
                            editTextBankPayBill.getText().toString(),
                            editTextIbanCode.getText().toString(),
                            bankAccount != null && bankAccount.getPriority() != null ?
                                    bankAccount.getPriority() : "0");
                }
            }
        });
    }

    private void dismissDialog() {
        // Null until the first stored dialog is shown.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showOrder(Order order) {
        replaceFragment(OrderFragmentFactory.createFragmentForOrder(getFragmentManager(), order), true, false);
    }

    @Override
    public void onPaymentSuccess() {
        // Resets MainActivity, posts the selection clear, asks the presenter to clear its input,
        // then shows the thank-you dialog.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).resetAfterPayout(0);
        }

        // Posted to the list, as in onSheetClosed, so the adapter leaves selection mode on a later
        // pass of the main thread.
        mPaymentsRecyclerView.post(() -> clearAdapterSelection());
        getPresenter().clearInput();

        showThankYouDialog();
    }

    @Override
    public void onNavigateBack() {
        resetMainActivityTitle();
    }

    @Override
    public void onDataSaved(BaseDTO response) {
        // This dialog is not stored in the dialog field, so dismissDialog never closes it.
        // setCancelable(false) makes the user choose proceed or cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.payment__message);
        builder.setPositiveButton("proceed", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setSelfPaymentClickable(true);
                }
                // Proceed re-enables the self-payment button and asks the presenter for the pay
                // types.
                mPresenter.showPayTypes();
                dialog.cancel();
            }
        });
        builder.setNegativeButton("cancel", (dialog, which) -> onCancelDialogClick(dialog, which));
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void showClaimForm(ClaimFormFull claimFormFull) {
        // Only the id and customer insurance go into the small form; a null isOnline or eventid is
        // passed as 0.
        ClaimFormSmall.Builder smallClaimForm = ClaimFormSmall.builder();
        smallClaimForm.setId(claimFormFull.id());
        smallClaimForm.setCustomerInsurance(claimFormFull.customerInsurance());
        replaceFragment(DetailClaimFormFragment.newInstance(getFragmentManager(), smallClaimForm.build(),
                claimFormFull.isOnline() != null ? claimFormFull.isOnline() : 0,
                claimFormFull.eventid() != null ? claimFormFull.eventid() : 0), true, false);
    }

    @Override
    public void showDoctorEvent(DoctorEvent event) {
        replaceFragment(ShowToEditDoctorEventTypeAppointmentFragment.newInstance(getFragmentManager(),event,0), true,false);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Runs after the base retry and empties the list.
        paymentsAdapter.clearItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title uses size 14 while this screen is resumed, and onPause sets it back to
        // 18.
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(14);
        }

        if (Defaults.USER_ROLE == 8 || Defaults.USER_ROLE == 3){
            // Each button is detached before it is attached again, matching the detach calls in
            // onPause. The filter button is handled only for the roles that showed it in
            // setupHeaderButtons.
            detachActionButton(filterButton);
            attachActionButton(filterButton);
        }
        detachActionButton(cancelButton);
        attachActionButton(cancelButton);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both buttons are removed from the host while this screen is paused.
        detachActionButton(filterButton);
        detachActionButton(cancelButton);
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(18);
        }
    }

    @Override
    public void onDestroyView() {
        // Detached before super, while the buttons are still held here.
        detachActionButton(filterButton);
        detachActionButton(cancelButton);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // readArguments runs before setupFilterItems and setPayoutFilter because both read
        // selectedType. attachView comes last, after the filter is set.
        readArguments();
        setupFilterItems();

        mPresenter.setPayoutFilter(selectedType);

        mPresenter.attachView(this);
    }

    public void toggleFilter(ImageButton filterButton){
        if(filterButton !=null && this.baseFilterLayout != null){
            // A visible layout counts as expanded. Collapsing applies the checked entries' status
            // ids to the presenter, for example two checked types give a list of two ids.
            // Expanding only shows the layout.
            boolean isExpanded = this.baseFilterLayout.getVisibility() == View.VISIBLE;
            if (isExpanded) {
                List<Integer> statusFilterIds = new ArrayList<>();
                for (int i = 0; i < this.baseFilterLayout.getSelectedItems().size(); i++) {
                    statusFilterIds.add(((PayoutType) this.baseFilterLayout.getSelectedItems().get(i)).getStatusId());
                }
                if (getPresenter() instanceof PaymentHistoryPresenter) {
                    ((PaymentHistoryPresenter) getPresenter()).setStatusFilter(statusFilterIds);
                }
            }
            this.baseFilterLayout.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            // The button shows ic_order_done_24dp while the filter is open, as a confirm action,
            // and ic_filter while it is closed.
            filterButton.setImageResource(isExpanded ? R.drawable.ic_filter : R.drawable.ic_order_done_24dp);
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(1000);
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
        }
    }

    @Override
    public void showHistoryEmpty() {
        // The empty text is hidden only through setEmptyViewVisible(false).
        setEmptyViewVisible(true);
    }

    @Override
    public void hideContent() {
        // Hides only the list; the empty text and the balance row are handled separately.
        mPaymentsRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        mPaymentsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPaymentEnabled(boolean enabled) {
        // Enables or disables MainActivity's self-payment button.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSelfPaymentClickable(enabled);
        }
    }

    @Override
    public void showStatus(String message) {
        showSnackbar(message);
    }

    @Override
    public void clearPaymentHistory() {
        // Empties the adapter without touching the empty text or the balance row.
        paymentsAdapter.clearItems();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }
}
