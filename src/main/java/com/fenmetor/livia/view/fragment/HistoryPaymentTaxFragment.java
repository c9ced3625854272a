/*
 * Lists withholding tax items in a RecyclerView and handles taps on them. onCreate injects
 * PaymentTaxPresenter, onViewBound builds the list with a TaxPaymentAdapter that calls back into
 * onTaxItemClick and adds the BaseFragment pagination scroll listener, and onViewCreated attaches
 * the view to the presenter. The presenter then drives the screen through the PaymentView methods,
 * which append items, toggle the empty text and the list, show messages and end loading. Unlike
 * the payment option page, onViewCreated here requests no data itself.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PaymentView;
import com.fenmetor.livia.presenter.PaymentTaxPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.PaymentTaxItem;
import com.fenmetor.livia.view.adapter.TaxPaymentAdapter;
import com.fenmetor.livia.view.dialogs.RetrievedTaxConfirmationDialog;
import com.fenmetor.livia.view.dialogs.ShowMessageWithHoldingTaxDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Withholding tax per month, loaded page by page. A month whose tax can be retrieved offers the
 * retrieval after a confirmation.
 */
public class HistoryPaymentTaxFragment extends BaseFragment implements PaymentView {

    @Inject
    PaymentTaxPresenter mPresenter;

    private RecyclerView rvTaxes;
    private TextView tvEmpty;
    private TaxPaymentAdapter adapter;

    /**
     * Returns a fragment already registered under the getFragmentTag name, or a new one; the cast
     * throws if that tag holds another fragment type.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(HistoryPaymentTaxFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new HistoryPaymentTaxFragment();
        }
        return fragment;
    }

    /**
     * The retrieve button asks for confirmation first; the other parts of the row explain the tax.
     */
    private void onTaxItemClick(PaymentTaxItem item, View view, String transitionName) {
        // Branches on the id of the tapped view; confirming the dialog calls requestWithholding
        // with the same item.
        if (view.getId() == R.id.btn_retrieve_tax_amount) {
            RetrievedTaxConfirmationDialog.showDialog(item, getFragmentManager(), text -> mPresenter.requestWithholding(item));
        } else {
            // Both values are turned into text with String.valueOf, and the dialog's callback does
            // nothing.
            ShowMessageWithHoldingTaxDialog.showDialog(String.valueOf(item.transactionFeePercent()),
                    String.valueOf(item.totalTaxCollected()), getFragmentManager(), text -> { });
        }
    }

    @Override
    public void showPaymentTaxes(List<PaymentTaxItem> items) {
        // Appends rather than replaces, so each page adds to what is shown; in this file only
        // clearList empties the adapter.
        adapter.addItems(items);
    }

    @Override
    public void showTaxItems(List<PaymentTaxItem> taxPaymentItems) {
        // Same path as showPaymentTaxes, so both interface methods append.
        showPaymentTaxes(taxPaymentItems);
    }

    @Override
    public void showEmptyView(boolean visible) {
        tvEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void clearList() {
        adapter.clearItems();
    }

    @Override
    public void onLoadFailed() {
        // A failed load only dismisses the progress dialog; the list and the empty text stay as
        // they were.
        dismissProgressDialog();
    }

    @Override
    public void showPayoutSuccess() {
        showSnackbar(getString(R.string.success));
    }

    public void showMessage(String message) {
        showSnackbar(message);
    }

    @Override
    public void showStatus(String message) {
        showSnackbar(message);
    }

    @Override
    public void setPaymentEnabled(boolean enabled) {
        rvTaxes.setEnabled(enabled);
    }

    @Override
    public void showContent() {
        // Toggles only the list; the empty text is handled separately by showEmptyView.
        rvTaxes.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContent() {
        rvTaxes.setVisibility(View.GONE);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public String getEntityName() {
        return "payment_history";
    }

    @Override
    public String getFragmentTag() {
        return HistoryPaymentTaxFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_payment_tax;
    }

    @Override
    public int getTitleRes() {
        return R.string.withholding_tax;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        rvTaxes = view.findViewById(R.id.rv_taxes);
        tvEmpty = view.findViewById(R.id.tv_empty);
        // The adapter must exist before showPaymentTaxes or clearList run, since both use it
        // without a null check.
        adapter = new TaxPaymentAdapter(this::onTaxItemClick);
        rvTaxes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTaxes.setAdapter(adapter);
        // Registered after the adapter and layout manager are set on the list.
        addPaginationScrollListener(rvTaxes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated uses mPresenter.
        BaseApplication.getAppComponent().injectHistoryPaymentTaxFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only attaches the view; no load is started from this fragment.
        mPresenter.attachView(this);
    }
}
