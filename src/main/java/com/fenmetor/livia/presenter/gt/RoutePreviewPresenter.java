/*
 * Drives a route-preview map. The base draw-route presenter works from mRoutePreview, and this
 * class adds a marker for the named destination. setRoutePreview must run before onStart, which
 * reads mRoutePreview without a null check. After the base onStart, the marker is shown only when
 * the preview is not a fast delivery and has another location.
 */
package com.fenmetor.livia.presenter.gt;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.view.clinicmap.MapLocationView;

public class RoutePreviewPresenter extends BaseDrawRoutePresenter {
    private MapLocationView view;
    private String destinationName;

    public RoutePreviewPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public RouteView getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The view is stored after super.attachView, so getBaseView returns null for as long as
        // the base class is still attaching.
        this.view = (MapLocationView) view;
    }

    public void setRoutePreview(RoutePreviewDTO routePreview, String destinationName) {
        this.mRoutePreview = routePreview;
        this.destinationName = destinationName;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mRoutePreview.isFastDelivery() && mRoutePreview.getOtherLocation() != null)
            view.showLocation(mRoutePreview.getOtherLocation(), destinationName);
    }
}
