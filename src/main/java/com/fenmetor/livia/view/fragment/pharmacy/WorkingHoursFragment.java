/*
 * Lists a pharmacy's working days and opens an edit dialog for a tapped day. The saved result goes
 * back to the presenter through onWorkingDaySaved. During registration a Next button is shown;
 * otherwise entering edit mode adds a Done action button. onViewCreated reads the arguments,
 * attaches the presenter, passes it the id and flag, builds the adapter and then asks for the
 * hours. The presenter answers through showWorkingDays and setEditMode.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.WorkingDayDTO;
import com.fenmetor.livia.view.clinicmap.WorkingDaysView;
import com.fenmetor.livia.presenter.SettingsViewPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.adapter.WorkingHoursRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.RedactWorkingHoursDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class WorkingHoursFragment extends BaseFragment implements WorkingDaysView, RedactWorkingHoursDialog.OnWorkingHoursSaveListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.btn_next)
    Button btnNext;

    private TextView doneButton;
    @Inject
    SettingsViewPresenter mPresenter;
    private WorkingHoursRecyclerAdapter adapter;

    /**
     * Boxed so that null means "not set on a reused instance". isRegistrationNow must be non-null
     * before setEditMode or updateNextButton unbox it.
     */
    private Long pharmacyId;
    private Boolean isRegistrationNow;

    /**
     * Holds the time of the last accepted tap in elapsedRealtime milliseconds; starting at 0 lets
     * the first tap through.
     */
    private long lastClickTime = 0L;

    private void initArguments() {
        if (pharmacyId == null) {
            pharmacyId = getArguments().getLong("KEY_PHARMACY_ID");
        }
        if (isRegistrationNow == null) {
            isRegistrationNow = getArguments().getBoolean("KEY_IS_REGISTRATION_NOW");
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        // The adapter callback ignores the clicked view and the action string, so every tap on a
        // day opens the edit dialog.
        adapter = new WorkingHoursRecyclerAdapter((item, c, action) -> onDayClicked(item, c, action));

        recyclerView.setAdapter(adapter);
    }

    private void onDayClicked(final WorkingDayDTO item, View c, String action) {
        openEditDialog(item);
    }

    /**
     * Done and Next both end in the same presenter call, onReset.
     */
    private void onDoneClicked(View view) {
        mPresenter.onReset();
    }

    private void onNextClicked(View view) {
        mPresenter.onReset();
    }

    @Override
    public void onWorkingDaySaved(WorkingDayDTO workingDayDTO) {
        mPresenter.updateWorkingDay(workingDayDTO);
    }

    /**
     * On the new-instance path, putLong unboxes pharmacyId, so it must not be null there; a reused
     * instance takes the Long as it is.
     */
    public static BaseFragment newInstance(FragmentManager fm, Long pharmacyId, boolean isRegistrationNow) {
        BaseFragment fragment;
        final String tag = WorkingHoursFragment.class.getSimpleName();
        if ((fragment = (BaseFragment) fm.findFragmentByTag(tag)) == null) {
            final WorkingHoursFragment newFragment = new WorkingHoursFragment();

            final Bundle bundle = new Bundle(2);
            bundle.putLong("KEY_PHARMACY_ID", pharmacyId);
            bundle.putBoolean("KEY_IS_REGISTRATION_NOW", isRegistrationNow);
            newFragment.setArguments(bundle);

            return newFragment;
        } else {
            final WorkingHoursFragment attached = (WorkingHoursFragment) fragment;

            attached.pharmacyId = pharmacyId;
            attached.isRegistrationNow = isRegistrationNow;
            return attached;
        }

    }

    @Override
    public String getFragmentTag() {
        return WorkingHoursFragment.class.getSimpleName();
    }

    /**
     * Any existing Done button is detached first, so repeated calls leave one button. An exception
     * from attachActionButton is caught and ignored, and doneButton stays set.
     */
    private synchronized void addDoneButton() {
        if (getActivity() != null) {
            if (doneButton != null) {
                removeDoneButton();
            }

            doneButton = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.button_done, null, false);
            doneButton.setOnClickListener(this::onDoneClicked);
            try {
                attachActionButton(doneButton);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Does nothing without an activity or a button; onDestroyView calls it before super so the
     * button is detached while the activity is still reachable.
     */
    public synchronized void removeDoneButton() {
        if (getActivity() != null && doneButton != null) {
            detachActionButton(doneButton);
            doneButton = null;
        }
    }

    @Override
    public void setEditMode(boolean editMode) {
        adapter.setEditMode(editMode);
        if (editMode && !isRegistrationNow) {
            addDoneButton();
        }
        updateNextButton();
    }

    @Override
    public int getTitleRes() {
        return R.string.working_time_fragment_tittle;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Sets recyclerView and btnNext through WorkingHoursFragment_ViewBinding.
        ButterKnife.bind(this, view);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void showWorkingDays(List<WorkingDayDTO> list) {
        adapter.setItems(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.getAppComponent().injectWorkingHoursFragment(this);
    }

    @Override
    public void onDestroyView() {
        removeDoneButton();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before anything reads pharmacyId or isRegistrationNow; updateNextButton would throw
        // on a null flag.
        initArguments();
        super.onViewCreated(view, savedInstanceState);

        mPresenter.attachView(this);
        mPresenter.setPharmacyId(pharmacyId, isRegistrationNow);
        // The adapter is built before loadWorkingHours, so it exists when showWorkingDays calls
        // setItems.
        setupRecyclerView();

        updateNextButton();

        mPresenter.loadWorkingHours();

    }

    private void updateNextButton() {
        // For example, true shows the Next button and wires it to onNextClicked, while false
        // removes it from the layout with GONE.
        if (isRegistrationNow) {
            btnNext.setOnClickListener(this::onNextClicked);
            btnNext.setVisibility(View.VISIBLE);
        } else {
            btnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_view_with_next_button;
    }

    private void openEditDialog(final WorkingDayDTO workingDayDTO) {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        // The time is saved only for accepted taps, so taps at 5000, 5600 and 6100 ms open the
        // dialog at 5000 and 6100 only.
        lastClickTime = SystemClock.elapsedRealtime();
        // Passing this as the listener sends the dialog's saved day back to onWorkingDaySaved.
        RedactWorkingHoursDialog.showDialog(getFragmentManager(), workingDayDTO, this);
    }

    @Override
    public String getEntityName() {
        return "account";
    }
}
