/*
 * Shows a doctor's weekly working hours at one clinic as a list and lets each day be edited. The
 * presenter loads the days and pushes them into the adapter. Tapping a day opens
 * RedactDoctorWorkingHoursDialog, whose result comes back through onWorkingDayChanged to the
 * presenter. When isAddingNew is true, the screen is part of adding a doctor: it shows the clinic
 * name as the title, a hint message and a done button that saves the hours.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.WorkingDaysView;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;
import com.fenmetor.livia.presenter.DoctorWorkingHoursPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.adapter.DoctorWorkingHoursRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.RedactDoctorWorkingHoursDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

public class DoctorWorkingHoursFragment extends BaseFragment implements WorkingDaysView, RedactDoctorWorkingHoursDialog.OnWorkingDayChangedListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private DoctorWorkingHoursRecyclerAdapter adapter;
    DoctorWorkingHoursPresenter mPresenter;

    /**
     * These use boxed types so that null means not yet loaded. loadArguments fills only null
     * fields, so values that newInstance sets on a reused fragment take precedence over its old
     * arguments.
     */
    private ClinicSmall clinic;
    private Long doctorId;
    private Boolean isAddingNew ;

    private TextView doneButton;

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public String getEntityName() {
        return "doctor";
    }

    @Override
    public int getTitleRes() {
        return -1;
    }

    private void loadArguments() {
        if (clinic == null) {
            clinic = (ClinicSmall) getArguments().getSerializable("KEY_CLINIC_SMALL");
        }
        if (doctorId == null) {
            // getLong and getBoolean return 0 and false when a key is absent.
            doctorId = getArguments().getLong("KEY_DOCTOR_ID");
        }
        if (isAddingNew == null) {
            isAddingNew = getArguments().getBoolean("KEY_IS_ADDING_NEW_PROCESS");
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // A day edit runs from an adapter click to onDayClicked, then showEditDialog, and then the
        // dialog calls onWorkingDayChanged on this fragment.
        adapter = new DoctorWorkingHoursRecyclerAdapter(this::onDayClicked);
        recyclerView.setAdapter(adapter);
    }

    private void onDayClicked(DoctorWorkingDayDTO dto, View view, String s) {
        showEditDialog(dto);
    }

    private void onDoneClicked(View view) {
        onAddClicked();
    }

    @Override
    public void onWorkingDayChanged(DoctorWorkingDayDTO dto) {
        mPresenter.updateDay(dto);
    }

    @Override
    public String getFragmentTag() {
        return DoctorWorkingHoursFragment.class.getSimpleName();
    }

    /**
     * Returns the fragment already registered under this class's tag if there is one, updating its
     * fields rather than its arguments. Otherwise a new fragment carries all three values in its
     * arguments.
     */
    public static BaseFragment newInstance(FragmentManager fm, ClinicSmall clinic, Long doctorId, boolean isAddingNew) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(DoctorWorkingHoursFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new DoctorWorkingHoursFragment();
            Bundle extras = new Bundle(3);
            extras.putSerializable("KEY_CLINIC_SMALL", clinic);
            extras.putLong("KEY_DOCTOR_ID", doctorId);
            extras.putBoolean("KEY_IS_ADDING_NEW_PROCESS", isAddingNew);
            fragment.setArguments(extras);
        } else {
            DoctorWorkingHoursFragment f = (DoctorWorkingHoursFragment) fragment;
            f.clinic = clinic;
            f.doctorId = doctorId;
            f.isAddingNew = isAddingNew;
        }
        return fragment;
    }

    private synchronized void showDoneButton() {
        // The done button exists only in the adding flow. Any earlier button is detached first, so
        // at most one stays attached.
        if ((isAddingNew != null) && isAddingNew && (getActivity() != null)) {
            hideDoneButton();
            doneButton = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.button_done, null, false);
            doneButton.setOnClickListener(this::onDoneClicked);

            // Attach failures are ignored, and the button stays referenced.
            try {
                attachActionButton(doneButton);
            } catch (Exception e) {

            }
        }
    }

    private void showEditDialog(DoctorWorkingDayDTO dto) {
        // The progress dialog is shown and dismissed around the call that opens the edit dialog.
        showProgressDialog();
        RedactDoctorWorkingHoursDialog.showDialog(getFragmentManager(), dto, this);
        dismissProgressDialog();
    }


    public synchronized void hideDoneButton() {
        if (getActivity() != null) {
            // Only the adding flow ever attaches a done button, so outside it there is nothing to
            // detach.
            if ((isAddingNew != null) && (isAddingNew)) {
                if (doneButton != null) {
                    detachActionButton(doneButton);
                    doneButton = null;
                }
            }
        }
    }

    public void onAddClicked() {
        // Saves through the presenter with true as the argument; in the adding flow, this is what
        // the done button triggers.
        mPresenter.saveWorkingHours(true);
    }

    @Override
    public void setWorkingDaysVisible(boolean visible) {
        // Turning visibility off makes the list read-only but leaves any attached done button in
        // place.
        adapter.setEditable(visible);
        if (visible) {
            showDoneButton();
        }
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
    }

    @Override
    public void onDestroyView() {
        hideDoneButton();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses a smaller toolbar title text when the host is a ToolbarActivity.
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(14.0F);
        }
        // The title and hint are set only in the adding flow, and only when the clinic has a
        // non-empty name.
        if (isAddingNew != null && isAddingNew && clinic != null && !TextUtils.isEmpty(clinic.clinicName())) {
            setTitle(clinic.clinicName());
            showCustomMessage(getString(R.string.set_working_hours), Gravity.START | Gravity.CENTER_VERTICAL, 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_view;
    }

    @Override
    protected boolean isActionBarVisible() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so that the presenter receives them below.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();
        setupRecyclerView();
        // The shadow is hidden only when editing existing hours; when isAddingNew is null or true,
        // it stays.
        if ((isAddingNew != null) && !isAddingNew) {
            hideShadow();
        }
        // Order matters here. The presenter gets the clinic, doctor and mode first, then the view,
        // and only then starts loading, so results reach an attached view whose adapter already
        // exists.
        mPresenter.setArguments(clinic, doctorId, isAddingNew);
        mPresenter.attachView(this);
        mPresenter.loadWorkingHours();
    }


    @Override
    public void showWorkingDays(List<DoctorWorkingDayDTO> days) {
        // Replaces the adapter's list with the loaded days.
        adapter.setItems(days);
    }
}
