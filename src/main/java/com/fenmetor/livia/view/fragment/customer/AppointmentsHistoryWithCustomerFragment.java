/*
 * Lists doctor events for one customer page by page, with a status filter panel, and forwards user
 * actions on the list to the injected DoctorEventPresenter. The presenter is injected in onCreate.
 * onViewCreated then reads the customer, builds the filter items, gives the customer to the
 * presenter and attaches the view. After that the presenter drives the list through the
 * DoctorEventsListView callbacks. toggleFilter is called from outside with the toolbar's filter
 * button; it opens or closes the panel and sends the chosen status ids to the presenter on close.
 */
package com.fenmetor.livia.view.fragment.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.contract.DoctorEventsListView;
import com.fenmetor.livia.presenter.DoctorEventPresenter;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.DoctorEventTypeRecyclerAdapter;
import com.fenmetor.livia.view.fragment.ChooseDoctorEventTimeGridFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;
import com.fenmetor.livia.view.widgets.FilterDoctorEventTypeStatusesLayout;
import com.fenmetor.livia.view.widgets.FilterItem;

import java.util.ArrayList;
import java.util.List;

public class AppointmentsHistoryWithCustomerFragment extends BaseListWistWithPaginationFragment implements DoctorEventsListView {

    /**
     * Looked up by id rather than bound, so they stay null if the layout lacks them.
     * setupStatusFilter and toggleFilter then do nothing.
     */
    FilterDoctorEventTypeStatusesLayout filterLayout;
    View shadowView;
    private DoctorEventTypeRecyclerAdapter adapter;
    DoctorEventPresenter mPresenter;

    /**
     * Set either from the arguments on first view creation, or directly by newInstance when an
     * existing instance is reused.
     */
    protected Customer customer;

    @Override
    protected PagedPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void setupListeners() {
        // The adapter is created here and set on the list at once, so getAdapter returns null
        // until setupListeners has run.
        adapter = new DoctorEventTypeRecyclerAdapter(this::onEventItemClick, this::onStatusChanged, this::onEventDetailsClick,
                true, false);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The clicked view and tag are ignored; only the event is passed on.
     */
    private void onEventItemClick(DoctorEvent doctorEvent, View view, String tag) {
        mPresenter.selectEvent(doctorEvent);
    }

    private void onStatusChanged(DoctorEvent doctorEvent, DoctorEventTypeStatus doctorEventTypeStatus, int oldPosition) {
        mPresenter.changeEventStatus(doctorEvent, doctorEventTypeStatus, oldPosition);
    }

    /**
     * Any details action, whatever actionDetails holds, leads to a reschedule request.
     */
    private void onEventDetailsClick(DoctorEvent doctorEvent, View v, String actionDetails) {
        mPresenter.rescheduleEvent(doctorEvent);
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, Customer customer) {
        // Reuses a fragment already registered under this class's simple name. A fresh one carries
        // the customer in its arguments. A reused one gets the field set, and
        // loadCustomerFromArguments then leaves that value alone because it reads arguments only
        // when the field is null.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(AppointmentsHistoryWithCustomerFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new AppointmentsHistoryWithCustomerFragment();

            Bundle bundle = new Bundle(1);
            bundle.putSerializable("KEY_CUSTOMER", customer);
            fragment.setArguments(bundle);
        } else {
            ((AppointmentsHistoryWithCustomerFragment) fragment).customer = customer;
        }
        return fragment;
    }

    @Override
    public int getTitleRes() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_appointments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectAppointmentsHistoryWithCustomerFragment(this);
    }

    @Override
    protected void onViewBound(View v) {
        super.onViewBound(v);
        filterLayout = v.findViewById(R.id.filter_layout);
        shadowView = v.findViewById(R.id.shadow_view);
    }

    private void setupStatusFilter() {
        if (filterLayout != null) {
            List<FilterItem> filterItemList = new ArrayList<>();
            List<DoctorEventTypeStatus> doctorEventTypeStatusList = new ArrayList<>();
            doctorEventTypeStatusList.addAll(DoctorEventTypeStatus.getRealActiveStatusesForDocAppForCustomerDetail());
            // One FilterItem per status, labelled with the status's localised name and carrying
            // the status itself, which toggleFilter later casts back to read its id.
            for (int i = 0; i < doctorEventTypeStatusList.size(); i++) {
                filterItemList.add(new FilterItem(getString(doctorEventTypeStatusList.get(i).getStatusNameResId()),
                        doctorEventTypeStatusList.get(i)));
            }
            filterLayout.setFilterItems(filterItemList);
            filterLayout.setDefaultState(false);
            filterLayout.applyFilter(false);
        }
    }

    @Override
    public String getEntityName() {
        return "doctors_book";
    }

    @Override
    public void showDoctorEvents(List<DoctorEvent> events) {
        adapter.setItems(events);
    }

    @Override
    public String getFragmentTag() {
        return AppointmentsHistoryWithCustomerFragment.class.getSimpleName();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Runs first so the customer is set before the base class's onViewCreated and the
        // setCustomer call below.
        loadCustomerFromArguments();
        super.onViewCreated(v, savedInstanceState);
        filterLayout = v.findViewById(R.id.filter_layout);
        shadowView = v.findViewById(R.id.shadow_view);
        setupStatusFilter();
        mPresenter.setCustomer(customer);
        // Attached last, after the customer has been handed over, so the presenter has it from the
        // moment it works with this view.
        mPresenter.attachView(this);
    }

    private void loadCustomerFromArguments() {
        if (customer == null) {
            customer = (Customer) getArguments().getSerializable("KEY_CUSTOMER");
        }
    }

    @Override
    public void updateDoctorEvent(DoctorEvent doctorEvent, int position) {
        // Replaces a single row and leaves the rest of the list as it is.
        adapter.updateItem(position, doctorEvent);
    }

    @Override
    public void showEventWithId(DoctorEvent doctorEvent, Long orderId) {
        replaceFragment(ScreenFragments.createEventFragment(getFragmentManager(), doctorEvent, orderId), true, false);

    }

    /**
     * A status change has finished: the progress shown by showEventProgress goes away.
     */
    @Override
    public void refreshView() {
        scheduleHideRefreshing();
    }

    @Override
    public void showEventProgress() {
        scheduleShowRefreshing();
    }

    /**
     * The list is emptied before the first page is loaded again.
     */
    @Override
    public void resetImagingList() {
        getAdapter().clearItems();
    }

    @Override
    public void showEventHelper(DoctorEventHelperDTO doctorEventHelperDTO) {
        replaceFragment(ChooseDoctorEventTimeGridFragment.newInstance(getFragmentManager(), doctorEventHelperDTO), true, false);
    }

    public void toggleFilter(ImageButton filterButton) {
        if (filterButton != null && filterLayout != null && shadowView != null) {
            // The panel's current visibility decides the direction: if it is open, this click
            // closes it.
            boolean visible = (filterLayout.getVisibility() == View.VISIBLE);
            // Closing the filter panel applies the selected statuses
            if (visible) {
                // Each selected item is cast to DoctorEventTypeStatus, matching the values put in
                // by setupStatusFilter. For example, two selected statuses give a list of their
                // two status ids.
                List<Integer> ids = new ArrayList<>();
                for (int i = 0; i < filterLayout.getSelectedItems().size(); i++) {
                    ids.add(((DoctorEventTypeStatus) filterLayout.getSelectedItems().get(i)).getStatusId());
                }
                // The ids reach the presenter only when the panel closes; opening it sends
                // nothing.
                if (getPresenter() instanceof DoctorEventPresenter) {
                    ((DoctorEventPresenter) getPresenter()).setSelectedIds(ids);
                }
            }
            filterLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
            shadowView.setVisibility(visible ? View.GONE : View.VISIBLE);
            // A closed panel shows the filter icon and an open panel shows the done icon, so the
            // same button acts as apply while the panel is open.
            filterButton.setImageResource(visible ? R.drawable.ic_filter : R.drawable.ic_order_done_24dp);
        }
    }
}
