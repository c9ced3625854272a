/*
 * Abstract paged presenter that loads clinics a page at a time from mDataRepository and shows each
 * page in a ClinicListView2. loadItems waits briefly and then requests a page. It drops DTOs that
 * are null or have no id, maps the rest to ClinicSmall, and updates hasMore and loading on the UI
 * thread before handing the page to the view. Subclasses supply the page size, the request time
 * and the action for a chosen clinic. onClinicClicked debounces taps before calling that action.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.os.SystemClock;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.contract.ClinicListView2;
import com.fenmetor.livia.presenter.model.ClinicSmall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public abstract class BaseClinicListPresenter extends PagedListPresenter {

    private final List<ClinicSmall> clinicList = Collections.synchronizedList(new ArrayList<>());

    /**
     * Time in SystemClock.elapsedRealtime milliseconds of the last click that passed the
     * one-second check.
     */
    private long lastClickTime = 0;


    public BaseClinicListPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);

    }



    @Override
    protected void loadItems(final int offset, int limit) {
        super.loadItems(offset, limit);

        // The request starts 100 ms after the call. The emitted 1 reaches loadClinicsPage as
        // pageNumber, which it does not use, since the request reads offset and filterText from
        // the presenter fields. Errors go to this presenter as the error callback.
        loadSubscription = Observable.just(1)
                .delay(100, TimeUnit.MILLISECONDS)
                .flatMap(integer -> loadClinicsPage(limit, integer))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)

                .filter(clinicDto -> clinicDto != null && clinicDto.getId() != null)

                .map(ClinicSmallDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .doOnNext(this::updateLoadingState)

                .subscribe(this::onClinicPageLoaded, this);

    }

    private Observable<BaseListDTO<ClinicSmallDTO>> loadClinicsPage(int limit, Integer pageNumber) {
        return mDataRepository.getClinics(offset, limit, filterText, getPageSize(), getRequestTime());
    }

    private void updateLoadingState(List<ClinicSmall> clinics) {
        // An empty page ends paging: hasMore stays true only while a page returns at least one
        // clinic, so a page of 20 keeps it true and a page of 0 sets it false.
        hasMore = clinics.size() > 0;
        loading = false;
    }

    private void onClinicPageLoaded(List<ClinicSmall> clinics) {
        getBaseView().showClinics(clinics);
        // For USER_ROLE 8 the onClinicsLoaded callback is skipped; onLoadFinished is always called.
        if (8 != Defaults.USER_ROLE.intValue())
            getBaseView().onClinicsLoaded();
        getBaseView().onLoadFinished();
    }

    @Override
    protected void clearItems() {
        clinicList.clear();
    }

    protected abstract long getRequestTime();

    protected abstract int getPageSize();

    @Override
    public abstract ClinicListView2 getBaseView();

    protected abstract void onClinicSelected(ClinicSmall clinic);

    public void onClinicClicked(ClinicSmall clinic) {
        // ignores clicks that come less than a second after the previous one
        if(SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // The click time is recorded before this check, so a null clinic or one without an id
        // still blocks clicks for the next second.
        if (clinic == null || clinic.clinicId() == null) {
            return;
        }

        onClinicSelected(clinic);
    }

}
