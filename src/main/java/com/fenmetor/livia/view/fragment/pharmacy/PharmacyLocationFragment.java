/*
 * Shows a pharmacy on a map, with a route and a marker whose info window shows the pharmacy
 * address. newInstance reuses a fragment by tag or creates one with route and address arguments.
 * onViewCreated fills any missing fields from those arguments and hands them to the presenter
 * before attaching the view. When the presenter calls showLocation, the marker options are built
 * on an io thread, the marker is added on the main thread with retries, and showMarkerInfo then
 * stores the marker, moves the map to it and sets up the address window.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.view.clinicmap.MapLocationView;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.gt.RoutePreviewPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseDrawRouteOnMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PharmacyLocationFragment extends BaseDrawRouteOnMapFragment implements MapLocationView {

    @Inject
    RoutePreviewPresenter mPresenter;

    private String address;

    /**
     * Same reuse-by-tag rule as the other pharmacy screens: a found instance gets its fields
     * overwritten, and only a new one gets an argument bundle.
     */
    public static BaseFragment newInstance(FragmentManager fm, RoutePreviewDTO routePreviewDTO, String address) {
        final BaseFragment fragment;
        final String tag = PharmacyLocationFragment.class.getSimpleName();
        if ((fragment = (BaseFragment) fm.findFragmentByTag(tag)) == null) {
            final PharmacyLocationFragment newFragment = new PharmacyLocationFragment();

            final Bundle bundle = new Bundle(2);
            bundle.putParcelable("KEY_ROUTE_DATA", routePreviewDTO);
            bundle.putString("KEY_PHARMACY_ADDRESS", address);
            newFragment.setArguments(bundle);

            return newFragment;
        } else {
            final PharmacyLocationFragment attached = (PharmacyLocationFragment) fragment;
            attached.routePreview = routePreviewDTO;
            attached.address = address;
            return attached;
        }

    }

    /**
     * Each field is read from the bundle only when it is null, so values set on a reused instance
     * are kept.
     */
    private void loadRouteData() {
        if(routePreview == null) {
            this.routePreview = getArguments().getParcelable("KEY_ROUTE_DATA");
        }
        if(address == null) {
            this.address = getArguments().getString("KEY_PHARMACY_ADDRESS");
        }
    }

    @Override
    public String getFragmentTag() {
        return PharmacyLocationFragment.class.getSimpleName();
    }

    @Override
    protected BaseDrawRoutePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected int getClusterIcon(){
        return R.drawable.ic_pharmacy;
    }

    @Override
    public int getTitleRes() {
        return R.string.pharmacy_location_screen_fragment_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.getAppComponent().injectPharmacyLocationFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The arguments are loaded before super.onViewCreated, so routePreview is already filled
        // when the base class's onViewCreated runs.
        loadRouteData();
        super.onViewCreated(view, savedInstanceState);

        mPresenter.setRoutePreview(routePreview, address);
        mPresenter.attachView(this);
    }

    private MarkerOptions applyMarkerIcon(MarkerOptions markerOptions) {
        // The icon comes from getClusterIcon, so every marker here uses ic_pharmacy.
        final BitmapDescriptor markerBitmap = BitmapDescriptorFactory.fromResource(getClusterIcon());
        return markerOptions.icon(markerBitmap);
    }

    private Marker addMarker(MarkerOptions markerOptions) {
        return googleMap.addMarker(markerOptions);
    }

    @Override
    public void showLocation(LatLng location, String address) {

        // The previous marker is removed before a new one is built, so repeated calls leave one
        // marker; showMarkerInfo later stores the replacement in locationMarker.
        if (locationMarker != null) {
            locationMarker.remove();
        }

        // Because of subscribeOn(io), the two option-building maps run off the main thread, while
        // observeOn(mainThread) moves addMarker and the subscriber onto the main thread, where
        // GoogleMap must be used.
        addSubscription(Observable.just(location)
                .map(latLng -> new MarkerOptions().position(latLng))
                .map(markerOptions -> applyMarkerIcon(markerOptions))
                .observeOn(AndroidSchedulers.mainThread())
                .map(markerOptions -> addMarker(markerOptions))
                // Retries after a delay of 1 and then 2 seconds
                .retryWhen(attempts -> attempts.zipWith(Observable.range(1, 4), (throwable, attempt) -> attempt)
                        .flatMap(i -> {
                            // Each failure is zipped with its attempt number from the range;
                            // failures 1 and 2 wait i seconds and then resubscribe, which rebuilds
                            // the marker from Observable.just.
                            if (i < 3) {
                                return Observable.timer(i, TimeUnit.SECONDS);
                            } else {
                                return attempts
                                        .flatMap(Observable::error)
                                        .flatMap(o -> Observable.just(10));
                            }
                        }))
                .subscribeOn(Schedulers.io())
                .subscribe(marker -> showMarkerInfo(address, marker),
                        e -> {
                            Log.e(PharmacyLocationFragment.class.getSimpleName(), "showLocation " + e.getMessage());
                            e.printStackTrace();
                        }));
    }

    /**
     * Storing the marker lets the next showLocation call remove it. With a non-empty address, the
     * custom window holds that text and is opened at once; an empty or null address clears the
     * adapter and leaves the window closed.
     */
    private void showMarkerInfo(final String addressText, final Marker marker) {
        this.locationMarker = marker;
        super.showLocation(marker.getPosition());
        if (!TextUtils.isEmpty(addressText)) {
            googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    // getInfoWindow returns the whole window, so getInfoContents is not used while
                    // this adapter is set.
                    View markerView = LayoutInflater.from(getContext()).
                            inflate(R.layout.item_address_window, null);

                    TextView textView = markerView.findViewById(R.id.tv_title);
                    textView.setText(addressText);

                    return markerView;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });

            marker.showInfoWindow();
        } else {
            googleMap.setInfoWindowAdapter(null);
        }

        // The click listener is cleared on every call, so tapping the info window does nothing.
        googleMap.setOnInfoWindowClickListener(null);
    }

}
