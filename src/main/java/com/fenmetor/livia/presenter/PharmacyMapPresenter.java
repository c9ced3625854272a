/*
 * Extends the pharmacy list presenter so that every updateView also fits the map camera around the
 * pharmacies held by the superclass. attachView stores the view as a MapView, and getBaseView
 * narrows its type to PharmacyListView.
 */
package com.fenmetor.livia.presenter;

import com.google.android.gms.maps.model.LatLngBounds;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.MapView;
import com.fenmetor.livia.contract.PharmacyListView;

public class PharmacyMapPresenter extends PharmacyListPresenter {

    private MapView view;

    public PharmacyMapPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private void showPharmacyBounds() {
        // With no pharmacies loaded, the camera is not changed.
        if (null != pharmacies && pharmacies.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            //the include method will calculate the min and max bound.

            for (int i = 0; i < pharmacies.size(); i++) {
                builder.include(pharmacies.get(i).getPosition());
            }

            LatLngBounds bounds = builder.build();

            // One pharmacy gives bounds that are a single point, so it gets the closer zoom of 15.
            // Two or more use 10.
            float zoom = pharmacies.size() == 1 ? 15f : 10f;

            view.showBounds(bounds, zoom);
        }
    }

    @Override
    public PharmacyListView getBaseView() {
        return view;
    }

    @Override
    public void updateView() {
        super.updateView();

        // The list update runs first, so the bounds reflect the pharmacies it just handled.
        showPharmacyBounds();
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (MapView) view;
    }
}
