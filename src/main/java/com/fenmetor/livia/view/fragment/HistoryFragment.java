/*
 * Hosts a pager of history screens whose tabs and title depend on a selection mode. newInstance
 * either reuses a fragment already registered under this class's tag and updates its mode, or
 * creates a new one with the mode and an optional order id and status in its arguments. onCreate
 * reads these back, using mode 0 if none was given, and rebuilds a minimal order when the id is
 * positive. onViewCreated then opens that order's screen. Tabs appear only in mode 0, and the
 * filter button is shown only while the current page is an orders page.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.ProgressView;
import com.fenmetor.livia.presenter.OrdersStatisticsPresenter;
import com.fenmetor.livia.presenter.order.OrderFragmentFactory;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.view.adapter.HistoryPagerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryOrdersFragment;
import com.fenmetor.livia.view.widgets.helpers.PageChangeAdapter;

import javax.inject.Inject;

public class HistoryFragment extends BaseHistoryFragment implements ProgressView {

    @Inject OrdersStatisticsPresenter mPresenter;

    /**
     * For a reused fragment, only selectionMode changes. Its arguments keep the values from when
     * it was first created.
     */
    public static BaseFragment newInstance(Integer selectionMode,FragmentManager fragmentManager, Order order, DoctorEvent event, DoctorEventTypeStatus actualEventStatusType, int position) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(HistoryFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new HistoryFragment();

            Bundle bundle = new Bundle();

            if(order != null){
                // This key, including its trailing space, must match the one read in onCreate
                // exactly.
                bundle.putLong("orderId ", order.id());
                bundle.putInt("orderStatus",order.status().getStatusId());
            }
            // selectionMode is unboxed here, so a null value throws a NullPointerException when a
            // new fragment is created.
            bundle.putInt("key_type",selectionMode);
            fragment.setArguments(bundle);
        }else{
            ((HistoryFragment) fragment).selectionMode = selectionMode;
        }
        return fragment;
    }


    @Override
    protected OrdersStatisticsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return HistoryFragment.class.getSimpleName();
    }

    @Override
    public int getTitleRes() {
        // The titles differ by mode only when USER_ROLE is 8: mode 1 gives prescriptions, mode
        // 2 gives payment status, any other mode gives status. Otherwise the title is always
        // status.
        if (Defaults.USER_ROLE == 8) {
            if(selectionMode == 1)
                return R.string.prescriptions;
            else if (selectionMode == 2){
                return R.string.payment_n_status_txt;
            }else
                return R.string.status;
        } else {
            return R.string.status;
        }
    }


    @Override
    protected void onFilterClick() {
        if(adapter != null){
            // The filter click goes to whichever page is current. Pages that are neither orders
            // nor payments pages ignore it.
            Fragment f = adapter.getItem(mViewPager.getCurrentItem());
            if(f instanceof BaseHistoryOrdersFragment)
                ((BaseHistoryOrdersFragment) f).toggleFilter(filterButton);
            else if(f instanceof HistoryPaymentsFragment){
                ((HistoryPaymentsFragment) f).toggleFilter(filterButton);
            }
        }
    }

    @Override
    protected void initTabViews() {
        if (adapter == null) {
            // Built only when absent, so an existing adapter, with the mode it was built with, is
            // reused.
            adapter = new HistoryPagerAdapter(selectionMode,getContext(), getChildFragmentManager());
        }
        if (mViewPager != null) {
            mViewPager.setAdapter(adapter);
            if (tabLayout != null) {
                // In mode 0 the tabs are linked to the pager and shown. Any other mode hides them
                // and leaves a single pager.
                if(selectionMode == 0){
                    tabLayout.setupWithViewPager(this.mViewPager);
                    tabLayout.setVisibility(View.VISIBLE);
                }else
                    tabLayout.setVisibility(View.GONE);

            }
        }
    }

    @Override
    protected void initContent() {
        mViewPager.addOnPageChangeListener(new PageChangeAdapter() {
            @Override
            public void onPageSelected(int position) {
                Fragment f = adapter.getItem(position);
                // Only BaseHistoryOrdersFragment pages show the filter button. Every other page,
                // or a null page, hides it.
                setFilterVisible((f != null && f instanceof BaseHistoryOrdersFragment));
            }
        });
    }


    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);

        // If the arguments or the key are missing, the mode falls back to 0, the tabbed mode.
        if(getArguments()!= null && getArguments().containsKey("key_type"))
            selectionMode = getArguments().getInt("key_type");
        else
            selectionMode = 0;

        if(getArguments() != null){
            // -1 is the default when no order was passed. The id > 0 check rejects it, along with
            // any zero or negative id.
            long id = getArguments().getLong("orderId ", -1);
            if(id > 0){
                OrderStatusType statusType = OrderStatusType.getTypeByStatusId(getArguments().getInt("orderStatus"));
                // The order is rebuilt from only its id and its status, looked up from the stored
                // status id.
                selectedOrder = Order.builder()
                        .id(id)
                        .status(statusType)
                        .build();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Open the order passed in the arguments only once
        if (selectedOrder != null && enabled) {
            // Cleared before the replace, so a later onViewCreated, such as on returning from the
            // order screen, does not open the order again.
            enabled = false;
            // The order fragment is created with the activity's fragment manager, not this
            // fragment's own manager.
            replaceFragment(OrderFragmentFactory.createFragmentForOrder(getActivity().getSupportFragmentManager(), selectedOrder), true, false);
        }
    }
}
