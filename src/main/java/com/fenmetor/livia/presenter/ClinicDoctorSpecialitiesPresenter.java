/*
 * Keeps an editable list of doctor specialities for one clinic and shows it in a SpecialityView.
 * The list is filled from an intent extra or from the repository for the clinic and user given to
 * setClinic, trimmed by removeSpeciality, and passed back with the clinic by saveSpecialities. The
 * same list object is cleared and refilled rather than replaced, so the view always gets one
 * shared instance.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.SpecialityView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ClinicDoctorSpecialitiesPresenter extends BaseDataPresenter {

    private ClinicSmall clinic;
    private Long userId;

    private List<DoctorSpeciality> doctorSpecialities = new ArrayList<>();

    private SpecialityView view;

    public ClinicDoctorSpecialitiesPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }
      /**
       * A null result counts as empty; the list is refilled in place, the progress dialog closes
       * and then the list is shown.
       */
      private void updateSpecialities(List<DoctorSpeciality> specialities) {
        doctorSpecialities.clear();
        if (specialities != null) {
            doctorSpecialities.addAll(specialities);
        }
        view.dismissProgressDialog();
        view.showSpecialities(doctorSpecialities);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void loadFromIntent(Intent intent) {
        // A null intent leaves the list and view untouched; otherwise the list is cleared first,
        // so an intent without the extra shows an empty list.
        if (intent != null) {
            doctorSpecialities.clear();
            ClinicWithSpeciality cs = (ClinicWithSpeciality) intent.getSerializableExtra("KEY_CLINIC_WITH_SPECIALITY");
            if (cs != null && cs.getDoctorSpecialities() != null) {
                doctorSpecialities.addAll(cs.getDoctorSpecialities());
            }
            view.showSpecialities(doctorSpecialities);
        }
    }

    public boolean isUserClinicOwner(){
        return mUserManager != null && mUserManager.hasUserWithId() && mUserManager.getUser().id().equals(userId);
    }

    public void saveSpecialities() {
        if (clinic != null && clinic.clinicId() != null) {
            // Nothing is passed on when the clinic or its id is missing.
            ClinicWithSpeciality clinicWithSpeciality = new ClinicWithSpeciality(0);
            clinicWithSpeciality.setClinicSmall(clinic);
            if (doctorSpecialities != null) {
                clinicWithSpeciality.setDoctorSpecialities(doctorSpecialities);
            }
            view.showClinicSpeciality(clinicWithSpeciality);
        }
    }

    public void loadDoctorSpecialities() {
        // setClinic must run first: without a clinic id and a user id no request is made and no
        // progress dialog appears.
        if (clinic != null && clinic.clinicId() != null && userId != null) {
            view.showProgressDialog();
            addSubscription(
                    mDataRepository.getDoctorSpecialitiesByClinic(userId, clinic.clinicId())
                            .map(BaseListDTO::getItems)
                            .flatMap(Observable::from)
                            .map(DoctorSpecialityDTO.MAP)
                            .toList()
                            .observeOn(mUIThread)
                            .subscribe(specialities -> updateSpecialities(specialities), this)
            );
        }
    }

    public void setClinic(ClinicSmall clinic, Long userId) {
        this.clinic = clinic;
        this.userId = userId;
    }

    @Override
    public void attachView(BaseView2 baseView) {
        // Assigned before super.attachView, so getBaseView already returns this view while the
        // base attach runs.
        view = (SpecialityView) baseView;
        super.attachView(baseView);
    }

    public void removeSpeciality(DoctorSpeciality item) {
        if (item != null && doctorSpecialities != null) {
            // List.remove drops the first item equal to the argument; if none matches, the list is
            // unchanged but the view is still refreshed.
            doctorSpecialities.remove(item);
            view.showSpecialities(doctorSpecialities);
        }
    }
}
