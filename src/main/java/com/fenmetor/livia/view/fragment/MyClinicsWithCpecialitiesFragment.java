/*
 * Shows the doctor's clinics, each with its speciality, in a list and hands every user action to
 * an injected presenter. The presenter is injected in onCreate and the views are bound in
 * onViewBound. onViewCreated then reads the registration flag, builds the list and labels the save
 * button before it configures, attaches and starts the presenter. The presenter fills the adapter
 * through showClinics and, through clearClinics, moves on to the insurance companies screen.
 * Successful activity results for two request codes are forwarded to it.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClinicSpecialityView;
import com.fenmetor.livia.presenter.MyClinicsWithSpecialitiesPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.view.adapter.DoctorClinicWithSpecialityRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.List;

/**
 * Fragment which shows the clinics of the doctor together with their specialities.
 */
public class MyClinicsWithCpecialitiesFragment extends BaseFragment implements ClinicSpecialityView {

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;
    @BindView(R.id.btn_save_or_next)
    protected Button saveOrNextButton;

    /**
     * Set by the application component in onCreate; every later lifecycle step dereferences it, so
     * injection must run first.
     */
    MyClinicsWithSpecialitiesPresenter mPresenter;
    private DoctorClinicWithSpecialityRecyclerAdapter adapter;
    /**
     * Boxed so that null means not read yet; readArguments fills it once, and later view
     * recreations keep the value already held.
     */
    private Boolean isRegistration;


    @Override protected AddContactView getPresenter() {
        return mPresenter;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectMyClinicsWithCpecialitiesFragment(this);
    }


    @Override protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }


    /**
     * A missing key reads as false, so a bundle without KEY_IS_REGISTRATION behaves as the
     * non-registration screen; getArguments must be non-null here.
     */
    private void readArguments() {
        if (isRegistration == null) {
            isRegistration = getArguments().getBoolean("KEY_IS_REGISTRATION");
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Read first so the flag is set before the button label and the presenter's mode are
        // derived from it.
        readArguments();
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
        updateSaveButtonText();

        // The mode is set before attaching and loading so the presenter already knows it when the
        // first clinics are requested.
        mPresenter.setEditMode(isRegistration);
        mPresenter.attachView(this);
        mPresenter.loadClinics();
    }


    @Override public void onResume() {
        super.onResume();
        // Only an explicit false hides the shadow; a null flag leaves the shadow as it is.
        if (isRegistration != null && !isRegistration){
            hideShadow();
        }
    }



    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));

        // Row selection goes to showClinic, edit goes to onClinicEdit, and the third callback
        // removes the clinic through the presenter.
        adapter = new DoctorClinicWithSpecialityRecyclerAdapter(
                (speciality, view, s) -> handleClinicSelected(speciality, view, s),
                (speciality, view, s) -> handleClinicEdit(speciality, view, s),
                (speciality, view, s) -> handleSpecialityChosen(speciality, view, s),
                true);

        recyclerView.setAdapter(adapter);
    }


    private void handleClinicSelected(ClinicWithSpeciality clinicWithSpeciality, View view, String s){
        showClinic(clinicWithSpeciality);
    }

    private void handleClinicEdit(ClinicWithSpeciality clinicWithSpeciality, View view, String s){
        onClinicEdit(clinicWithSpeciality);
    }

    private void handleSpecialityChosen(ClinicWithSpeciality clinicWithSpeciality, View view, String s){
        mPresenter.removeClinic(clinicWithSpeciality);
    }


    @OnClick(R.id.btn_add)
    public void addNew() { mPresenter.onAddClinic(); }


    @OnClick(R.id.btn_save_or_next)
    public void save(){ mPresenter.saveClinics(); }


    private void updateSaveButtonText(){
        // True gives the next label, while false or null gives the save label, so during
        // registration the button reads as a step forward.
        saveOrNextButton.setText(isRegistration != null && isRegistration ? getString(R.string.button_next) : getString(R.string.button_save));
    }


    @Override
    public void showClinic(ClinicWithSpeciality clinic) {
    }

    @Override
    public void showClinics(List<ClinicWithSpeciality> clinics) {
         adapter.setItems(clinics);
    }

    @Override
    public void clearClinics() {
        // Rather than emptying the list, this callback replaces the screen with the insurance
        // companies screen in registration mode and not single choice, reusing an instance already
        // in the manager if one is tagged.
        replaceFragment(MyInsuranceCompaniesFragment.obtainInstance(getFragmentManager(), true, false), true, false);
    }

    public void onClinicEdit(ClinicWithSpeciality clinicWorkPlace) {
    }
    
    
    @Override
    public int getLayoutId() {
        return R.layout.recycler_view_with_two_button;
    }

    @Override
    public String getEntityName() {
        return "profile";
    }

    @Override
    public int getTitleRes() {
        return R.string.my_clinics;
    }
    
    
    @Override
    public String getFragmentTag() {
        return MyClinicsWithCpecialitiesFragment.class.getSimpleName();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results for request codes 161 and 162 reach the presenter; any other
        // result stops after the base class has seen it.
        if ((requestCode == 161 || requestCode == 162)
                && resultCode == Activity.RESULT_OK) {
            mPresenter.onClinicResult(data);
        }
    }
    

}
