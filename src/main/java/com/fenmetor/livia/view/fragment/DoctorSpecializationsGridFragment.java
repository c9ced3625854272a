/*
 * Shows the specialities of one doctor at one clinic in a two-column staggered grid, and lets the
 * user remove or save them through ClinicDoctorSpecialitiesPresenter. onViewCreated passes the
 * clinic and doctor id from the arguments to the presenter, builds the adapter, attaches the view
 * and starts the load. The presenter answers through showSpecialities, which fills the grid, and
 * showClinicSpeciality, which opens the speciality chooser over this screen. An OK result for
 * request 162 shows the host's done button again and feeds the returned intent back to the
 * presenter.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.SpecialityView;
import com.fenmetor.livia.presenter.ClinicDoctorSpecialitiesPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.view.adapter.DoctorSpecialitiesGridRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class DoctorSpecializationsGridFragment extends BaseFragment implements SpecialityView{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    ClinicDoctorSpecialitiesPresenter mPresenter;
    private DoctorSpecialitiesGridRecyclerAdapter adapter;
    private ClinicSmall clinic;
    /**
     * Boxed so that null means not yet read; getLong gives 0 when the key is absent.
     */
    private Long doctorId;

    private void loadArguments(){
        if(clinic == null){
            clinic = (ClinicSmall) getArguments().getSerializable("KEY_CLINIC_SMALL");
        }
        if (doctorId == null) {
            doctorId = getArguments().getLong("KEY_DOCTOR_ID");
        }
    }

    private void setupRecyclerView(){
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        // Taps from the second listener go to onSpecialityClick, which removes the speciality
        // through the presenter. The owner flag is read here, after onViewCreated has called
        // setClinic.
        adapter = new DoctorSpecialitiesGridRecyclerAdapter((specialityClinic, view, tag) -> {
        },(specialityClinic, view, tag) -> onSpecialityClick(specialityClinic, view, tag)
                ,mPresenter.isUserClinicOwner()
        );
        recyclerView.setAdapter(adapter);
    }

    private void onSpecialityClick(DoctorSpeciality specialityClinic, View view, String tag) {
        mPresenter.removeSpeciality(specialityClinic);
    }

    @Override
    public String getFragmentTag() {
        return DoctorSpecializationsGridFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.btn_edit)
    public void edit(){
        mPresenter.saveSpecialities();
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void showClinicSpeciality(ClinicWithSpeciality speciality) {

        // The target's done button is hidden while the chooser is open; onActivityResult shows it
        // again when request 162 comes back OK.
        if (getTargetFragment() != null) {
            if (getTargetFragment() instanceof MyClinicViewPagerFragment) {
                ((MyClinicViewPagerFragment) getTargetFragment()).removeDoneButton();
            }
        }
        // TransOperation.ADD puts the chooser on top of this screen with a fade, and this fragment
        // is passed to it.
        replaceFragmentAnimated(ChooseSpecyalitiesFragment.newInstance(getFragmentManager(),this,speciality, false), true,false, TransOperation.ADD, FrAnimation.FADE);

    }

    @Override
    public void showSpecialities(List<DoctorSpeciality> doctorSpecialities) {
        adapter.setItems(doctorSpecialities);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_view_with_edit_button;
    }

    @Override
    public int getTitleRes() {
        return -1;
    }

    @Override
    public String getEntityName() {
        return "speciality";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 162 is acted on; any other request or result code only
        // reaches super.
        if (requestCode == 162) {
            if (resultCode == Activity.RESULT_OK) {
                if (getTargetFragment() != null) {
                    if (getTargetFragment()instanceof MyClinicViewPagerFragment) {
                        ((MyClinicViewPagerFragment) getTargetFragment()).showDoneButton();
                    }
                }
                mPresenter.loadFromIntent(data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before super.onViewCreated runs. setClinic comes before
        // setupRecyclerView, so the presenter has the clinic and doctor id when isUserClinicOwner
        // is asked. The adapter exists before loadDoctorSpecialities starts, because
        // showSpecialities writes straight into it.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
        hideShadow();
        mPresenter.setClinic(clinic,doctorId);
        setupRecyclerView();
        mPresenter.attachView(this);
        mPresenter.loadDoctorSpecialities();
    }
}
