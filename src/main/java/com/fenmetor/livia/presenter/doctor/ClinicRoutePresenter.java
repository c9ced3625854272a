/*
 * Route-drawing presenter that gets its dependencies from the application component and keeps the
 * attached view as a DoctorEventRouter. When it starts, it centres that view on the preview's
 * delivery point, but only when the preview is not fast delivery and has a point.
 */
package com.fenmetor.livia.presenter.doctor;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.contract.doctor.DoctorEventRouter;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;

public class ClinicRoutePresenter extends BaseDrawRoutePresenter {

    private DoctorEventRouter router;

    public ClinicRoutePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public RouteView getBaseView() {
        return router;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The cast throws ClassCastException for any other view type; getBaseView returns null
        // until this runs.
        this.router = (DoctorEventRouter) view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mRoutePreview.isFastDelivery() && mRoutePreview.getDeliveryPoint() != null){
            router.showLocation(mRoutePreview.getDeliveryPoint());
        }
    }

}
