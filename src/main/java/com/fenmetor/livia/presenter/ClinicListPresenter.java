/*
 * Runs a paged list of one doctor's clinics: attaching a view requests the first page, and each
 * result page is mapped to ClinicSmall and handed to the view. Picking a clinic returns it to the
 * view inside an Intent. setDoctorId must be called before attachView, because loadItems requests
 * nothing while doctorId is null or not positive.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ClinicListView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;

import java.util.List;

import rx.Observable;

public class ClinicListPresenter extends PagedPresenter {
    private ClinicListView view;

    private Long doctorId;

    public ClinicListPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    private void onClinicsLoaded(List<ClinicSmall> clinics) {
        // An empty page is taken as the end of the list; any non-empty page keeps paging on.
        this.hasMore = clinics.size() > 0;
        loading = false;
    }

    private void showClinics(List<ClinicSmall> clinics) {
        view.setClinics(clinics);
        view.dismissProgressDialog();
    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        if (doctorId != null && doctorId > 0) {
            // Requests at this.offset, the field value after super.loadItems, not the offset
            // parameter. doOnNext updates the paging flags before showClinics runs, and errors go
            // to this presenter.
            addSubscription(mDataRepository
                    .getAllDoctorClinics(this.offset, limit, doctorId)
                    .map(BaseListDTO::getItems)
                    .flatMap(Observable::from)
                    . map(ClinicSmallDTO.MAP)
                    .toList()
                    .observeOn(mUIThread)
                    .doOnNext(this::onClinicsLoaded)
                    .subscribe(this::showClinics, this));
        }
    }

    @Override
    public void clearInput() {
        super.clearInput();
        loadItems(offset, 20);
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        view = (ClinicListView) baseView;
        loadItems(offset, 20);
    }

    public void selectClinic(ClinicSmall clinicSmall) {
        // A clinic without a clinicId is ignored, so the view receives no result.
        if (clinicSmall != null && clinicSmall.clinicId() != null) {
            Intent intent = new Intent();
            intent.putExtra("KEY_CLINIC_SMALL", clinicSmall);
            view.onResultReceived(intent);
        }
    }
}
