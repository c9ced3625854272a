/*
 * Presents a route map. attachView keeps the view as a RouteMapRouter, and onStart, after the base
 * class runs, shows the route preview's location unless the preview is a fast delivery or has no
 * location.
 */
package com.fenmetor.livia.presenter.delivery;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.view.route.RouteMapRouter;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;

public class RoutePresenter extends BaseDrawRoutePresenter {

    private RouteMapRouter view;

    public RoutePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public RouteView getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 baseView2) {
        super.attachView(baseView2);
        view = (RouteMapRouter) baseView2;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mRoutePreview.isFastDelivery() && mRoutePreview.getLocation() != null) {
            view.showLocation(mRoutePreview.getLocation());
        }
    }
}
