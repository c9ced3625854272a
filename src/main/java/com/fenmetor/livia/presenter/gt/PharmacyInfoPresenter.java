/*
 * Shows one pharmacy's details on a map-route view and gives the base call presenter the
 * pharmacy's phone number to dial. setPharmacy must store the pharmacy and its route preview
 * before onStart or clearInput, because both redraw every field from that pharmacy without a null
 * check. The view is kept as a MapRouteView from attachView, and once a call completes the route
 * to the pharmacy's address is shown.
 */
package com.fenmetor.livia.presenter.gt;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.view.clinicmap.MapRouteView;

public class PharmacyInfoPresenter extends BaseCallPresenter {
    private PharmacyItem pharmacy;
    private RoutePreviewDTO routePreview;
    private MapRouteView view;

    public PharmacyInfoPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public DoctorProfileView getBaseView() {
        return view;
    }

    @Override
    protected String getWebsite() {
        return null;
    }

    @Override
    protected String getPhoneNumber() {
        // Gives null, never an empty string, when no pharmacy is set or its phone is empty, so the
        // base class sees a single "no number" value.
        return pharmacy != null && !TextUtils.isEmpty(pharmacy.phoneNumber())
                ? pharmacy.phoneNumber() : null;
    }

    @Override
    public void attachView(BaseView2 view) {
        // The cast runs before super.attachView, so getBaseView already returns the view while the
        // base class attaches; a view that is not a MapRouteView throws ClassCastException here.
        this.view = (MapRouteView) view;
        super.attachView(view);
    }

    @Override
    public void onCallCompleted() {
        if (pharmacy != null) view.showRouteTo(routePreview, pharmacy.address());
    }

    public void setPharmacy(PharmacyItem pharmacy, RoutePreviewDTO routePreview) {
        this.pharmacy = pharmacy;
        this.routePreview = routePreview;
    }

    private void showPharmacyInfo(){
        view.showName(pharmacy.pharmacyName());
        view.showUserStatus(null);
        view.showAvatar(pharmacy.pharmacyPhoto());
        view.showAdminContact(pharmacy.adminName(), pharmacy.phoneNumber());
        view.showEmail(null);
        // A missing coordinate falls back to 0, so a pharmacy with neither latitude nor longitude
        // is placed at (0, 0).
        view.showLocation(new LatLng(pharmacy.latitude() != null ? (double) pharmacy.latitude() : 0
                , pharmacy.longitude() != null ? (double) pharmacy.longitude() : 0));
        view.showContent();
    }

    @Override
    public void clearInput() {
        super.clearInput();
        showPharmacyInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        showPharmacyInfo();
    }
}
