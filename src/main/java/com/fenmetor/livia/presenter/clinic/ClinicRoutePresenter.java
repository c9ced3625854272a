/*
 * Route presenter for the clinic screen. It keeps the attached view as a DoctorBookingRouter, and
 * on start it places the preview's delivery location on the map when the preview is not fast
 * delivery.
 */
package com.fenmetor.livia.presenter.clinic;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.view.booking.DoctorBookingRouter;

public class ClinicRoutePresenter extends BaseDrawRoutePresenter {

    private DoctorBookingRouter routeView;

    public ClinicRoutePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public RouteView getBaseView() {
        return routeView;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.routeView = (DoctorBookingRouter) view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // mRoutePreview must be set before onStart because it is read unchecked. The fast-delivery
        // preview built in ClinicPresenter.onCallCompleted never reaches this branch.
        if (!mRoutePreview.isFastDelivery() && mRoutePreview.getDeliveryLocation() != null) {
            routeView.showLocation(mRoutePreview.getDeliveryLocation());
        }
    }
}
