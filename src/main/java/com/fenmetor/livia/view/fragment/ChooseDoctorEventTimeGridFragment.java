/*
 * Shows a two-column grid of free doctor event times for a clinic picked from a spinner. Checking,
 * paging and confirming are all handed to the injected DoctorTimesPresenter. A
 * DoctorEventHelperDTO passes from newInstance, through the arguments or a direct field write,
 * into the presenter in onViewCreated. The presenter then calls back through the ClinicDetailView2
 * methods to fill the grid, update the selected range and open the next screen. Injection in
 * onCreate must come before onViewCreated, where the presenter gets the helper and then the view.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClinicDetailView2;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.abstracts.BaseClinicPresenter;
import com.fenmetor.livia.presenter.DoctorTimesPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.view.adapter.ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.MyClinicsSpinnerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseDoctorEventTimeGridFragment extends MyClinicsSpinnerFragment implements ClinicDetailView2 {

    @Inject
    DoctorTimesPresenter mPresenter;

    ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter adapter;

    protected DoctorEventHelperDTO helperDto;

    /**
     * The arguments are read only while helperDto is still null. A DTO that newInstance wrote
     * straight onto a reused instance is therefore not replaced by the older value in the bundle.
     */
    private void loadHelperDtoArgument() {
        if (helperDto == null) {
            helperDto = getArguments().getParcelable("KEY_DOCTOR_EVENT_DTO");
        }
    }

    private void onEventSelected(DoctorEvent event, boolean isChecked, int position) {
        mPresenter.selectEvent(event, isChecked, position);
    }

    /**
     * If a fragment is already registered under this class's simple-name tag, it is reused. A new
     * fragment gets the DTO through its arguments. A reused one gets it on the field, and its
     * bundle keeps the old value.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, DoctorEventHelperDTO helperDto) {
        BaseFragment fragment = (BaseFragment) fragmentManager
                .findFragmentByTag(ChooseDoctorEventTimeGridFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new ChooseDoctorEventTimeGridFragment();
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("KEY_DOCTOR_EVENT_DTO", helperDto);
            fragment.setArguments(bundle);
        } else {
            ((ChooseDoctorEventTimeGridFragment) fragment).helperDto = helperDto;
        }
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showClinicEvent(DoctorEventHelperDTO helperDto) {
        // This lookup only decides addFragment's last flag, which tells whether the appointment
        // screen already exists in the manager.
        BaseFragment fragment = (BaseFragment) getFragmentManager()
                .findFragmentByTag(CreateNewDoctorEventTypeAppointmentFragment.class.getSimpleName());
        addFragment(CreateNewDoctorEventTypeAppointmentFragment.newInstance(getFragmentManager(), helperDto), true,
                false, fragment != null);
    }

    @Override
    protected void setupRecyclerView() {
        // Nested scrolling is turned off because the grid sits inside a NestedScrollView, and that
        // view's scroll listener in setupScrollPagination drives the paging.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void setupListeners() {
        adapter = new ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter((view, isChecked,
                position) -> onEventSelected(view, isChecked, position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public String getFragmentTag() {
        return ChooseDoctorEventTimeGridFragment.class.getSimpleName();
    }

    @Override
    public void showClinicEventDetails(DoctorEventHelperDTO dto) {
        replaceFragment(MyPatientsFragment.newInstance(getFragmentManager(), null, dto, null, false), true, false);
    }

    @Override
    protected void setupScrollPagination() {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child is null when the scroll view has no children, and in that case no
                // paging check is made.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // The bottom has been reached once scrollY is at least the content height
                    // minus the viewport height, and only while scrolling down. For example, with
                    // 2000 px of content and an 800 px viewport, this fires at scrollY 1200 or
                    // more when scrollY is greater than oldScrollY.
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                            scrollY > oldScrollY) {
                        if (mRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                            int pos;
                            // The adapter's data count is the preferred position. If the adapter
                            // is missing or not a BaseRecyclerAdapter, the layout manager value is
                            // used instead.
                            try {
                                pos = ((BaseRecyclerAdapter) mRecyclerView.getAdapter()).getRealItemCount();
                            } catch (Exception e) {
                                pos = layoutManager.getItemCount();
                            }
                            // total is the number of children the layout manager has laid out, not
                            // the number of items in the data set.
                            int total = layoutManager.getChildCount();
                            // The presenter decides from these two counts whether to ask for the
                            // next page.
                            mPresenter.onListScrolled(pos, total);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected BaseClinicPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showEvents(List<DoctorEvent> doctorEvents) {
        adapter.setItems(doctorEvents);
        // An empty list hides the grid rather than showing an empty area.
        int visibility = adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE;
        mRecyclerView.setVisibility(visibility);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding after the parent's onViewBound wires btn_next to next() through the generated
        // binding class.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // The grid stays hidden while the retry is running, until showEvents makes it visible
        // again.
        mRecyclerView.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // The presenter builds the result from the events checked so far and reports back through
        // showClinicEvent or showClinicEventDetails.
        mPresenter.confirmSelection();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This must run before setHelper below, so the presenter receives the DTO from the
        // arguments or from newInstance.
        loadHelperDtoArgument();
        super.onViewCreated(view, savedInstanceState);
        hideShadow();
        mPresenter.setHelper(helperDto);
        createClinicsSpinner();
        // The view is attached only after the helper and the clinic spinner are set up, so the
        // presenter's first callbacks can rely on both.
        mPresenter.attachView(this);
        initCalendar();
    }

    @Override
    public String getEntityName() {
        return "doctors_book";
    }

    @Override
    public void clearView() {
        // Showing an empty list also hides the grid, through the visibility check in showEvents.
        showEvents(new ArrayList<>());
    }

    @Override
    public void showErrorMessage(String message) {
        showErrorSnackbar(message);
    }

    @Override
    public void onLoadFinished() {
        dismissProgressDialog();
    }

    /**
     * The grid stays hidden until the first page of times arrives.
     */
    @Override
    public void initViews() {
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showEventCount(int total, int current) {
        // The adapter receives the total and current counts and uses them to reflect how many
        // times are selected.
        adapter.setSelectedRange(total, current);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_appointment_calendar_for_doctor;
    }
}
