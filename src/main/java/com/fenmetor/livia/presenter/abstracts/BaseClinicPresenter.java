/*
 * Abstract calendar-day presenter that adds a clinic picker shown through ClinicView. It fetches
 * up to 50 clinics once, caches them behind a placeholder entry, and shows the selected clinic and
 * the list. loadClinics makes the placeholder the selection if there is none, then shows the
 * cached list or requests it, and then loads items. selectClinic and clearInput drop the
 * subscription held in the subscription field and reload items with a limit of 20.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.contract.ClinicView;
import com.fenmetor.livia.presenter.model.ClinicSmall;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * base presenter for tasks with single clinic and calendar day
 */

public abstract class BaseClinicPresenter extends BaseCalendarDayPresenter {

    /**
     * Placeholder with id -1 and the select-clinic label. It starts as the selection and is put at
     * index 0 of each loaded list.
     */
    protected final ClinicSmall defaultClinic;
    protected ClinicSmall selectedClinic;

    private List<ClinicSmall> clinics;

    protected Subscription subscription;

    public BaseClinicPresenter() {
        super();
        ClinicSmall.ClinicSmallBuilder builder = ClinicSmall.builder();
        builder.setClinicId(-1L);
        builder.setClinicName(mContext.getString(R.string.select_clinic));

        defaultClinic = builder.build();

        clinics = new ArrayList<>();

        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public abstract ClinicView getBaseView();

    private void onClinicsLoaded(List<ClinicSmall> clinics) {
        if (clinics != null && clinics.size() > 0) {
            // The placeholder is added to the received list before the copy, so that list must
            // accept add. A null or empty result leaves both the cache and the view unchanged.
            clinics.add(0, defaultClinic);
            this.clinics.clear();
            this.clinics.addAll(clinics);

            updateView();
        }
    }

    private void updateView() {
        getBaseView().showClinic(selectedClinic);
        getBaseView().showClinicList(clinics);
        // Hides the selected clinic's row. indexOf uses equals, so the placeholder gives 0, and a
        // clinic that is not in the list gives -1.
        getBaseView().removeClinicAt(clinics.indexOf(selectedClinic));
    }

    private void unsubscribeClinics() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void clearInput() {
        super.clearInput();
        unsubscribeClinics();
        loadItems(offset, 20);
    }

    public void loadClinics() {
        if (selectedClinic == null) {
            selectedClinic = defaultClinic;
        }

        if (clinics != null && clinics.size() > 0) {
            updateView();
        } else {
            // The request asks for offset 0, 50 items, an empty filter, page size 1 and request
            // time -1. The resulting subscription is tracked by addSubscription, not by the
            // subscription field that unsubscribeClinics cancels.
            Subscription clinicSub = mDataRepository.getClinics(0, 50, "",
                    1, -1L)
                    .map(BaseListDTO::getItems)
                    .flatMap(Observable::from)
                    .filter(clinicDto -> clinicDto != null && clinicDto.getId() != null)
                    .map(ClinicSmallDTO.MAP)
                    .toList()
                    .observeOn(mUIThread)
                    .subscribe(this::onClinicsLoaded, this);
            addSubscription(clinicSub);
        }

        // Items load on every call, whether the clinic list came from the cache or is still being
        // fetched.
        loadItems(offset, 20);
    }

    public void selectClinic(ClinicSmall clinic) {
        // Reselecting an equal clinic returns early, so no reload happens.
        if (clinic == null || clinic.equals(selectedClinic)) {
            return;
        }

        selectedClinic = clinic;

        getBaseView().showClinic(selectedClinic);

        clearInput();
    }

    @Override
    public void onStop() {
        super.onStop();
        unsubscribeClinics();
    }
}
