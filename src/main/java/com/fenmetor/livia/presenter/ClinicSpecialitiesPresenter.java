/*
 * Pages doctor specialities from the data repository, marks the ones already chosen for a clinic,
 * and lets the user toggle them. Call setClinic before loading, because each loaded page is
 * checked against the selection it seeds. Toggles edit the shared selection list, which keeps a
 * single null entry once it is emptied. In edit mode, saveSpecialities posts the selection for the
 * clinic and then opens working hours. Otherwise it returns the clinic, now holding the selection,
 * to the caller in an Intent.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.request.SaveDoctorSpecializationsByClinicBody;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ClinicSelectionView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ClinicSpecialitiesPresenter extends PagedListPresenter {

    private final List<DoctorSpeciality> specialities = Collections.synchronizedList(new ArrayList<DoctorSpeciality>());
    /**
     * Current selection. markSelected reads it off the UI thread while toggles change it, hence
     * the synchronized wrapper. After a deselect empties it, it holds one null entry.
     */
    private final List<DoctorSpeciality> selectedSpecialities = Collections.synchronizedList(new ArrayList<DoctorSpeciality>());
    private ClinicSelectionView view;
    private ClinicWithSpeciality clinic;
    private boolean editMode;

    //region Constructors
    public ClinicSpecialitiesPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }
    //endregion

    //region Actions
    private Observable<BaseListDTO<DoctorSpecialityDTO>> loadSpecialities(final int limit, Integer specialitiesTotalCount) {
        // The paging position and search text come from inherited fields, so they must be set
        // before the request is built.
        return mDataRepository.searchDoctorSpecialities(
                offset,
                limit,
                filterText,
                "");

    }

    private DoctorSpeciality markSelected(DoctorSpeciality doctorSpeciality) {
        // The enabled flag depends on equality with the selection entries, so DoctorSpeciality
        // equality must match fresh copies from the server.
        return doctorSpeciality.withEnabled((selectedSpecialities != null) && selectedSpecialities.contains(doctorSpeciality));
    }

    private void onSpecialitiesLoaded(List<DoctorSpeciality> retrievedClinics) {
        // An empty page turns paging off; any non-empty page leaves more to load.
        hasMore = (retrievedClinics.size() > 0);
        loading = false;
    }

    private void showSpecialities(List<DoctorSpeciality> retrievedClinics) {
        view.showDoctorSpecialities(retrievedClinics);
        getBaseView().dismissProgressDialog();
    }

    private void onSpecialitiesSaved(BaseDTO baseDTO) {
        view.dismissProgressDialog();
        view.openWorkingHours(clinic.getClinicSmall(), mUserManager.getUser().id());
    }
    //endregion

    @Override
    //region Load Data
    protected void loadItems(int offset, final int limit) {
        super.loadItems(offset, limit);

        // Waits 100 ms and fetches one page, then drops entries that are null or lack an id. Each
        // remaining entry is converted and marked, and the page reaches the UI thread as one list.
        // The paging flags are updated before the view is shown, and errors go to this presenter.
        loadSubscription = Observable
                .just(1)
                .delay(100, TimeUnit.MILLISECONDS)
                .flatMap(integer -> loadSpecialities(limit, integer))
                .map(BaseListDTO::getItems)
                .flatMap(specialitiesDTOList -> Observable.from(specialitiesDTOList))
                .filter(dto -> (dto != null) && (dto.getId() != null))
                .map(DoctorSpecialityDTO.MAP)
                .map(doctorSpeciality -> markSelected(doctorSpeciality))
                .toList()
                .observeOn(mUIThread)
                .doOnNext(specialities -> onSpecialitiesLoaded(specialities))
                .subscribe(
                        retrievedDrugs -> showSpecialities(retrievedDrugs), this);
    }
    //endregion


    @Override
    protected void clearItems() {
        specialities.clear();
    }

    @Override
    public BaseView getBaseView() {
        return view;
    }

    //region Public API
    public void setClinic(ClinicWithSpeciality clinic, Boolean editMode) {
        this.clinic = clinic;
        this.selectedSpecialities.clear();
        if (this.clinic != null && this.clinic.getDoctorSpecialities() != null) {
            this.selectedSpecialities.addAll(this.clinic.getDoctorSpecialities());
        }
        // A null editMode counts as false.
        this.editMode = (editMode != null) && editMode;
    }
    //endregion

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ClinicSelectionView) view;
    }

    public void onSpecialityToggled(DoctorSpeciality doctorSpeciality, int position) {
        if (doctorSpeciality != null) {
            // isEnabled is read as the speciality's new state: enabled adds it to the selection
            // and disabled removes it. For example, with selection [A], unchecking A leaves
            // [null]; checking B then removes the null and gives [B]. Adding does not check for an
            // existing entry.
            if (doctorSpeciality.isEnabled()) {
                if (selectedSpecialities != null) {
                    // remove the null placeholder if present
                    if ((selectedSpecialities.size() > 0) && (selectedSpecialities.get(0) == null))
                        selectedSpecialities.remove(0);
                    // add speciality
                    selectedSpecialities.add(doctorSpeciality);
                }
            } else {
                if (selectedSpecialities != null) {
                    selectedSpecialities.remove(doctorSpeciality);
                    if (selectedSpecialities.size() == 0) // keep a null placeholder when nothing is selected
                        selectedSpecialities.add(null);
                }
            }
            view.onSpecialityUpdated(doctorSpeciality, position);
        }
    }

    public void saveSpecialities() {
        // In edit mode nothing happens unless there is a user with an id and a clinic with an id;
        // only then is the selection sent to the server.
        if (editMode) {
            if ((mUserManager != null) && mUserManager.hasUserWithId()) {
                if ((clinic != null) && (clinic.getClinicSmall() != null) && (clinic.getClinicSmall().clinicId() != null)) {
                    view.showProgressDialog();

                    SaveDoctorSpecializationsByClinicBody listBody = new SaveDoctorSpecializationsByClinicBody(selectedSpecialities);

                    addSubscription(mDataRepository
                            .saveDoctorSpecialitiesByClinic(clinic.getClinicSmall().clinicId(), listBody)
                            .observeOn(mUIThread)
                            .subscribe(
                                    baseDTO -> onSpecialitiesSaved(baseDTO), this));
                }
            }
        } else {
            // Outside edit mode the selection is stored on the clinic, and the clinic goes back to
            // the view under the KEY_CLINIC_WITH_SPECIALITY extra.
            Intent resultIntent = new Intent();
            if ((selectedSpecialities != null) && (clinic != null))
                clinic.setDoctorSpecialities(selectedSpecialities);
            resultIntent.putExtra("KEY_CLINIC_WITH_SPECIALITY", clinic);
            view.onResult(resultIntent);
        }
    }
}
