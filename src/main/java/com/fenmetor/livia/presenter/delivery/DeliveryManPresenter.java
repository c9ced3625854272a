/*
 * Loads the delivery person for an event and fills a RouteMapView with their name, status, avatar,
 * phone and email, and hands the phone and email to the call base class. setRouteArgs must run
 * before onStart or clearInput, because both reload using the stored event id. attachView must run
 * first because every display step goes through view. When a call completes, the stored route
 * preview is passed back to the view so it can draw the map.
 */
package com.fenmetor.livia.presenter.delivery;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.view.route.RouteMapView;
import com.fenmetor.livia.model.dto.DeliveryManDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.presenter.model.DeliveryMan;
import com.fenmetor.livia.utils.StringUtils;

import rx.Observable;

public class DeliveryManPresenter extends BaseCallPresenter {

    private RouteMapView view;
    private DeliveryMan deliveryMan;
    private Long eventId;
    private RoutePreviewDTO routePreview;

    public DeliveryManPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private Observable<DeliveryManDTO> fetchDeliveryMan(Long eventId) {
        return mDataRepository.getDeliveryMan(eventId);
    }

    /**
     * Stores the model so getPhoneNumber and getWebsite can read it later. The name falls back to
     * the phone only when both parts are empty; first "Ann" and last "Lee" show "Ann Lee". The
     * status text comes from the status's resource id, or null when there is no status.
     */
    private void showDeliveryMan(DeliveryMan deliveryMan) {
        this.deliveryMan = deliveryMan;
        view.dismissProgressDialog();
        view.showName(StringUtils.isEmpty(deliveryMan.firstName())
                && StringUtils.isEmpty(deliveryMan.lastName())
                ? deliveryMan.phone()
                : deliveryMan.firstName() + " " + deliveryMan.lastName());
        view.showUserStatus(deliveryMan.status() != null ? mContext.getString(deliveryMan.status().getNameResId()) : null);
        view.showAvatar(deliveryMan.photoUrl());
        view.showPhone(deliveryMan.phone());
        view.showEmail(deliveryMan.email());
        view.showContent();
    }

    private void loadDeliveryMan(Long eventId) {
        view.showProgressDialog();
        // The filter drops a null event id, so no request is made. Otherwise the fetch runs on the
        // IO scheduler and the DTO is mapped to the model. The result comes back on the UI thread
        // to showDeliveryMan, and any error goes to this presenter as the error handler.
        addSubscription(Observable.just(eventId)
                .filter((id) -> (id != null))
                .flatMap(this::fetchDeliveryMan)
                .map(DeliveryManDTO.MAP)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::showDeliveryMan, this));
    }

    @Override
    public void clearInput() {
        super.clearInput();
        loadDeliveryMan(eventId);
    }

    @Override
    public DoctorProfileView getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        // The view is stored before super.attachView, so getBaseView already returns it while the
        // base class attaches.
        this.view = (RouteMapView) view;
        super.attachView(view);
    }

    @Override
    protected String getWebsite() {
        return (deliveryMan != null && !TextUtils.isEmpty(deliveryMan.email()))
                ? deliveryMan.email()
                : null;
    }

    @Override
    protected String getPhoneNumber() {
        return (deliveryMan != null && !TextUtils.isEmpty(deliveryMan.phone()))
                ? deliveryMan.phone()
                : null;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadDeliveryMan(eventId);
    }

    public void setRouteArgs(Long eventId, RoutePreviewDTO routePreview) {
        this.routePreview = routePreview;
        this.eventId = eventId;
    }

    @Override
    public void onCallCompleted() {
        view.showRouteMap(routePreview);
    }
}
