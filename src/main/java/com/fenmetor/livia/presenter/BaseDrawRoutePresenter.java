/*
 * Shared presenter that draws a route between the two points of a RoutePreviewDTO through the
 * injected routes helper. On start it resets the mode to driving and draws only for a fast
 * delivery that is not selected and has both locations; otherwise it hides the route. A picked
 * location updates the self-collect point and redraws. changeRouteType redraws only when the mode
 * actually changes. setRoutePreview must be called before onStart.
 */
package com.fenmetor.livia.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.RouteType;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.model.google_routes.models.MyRouteModel;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.utils.interfaces.RoutesHelper;

public abstract class BaseDrawRoutePresenter extends BaseDataPresenter {

    protected RoutePreviewDTO mRoutePreview;
    RoutesHelper mIGoogleRoutesHelper;

    private RouteType mRouteType;

    public BaseDrawRoutePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public abstract RouteView getBaseView();


    /**
     * A null type falls back to DRIVING; the chosen type is stored so later redraws reuse it.
     */
    private void drawRoute(RouteType routeType) {
        if (routeType == null) {
            routeType = RouteType.DRIVING;
        }
        mRouteType = routeType;
        getBaseView().showRouteType(routeType);
        getBaseView().showProgressDialog();

        addSubscription(mIGoogleRoutesHelper.getRoute(routeType, mRoutePreview.getLocation(), mRoutePreview.getOtherLocation())
                .observeOn(mUIThread)
                .doOnError(e -> onRouteError(e))
                .subscribe(result -> onRouteLoaded(result), this));
    }

    private void drawCurrentRoute() {
        getBaseView().setRouteVisible(true);
        drawRoute(mRouteType);
    }

    private void onRouteError(Throwable e) {
        getBaseView().showRoute(null, null);
        getBaseView().showRouteError();
    }

    private void onRouteLoaded(MyRouteModel routeModel) {
        getBaseView().dismissProgressDialog();
        // A null model only dismisses the dialog; bounds are optional and skipped when null, while
        // points and info are still shown.
        if (routeModel != null) {

            if (routeModel.getBounds() != null) {
                getBaseView().showBounds(routeModel.getBounds());
            }

            getBaseView().showRoute(routeModel.getRoutePoints(), routeModel.getRouteInfo());
        }
    }

    public void changeRouteType(RouteType routeType) {
        // mRouteType is null until onStart, so changes made before then are ignored; choosing the
        // current mode does nothing.
        if (routeType != null && mRouteType != null && mRouteType != routeType) {
            drawRoute(routeType);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mRouteType = RouteType.DRIVING;

        if (mRoutePreview.isFastDelivery() && !mRoutePreview.isSelected()
                && mRoutePreview.getOtherLocation() != null && mRoutePreview.getLocation() != null) {
            drawCurrentRoute();
        } else {
            getBaseView().setRouteVisible(false);
        }
    }

    public void setRoutePreview(RoutePreviewDTO routePreview) {
        this.mRoutePreview = routePreview;
    }

    public void onLocationSelected(LatLng latLng) {
        if (latLng != null) {
            // A null location is ignored; otherwise the preview is updated first so the redraw
            // uses the new point.
            mRoutePreview.setSelfCollectLatLng(latLng.latitude, latLng.longitude);
            drawCurrentRoute();
        }
    }

}
