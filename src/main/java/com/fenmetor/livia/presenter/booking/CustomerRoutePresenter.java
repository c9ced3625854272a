/*
 * Route presenter for the customer screen. It keeps the attached view as an InsuranceRouter, and
 * on start it places the preview's location on the map only when the preview is not fast delivery
 * and has a location.
 */
package com.fenmetor.livia.presenter.booking;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.view.insurance.InsuranceRouter;

public class CustomerRoutePresenter extends BaseDrawRoutePresenter {

    private InsuranceRouter routeView;

    public CustomerRoutePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public RouteView getBaseView() {
        return routeView;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.routeView = (InsuranceRouter) view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // mRoutePreview is read here without a null check, so it must be set before onStart. The
        // check uses getLocation, whereas the clinic route presenter uses getDeliveryLocation.
        if (!mRoutePreview.isFastDelivery() && mRoutePreview.getLocation() != null) {
            routeView.showLocation(mRoutePreview.getLocation());
        }
    }
}
