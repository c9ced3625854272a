/*
 * Turns a chosen map point into a result Intent. fetchLocation shows a progress dialog, builds a
 * LatLng from the two coordinates and looks up its address through the inherited selectedHelper.
 * On success it hands the view an Intent carrying the coordinates and the address; on failure it
 * closes the dialog and shows the error message. moveToCoordinates routes straight into
 * fetchLocation. getFragment requires the attached view to also be a BaseFragment.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.IntentView;
import com.fenmetor.livia.model.dto.Body;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import rx.Observable;

public class MapLocationPresenter extends BaseSelectLocationPresenter {
    private IntentView view;

    public MapLocationPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * The extras keys KEY_LATITUDE, KEY_LONGITUDE and KEY_ADDRESS must match what the receiving
     * screen reads. The Intent is handed to the view through openIntent.
     */
    private void returnLocation(Double latitude,
                                Double longitude,
                                String address) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("KEY_LATITUDE", latitude);
        returnIntent.putExtra("KEY_LONGITUDE", longitude);
        returnIntent.putExtra("KEY_ADDRESS", address);
        view.openIntent(returnIntent);
    }


    public void fetchLocation(Double latitude,
                              Double longitude) {
        view.showProgressDialog();
        addSubscription(
                Observable.zip(Observable.just(latitude), Observable.just(longitude), LatLng::new)
                 .flatMap(
                         point -> fetchAddress(point)
                 )
                 .observeOn(mUIThread)
                 .subscribe(
                         address -> returnLocation(latitude, longitude, address),
                         this::onLocationError
                 )
        );

    }

    private Observable<String> fetchAddress(LatLng point) {
        return selectedHelper.getAddress(point);
    }


    /**
     * On error the dialog is closed, the stack trace is printed and the throwable's message is
     * shown in a snackbar.
     */
    private void onLocationError(Throwable throwable) {
        view.dismissProgressDialog();
        throwable.printStackTrace();
        view.showErrorSnackbar(throwable.getMessage());
    }

    @Override
    public void requestCurrentLocation() {

    }

    @Override
    public void handleBody(Body body) {

    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    protected BaseFragment getFragment() {
        // Requires the attached view to be a BaseFragment; that fragment is the one used.
        return ((BaseFragment) view).getFragment();
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);

        // The cast fails with ClassCastException if the view is not an IntentView.
        this.view = (IntentView) view;

    }

    @Override
    public void moveToCoordinates(double latitude, double longitude) {
        // Each call starts a new address lookup and, on success, returns the location through the
        // view.
        fetchLocation(latitude, longitude);
    }
}
