/*
 * Location-selection presenter for an order. When the map moves to coordinates, it looks up an
 * address for that point through the selection helper. On success it stores the coordinates on the
 * current order and shows the order as submitted; the address string is not used. A result that
 * arrives before setOrder is ignored. A failure dismisses the progress dialog and shows the error
 * message.
 */
package com.fenmetor.livia.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ReviewSubmitView;
import com.fenmetor.livia.model.dto.Body;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import rx.Observable;

/**
 *
 * Presenter for choosing the order location
 *
 */
public class OrderLocationPresenter extends BaseSelectLocationPresenter {
    /** contract view reference */
    private ReviewSubmitView view;

    /** order entity */
    private OrderReviewDTO order;

    /**
     * default c'tor
     */
    public OrderLocationPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private void onLocationResolved(Double lat, Double lon, String address) {
        if (null!=order) {
            // Only the coordinates are stored on the order; the resolved address argument is not
            // used.
            order.setLatLng(new LatLng(lat, lon));
            view.showReviewSubmitted(order);
        }
    }
    private void onLocationError(Throwable e) {
        view.dismissProgressDialog();
        e.printStackTrace();
        view.showSnackbar(e.getMessage());
    }

    private Observable<String> fetchAddress(LatLng latLn) {
        return selectedHelper.getAddress(latLn);
    }

    /**
     * Current-location requests do nothing here; coordinates arrive only through
     * moveToCoordinates.
     */
    @Override
    public void requestCurrentLocation() {
    }

    /**
     * Retrieve address by location
     * @param lat latitude
     * @param lon longitude
     */
    public void resolveLocation(Double lat, Double lon) {
        view.showProgressDialog();
        // Zipping two single-value observables builds one LatLng from lat and lon, and then the
        // address lookup runs, with the result observed on the UI thread.
        addSubscription(Observable.zip(Observable.just(lat), Observable.just(lon), LatLng::new)
                .flatMap(this::fetchAddress)
                .observeOn(mUIThread)
                .subscribe(adr -> onLocationResolved(lat, lon,adr), this::onLocationError));
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    protected BaseFragment getFragment() {
        // Assumes the attached view is a BaseFragment; otherwise the cast throws
        // ClassCastException.
        return ((BaseFragment)view).getFragment();
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ReviewSubmitView) view;
    }

    @Override
    public void handleBody(Body body) {
    }

    @Override
    public void moveToCoordinates(double latitude, double longitude) {
        resolveLocation(latitude, longitude);
    }

    /**
     * Set current order
     * @param order order
     */
    public void setOrder(OrderReviewDTO order) {
        this.order = order;
    }

}
