/*
 * First step of creating a doctor event: lists the types from DoctorEventType.getTypes() and
 * passes the chosen one to CreateNewDoctorEventPresenter.submitEvent. The fragment carries a
 * DoctorEventHelperDTO, taken from its arguments or written directly on reuse, and gives it to the
 * presenter before attaching the view. showReminderStep, showTimeStep and showEventStep each
 * replace this fragment with the next step's fragment, built from the DTO they receive.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.contract.DoctorEventView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.CreateNewDoctorEventPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.adapter.CreateNewDoctorEventRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class CreateNewDoctorEventFragment
        extends BaseFragment
        implements DoctorEventView {

    @Inject
    CreateNewDoctorEventPresenter mPresenter;

    @BindView(R.id.rv_doctor_event_types)
    RecyclerView recyclerView;

    private DoctorEventHelperDTO eventHelper;

    private CreateNewDoctorEventRecyclerAdapter typesAdapter;

    /**
     * Arguments are read only while the field is null, so a DTO written directly by newInstance
     * onto a reused fragment wins over the older arguments.
     */
    private void loadEventArgument() {
        if (eventHelper == null) {
            eventHelper = (DoctorEventHelperDTO) (getArguments().getParcelable("KEY_DOCTOR_EVENT_DTO"));
        }
    }

    private void setupTypesList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A tap passes only the event type on; the view and the extra string are ignored.
        typesAdapter = new CreateNewDoctorEventRecyclerAdapter((eventType, view, extra) -> {
            onEventTypeSelected(eventType, view, extra);
        });
        typesAdapter.setItems(DoctorEventType.getTypes());
        recyclerView.setAdapter(typesAdapter);

    }

    private void onEventTypeSelected(DoctorEventType eventType, View view, String extra) {
        mPresenter.submitEvent(eventType);
    }

    /**
     * A fragment found under the class tag is reused with the new DTO written into its field, and
     * its arguments are left unchanged.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, DoctorEventHelperDTO argument) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(CreateNewDoctorEventFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new CreateNewDoctorEventFragment();
            Bundle args = new Bundle(1);
            args.putParcelable("KEY_DOCTOR_EVENT_DTO", argument);
            fragment.setArguments(args);
        } else {
            ((CreateNewDoctorEventFragment) fragment).eventHelper = argument;
        }
        return fragment;

    }

    /*
     *  DoctorEventView overrides
     */

    @Override
    public void showReminderStep(DoctorEventHelperDTO argument) {
        // The next step is built with the same fragment manager and the DTO passed in. All three
        // step methods pass the same two flags to replaceFragment.
        replaceFragment(CreateNewDoctorEventTypeReminderFragment.newInstance(getFragmentManager(), argument), true, false);
    }

    @Override
    public String getFragmentTag() {
        return CreateNewDoctorEventFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View root) {
        super.onViewBound(root);

        ButterKnife.bind(this, root);
    }

    @Override
    public void showTimeStep(DoctorEventHelperDTO argument) {
        replaceFragment(ChooseDoctorEventTimeGridFragment.newInstance(getFragmentManager(), argument), true, false);
    }

    @Override
    public void showEventStep(DoctorEventHelperDTO argument) {
        replaceFragment(CreateNewDoctorEventTypeEventFragment.newInstance(getFragmentManager(), argument), true, false);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_new_doctor_event;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public String getEntityName() {
        return "new_doctors_event";
    }

    /*
     * LIFECYCLE && UTILS
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The DTO is loaded before super. setHelperDto runs before attachView, so the presenter
        // holds the DTO when the view attaches.
        loadEventArgument();
        super.onViewCreated(view, savedInstanceState);

        hideShadow();
        setActionBarColor(R.color.color_background_start);
        showHomeButton();

        setupTypesList();

        mPresenter.setHelperDto(eventHelper);
        mPresenter.attachView(this);
    }
}
