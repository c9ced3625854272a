/*
 * Presenter for editing the doctor's clinics together with their specialities. It loads the list
 * from the data repository and keeps it in clinics, where each item's position equals its index.
 * It merges clinic results that come back from another screen and sends the whole list back on
 * save. The list is kept across recreation in the saved-instance bundle under one key. In edit
 * mode loadClinics skips the server, so a restored or edited list stays in place. After a
 * successful save in edit mode the view's clinics are cleared instead of leaving the screen.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ClinicSpecialityView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.response.ClinicWithDoctorSpecialityDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MyClinicsWithSpecialitiesPresenter extends BaseDataPresenter {

    private ClinicSpecialityView view;
    private ArrayList<ClinicWithSpeciality> clinics = new ArrayList<>();

    /**
     * When true, loadClinics does nothing, and a successful save clears the view instead of going
     * back.
     */
    private boolean editMode=false;

    public MyClinicsWithSpecialitiesPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private void onClinicsLoaded(List<ClinicWithSpeciality> clinicsList){
        setClinics(clinicsList);
        view.dismissProgressDialog();
    }

    private void onUpdateDone(BaseDTO dto){
        view.dismissProgressDialog();
        if (editMode) {
            view.clearClinics();
        }
        else{
            view.goBack();
        }

    }


    /**
     * Rebuilds clinics in place and renumbers each item's position to its index, so items at
     * positions 0, 2 and 3 become 0, 1 and 2. The argument must not be clinics itself, because
     * clearing clinics first would empty the source as well; removeClinic passes a copy for this
     * reason.
     */
    private void setClinics(List<ClinicWithSpeciality> clinicsList){
        if (clinics == null){
            clinics = new ArrayList<>();
        }else{
            clinics.clear();
        }
        for (int i = 0; i < clinicsList.size(); i++) {
            clinicsList.get(i).setPosition(i);
            clinics.add(clinicsList.get(i));
        }
        view.showClinics(clinics);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void onClinicResult(Intent intent) {

       // Merge rule: a result whose clinic id is already used by an item at a different position
       // is dropped, so a clinic appears only once. Otherwise the result replaces the item at its
       // position. If its position lies past the end, for example position 5 with two items, its
       // position is reset to 2 and it is appended.
       if (intent!=null){
           ClinicWithSpeciality clinicWithSpeciality = (ClinicWithSpeciality) intent
                   .getSerializableExtra("KEY_CLINIC_WITH_SPECIALITY");
           if (clinicWithSpeciality!=null){
               for (int i = 0; i < clinics.size(); i++) {
                   if (clinics.get(i)!=null && clinics.get(i).getClinicSmall()!=null
                           && clinics.get(i).getClinicSmall().clinicId()!=null
                           && clinicWithSpeciality.getClinicSmall()!=null
                           &&clinicWithSpeciality.getClinicSmall().clinicId()!=null) {
                       if (clinics.get(i).getClinicSmall().clinicId().equals(
                               clinicWithSpeciality.getClinicSmall().clinicId())&&
                               clinics.get(i).getPosition() != clinicWithSpeciality.getPosition()){
                           return;
                       }
                   }
               }
               if (clinics.size() > clinicWithSpeciality.getPosition()){
                   clinics.set(clinicWithSpeciality.getPosition(), clinicWithSpeciality);
               }else{
                   clinicWithSpeciality.setPosition(clinics.size());
                   clinics.add(clinicWithSpeciality);
               }
               view.showClinics(clinics);
           }
       }
    }

    public void onAddClinic() {
        // The new entry's position equals the current size, so when it returns through
        // onClinicResult it is appended.
        view.showClinic(new ClinicWithSpeciality(clinics.size()));
    }

    public void removeClinic(ClinicWithSpeciality clinicWithSpeciality) {
        // Removal uses the item's equals; the copy passed to setClinics renumbers the remaining
        // positions.
        clinics.remove(clinicWithSpeciality);
        setClinics(new ArrayList<>(clinics));
    }

    public void loadClinics() {
        if (!editMode) {
           view.showProgressDialog();
            // Unwraps the list DTO, drops null items, maps each one to ClinicWithSpeciality,
            // collects them into one list and delivers it on the UI scheduler; errors go to the
            // presenter itself as the error handler.
            addSubscription(mDataRepository.getMyClinicsWithSpecialities()
                    .map(BaseListDTO::getItems)
                    .flatMap(Observable::from)
                    .filter(clinicDto -> clinicDto != null)
                    .map(ClinicWithDoctorSpecialityDTO.MAP)
                    .toList()
                    .observeOn(mUIThread)
                    .subscribe(clinicsList -> {
                        onClinicsLoaded(clinicsList);
                    }, this));
        }
    }

    public void setEditMode(Boolean editable) {
        if (editable!=null)
            editMode = editable;
    }


    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        if (savedInstanceState!=null){
            // getSerializable returns null when the key is absent, which leaves clinics null.
            clinics = (ArrayList<ClinicWithSpeciality>) savedInstanceState.getSerializable("KEY_CLINICS_WITH_SPECS_LIST");
        }
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ClinicSpecialityView) view;

    }

    public void saveClinics() {
        // Saving needs a non-empty list in which every item is non-null, has a clinic with an id
        // and passes checkAllSpecialitiesIds; the loop stops at the first item that fails.
        boolean isValid = clinics!=null && clinics.size()>0;
        for (int i = 0; isValid && i < clinics.size(); i++) {
            if (clinics.get(i)!=null
                    && clinics.get(i).getClinicSmall()!=null
                    && clinics.get(i).getClinicSmall().clinicId()!=null
                    && clinics.get(i).checkAllSpecialitiesIds()) {
                isValid = true;
            }else {
                isValid = false;
                break;
            }
        }
        if (isValid){
            view.showProgressDialog();
            // On success, onUpdateDone dismisses the progress dialog and then either clears the
            // view or goes back, depending on editMode.
            addSubscription(mDataRepository.updateClinicsAndSpecializations(clinics)
                    .observeOn(mUIThread)
                    .subscribe(this::onUpdateDone, this));
        }else{
            view.showSnackbar(mContext.getString(R.string.please_enter_all_fields_correctly));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState!=null){
            // Written under the same key that restoreState reads.
            outState.putSerializable("KEY_CLINICS_WITH_SPECS_LIST", clinics);
        }
    }
}
