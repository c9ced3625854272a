/*
 * Shows the order history of one customer on top of BaseHistoryOrdersFragment. newInstance either
 * builds the fragment with the customer id in its arguments or reuses one the FragmentManager
 * already holds and sets its id field directly. onCreate injects the OrderListPresenter, and
 * onViewCreated resolves the id, hands it to the presenter and only then attaches the view.
 */
package com.fenmetor.livia.view.fragment.customer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.booking.OrderListPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryOrdersFragment;

import javax.inject.Inject;

public class CustomerHistoryOrdersFragment extends BaseHistoryOrdersFragment {


    /**
     * Null means not yet resolved; a value set by newInstance on a reused fragment is kept in
     * preference to the argument bundle.
     */
    private Long customerId = null;

    @Inject
    OrderListPresenter mPresenter;

    private void loadCustomerId() {
        if (customerId == null) {
            // getLong returns 0 when the key is absent, so a fragment without this argument ends
            // up with customer id 0, not null.
            customerId = getArguments().getLong("KEY_CUSTOMER_ID");
        }
    }

    // Reuses a fragment already registered under this tag, otherwise creates a new one
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long customerId) {

        String FRAGMENT_TAG = CustomerHistoryOrdersFragment.class.getSimpleName();
        BaseFragment navigateFragment =
                (BaseFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);

        if (navigateFragment == null) {
            navigateFragment = new CustomerHistoryOrdersFragment();
            Bundle bundle = new Bundle();
            // customerId must be non-null here, because putLong takes a primitive and the Long is
            // unboxed.
            bundle.putLong("KEY_CUSTOMER_ID", customerId);
            navigateFragment.setArguments(bundle);
        } else {
            ((CustomerHistoryOrdersFragment) navigateFragment).customerId = customerId;
        }

        return navigateFragment;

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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadCustomerId();
        super.onViewCreated(view, savedInstanceState);
        // The id is set before attachView, so it is already in place by the time the presenter
        // holds the view.
        mPresenter.setCustomerId(customerId);
        mPresenter.attachView(this);
    }


}
