/*
 * Lets the user choose doctor specialities for a clinic from a searchable, paged list. Tapping a
 * row goes to the presenter's onSpecialityToggled, which answers through onSpecialityUpdated so
 * the row is redrawn. A Done button attached to the action bar calls saveSpecialities. The
 * presenter then reports back through onResult, which posts a DataEvent tagged with the calling
 * fragment's tag on the default EventBus and navigates back. The Done button is attached in
 * onViewCreated and onResume, and removed in onPause, goBack and onDestroy; each attach first
 * removes any button already present.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.DataEvent;
import com.fenmetor.livia.contract.ClinicSelectionView;
import com.fenmetor.livia.presenter.ClinicSpecialitiesPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.adapter.DoctorSpecialitiesRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChooseSpecyalitiesFragment extends BaseSearchWithPaginationFragment implements ClinicSelectionView {

    @Inject
    ClinicSpecialitiesPresenter mPresenter;

    private ClinicWithSpeciality clinicWithSpeciality;
    /**
     * Boxed so that null means "not yet read from arguments", which lets loadArguments keep a
     * value that newInstance set.
     */
    private Boolean isAddingNewProcess;
    private DoctorSpecialitiesRecyclerAdapter adapter;
    private TextView doneButton;
    private String callerTag;

    private void loadArguments() {
        if (clinicWithSpeciality == null) {
            clinicWithSpeciality = (ClinicWithSpeciality) getArguments().getSerializable("KEY_CLINIC_WITH_SPECIALITY");
        }
        if (isAddingNewProcess == null) {
            // getBoolean yields false if the key is absent.
            isAddingNewProcess = getArguments().getBoolean("KEY_IS_ADDING_NEW_PROCESS");
        }
        // Like the two fields above, a value newInstance set directly on a reused instance is kept.
        if (callerTag == null) {
            callerTag = getArguments().getString("BUNDLE_CALLER_FRAGMENT_TAG");
        }
    }

    private void onDoneClicked(View view) {
        mPresenter.saveSpecialities();
    }

    private void onSpecialityClicked(DoctorSpeciality speciality, int position) {
        mPresenter.onSpecialityToggled(speciality, position);
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_speciality_fragment_tittle;
    }

    @Override
    public String getEntityName() {
        return "speciality";
    }

    @Override
    protected int getHintResId() {
        return R.string.hint_search_speciality;
    }

    @Override
    protected String getHintText() {
        return "";
    }

    /**
     * callerFragment must be non-null, because its tag is stored as the address for the event
     * posted in onResult. A reused instance gets all three values assigned directly, and its
     * bundle is left untouched.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, BaseFragment callerFragment, ClinicWithSpeciality clinicWithSpeciality, boolean isAddingNewProcess) {
        BaseFragment resultFragment = (BaseFragment) fragmentManager.findFragmentByTag(ChooseSpecyalitiesFragment.class.getSimpleName());
        if (resultFragment == null) {
            resultFragment = new ChooseSpecyalitiesFragment();
            Bundle args = new Bundle(3);
            args.putSerializable("KEY_CLINIC_WITH_SPECIALITY", clinicWithSpeciality);
            args.putBoolean("KEY_IS_ADDING_NEW_PROCESS", isAddingNewProcess);
            args.putString("BUNDLE_CALLER_FRAGMENT_TAG", callerFragment.getFragmentTag());
            resultFragment.setArguments(args);
        } else {
            ((ChooseSpecyalitiesFragment) resultFragment).clinicWithSpeciality = clinicWithSpeciality;
            ((ChooseSpecyalitiesFragment) resultFragment).isAddingNewProcess = isAddingNewProcess;
            ((ChooseSpecyalitiesFragment) resultFragment).callerTag = callerFragment.getFragmentTag();
        }
        return resultFragment;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onSpecialityUpdated(DoctorSpeciality speciality, int position) {
        // position is the index that was passed to onSpecialityToggled, so the presenter's reply
        // replaces that same row.
        adapter.updateItem(position, speciality);
    }

    @Override
    protected void setupListeners() {
        // The adapter is created here, so getAdapter returns null until setupListeners has run.
        adapter = new DoctorSpecialitiesRecyclerAdapter((speciality, position) -> onSpecialityClicked(speciality, position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected PagedListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return ChooseSpecyalitiesFragment.class.getSimpleName();
    }

    public synchronized void showDoneButton() {
        Log.d("initDoneButton", "initDoneButtonX");
        if (getActivity() != null) {
            // Removes any button already attached, so calling this from both onViewCreated and
            // onResume leaves only one Done button.
            hideDoneButton();

            doneButton = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.button_done, null, false);
            doneButton.setOnClickListener(view -> onDoneClicked(view));

            try {
                // Any exception from attaching is ignored, and doneButton still refers to the
                // inflated view.
                attachActionButton(doneButton);
            } catch (Exception e) {
            }
        }
    }

    public synchronized void hideDoneButton() {
        if (getActivity() != null) {
            // Clearing the field makes a second call a no-op; nothing happens without an activity.
            if (doneButton != null) {
                detachActionButton(doneButton);
                doneButton = null;
            }
        }
    }

    @Override
    public void showSpecialities(List<DoctorSpeciality> specialities) {
        // Items are appended, so each loaded page adds to the rows already shown.
        adapter.addItems(specialities);
    }

    @Override
    public void showDoctorSpecialities(List<DoctorSpeciality> specialities) {
        showSpecialities(specialities);
    }

    @Override
    public void showClinic(ClinicSmall clinic, Long specialityId) {
        openWorkingHours(clinic, specialityId);
    }

    @Override
    public void onResult(Intent data) {
        // The event carries the caller tag read in loadArguments, the code 162 and the result
        // intent; goBack then closes this screen.
        DataEvent dataEvent = new DataEvent(callerTag, 162, data);
        EventBus.getDefault().post(dataEvent);
        goBack();
    }

    @Override
    public void goBack() {
        // The button and shadow are removed before leaving, so they do not stay on the shared
        // action bar.
        hideDoneButton();
        hideShadow();
        super.goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        hideDoneButton();
        hideShadow();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume shows the button again.
        hideDoneButton();
        // Restores 18 as the title size while this screen is not in front; onResume switches it to
        // 14.
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(18.0F);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(14.0F);
        }
        showDoneButton();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before anything else, because the presenter receives them below.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
        showActionBarShadow();
        hideMyLocationButton();
        // Attached here and again in onResume; showDoneButton removes any existing button first,
        // so this does not create a duplicate.
        showDoneButton();
        // The clinic and mode are set before attachView, so the presenter has them when the view
        // is attached.
        mPresenter.setClinic(clinicWithSpeciality, isAddingNewProcess);
        mPresenter.attachView(this);
    }

    @Override
    public void openWorkingHours(ClinicSmall clinic, Long specialityId) {
        BaseFragment fragment = DoctorWorkingHoursFragment.newInstance(
                getFragmentManager(),
                clinic,
                specialityId,
                true
        );
        addFragment(fragment, true, false, true);
    }
}
