/*
 * Shows a route on a Google map with a transport-mode panel and distance and time labels, acting
 * as the view for a BaseDrawRoutePresenter that subclasses supply. In onViewCreated the route
 * preview is read from the arguments, handed to the presenter, and then the fragment is attached
 * as its view. The presenter then calls back through the RouteView methods: showRoute draws the
 * polylines and end markers and fills the labels, showRouteType highlights one mode button, and
 * showLocation places a location marker. The last points given to drawRoute are kept in
 * routePoints so onMapLoaded can draw them once the map exists.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.RouteType;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseDrawRouteOnMapFragment extends BaseMapFragment implements RouteView {

    /**
     * Holds the polylines of the current route so hideRoute can remove them without clearing the
     * whole map.
     */
    private List<Polyline> routePolylines = new ArrayList<>();
    protected Marker locationMarker;
    protected List<LatLng> routePoints;
    /**
     * Read from the fragment arguments once, in loadRouteData; a selected preview makes location
     * changes go to the presenter.
     */
    protected RoutePreviewDTO routePreview;

    @BindView(R.id.ll_modes)
    LinearLayout llModes;

    @BindView(R.id.fab_driving)
    CustomFloatingActionButton cfbDriving;

    @BindView(R.id.fab_walking)
    CustomFloatingActionButton cfbWalking;

    @BindView(R.id.fab_cycling)
    CustomFloatingActionButton cfbCycling;

    @BindView(R.id.tv_time_to_route)
    TextView tvTime;

    @BindView(R.id.tv_distance_to_route)
    TextView tvDistance;

    /**
     * METHODS FOR UPDATE ROUTE TYPE PANEL
     * */

    @OnClick(R.id.ll_walking)
    void walkingMode(){
        getPresenter().changeRouteType(RouteType.WALKING);
    }

    @OnClick(R.id.ll_cycling)
    void cyclingMode(){
        getPresenter().changeRouteType(RouteType.BICYCLING);
    }

    @OnClick(R.id.ll_driving)
    void drivingMode(){
        getPresenter().changeRouteType(RouteType.DRIVING);
    }

    @Override
    protected boolean isMyLocationEnabled() {
        return Defaults.USER_ROLE == 4;
    }

    /**
     * draws route on the map
     *
     * @param latLngs defines a route
     */
    @Override
    public void drawRoute(List<LatLng> latLngs) {
        // The points are stored before the map check, so a route that arrives before the map is
        // ready is drawn later by onMapLoaded.
        routePoints = latLngs;
        // At least two points are needed, because the first and last point get different markers
        // and a single point makes no line.
        if (googleMap != null && latLngs != null && latLngs.size() > 1) {
            hideRoute();
            // clear() also removes every marker, including locationMarker, so only this route's
            // shapes and end markers remain.
            googleMap.clear();
            // The wide outer line is drawn first and the 12-wide inner line over it, giving a line
            // with a border in the outer colour.
            drawRoutePolyline(routePoints, 20, R.color.color_route_outer);
            drawRoutePolyline(routePoints, 12, R.color.color_route_inner);

            googleMap.addMarker(new MarkerOptions().position(routePoints.get(0)).icon(BitmapDescriptorFactory.fromResource(getPharmacyIcon())));
            googleMap.addMarker(new MarkerOptions().position(routePoints.get(routePoints.size() - 1)).icon(BitmapDescriptorFactory.fromResource(getMarkerIcon())));

            zoomToRoute();
        }
    }

    /**
     * updates distance and duration textviews
     *
     * @param distance distance of the route
     * @param duration duration of the route
     */
    @Override
    public void showRouteAddresses(String distance, String duration) {
        // An empty or null value shows the "impossible to determine" text instead of a blank
        // label.
        tvDistance.setText(TextUtils.isEmpty(distance) ? getString(R.string.impossible_to_determine) : distance);
        tvTime.setText(TextUtils.isEmpty(duration)? getString(R.string.impossible_to_determine) : duration);
    }

    /**
     * Draws the route and shows its info, "distance, duration" as built by GoogleRoutesHelper.
     */
    @Override
    public void showRoute(List<LatLng> routePoints, String routeInfo) {
        drawRoute(routePoints);
        // The limit of 2 splits only at the first ", ": "5 km, 12 min" gives distance "5 km" and
        // duration "12 min", while "5 km" alone leaves the duration null, so it shows as unknown.
        String[] info = routeInfo != null ? routeInfo.split(", ", 2) : new String[0];
        showRouteAddresses(info.length > 0 ? info[0] : null, info.length > 1 ? info[1] : null);
    }

    @Override
    public void showBounds(LatLngBounds bounds) {
        if (googleMap != null && bounds != null) {
            // Centres on the bounds with a fixed zoom of 12 rather than fitting the whole box on
            // screen.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 12));
        }
    }

    /**
     * A route that could not be loaded leaves the map clear and the distance and time unknown.
     */
    @Override
    public void showRouteError() {
        hideRoute();
        showRouteAddresses(null, null);
    }

    /**
     * shows or hides the route mode panel
     *
     * @param isVisible visible state of route mode panel
     */
    @Override
    public void setRouteVisible(boolean isVisible) {
        llModes.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * enables/disables layer with icon for updating mode of route
     *
     * @param routeType type of route
     */
    @Override
    public void showRouteType(RouteType routeType) {
        // All buttons are reset first, so at most one mode shows as enabled and a null type leaves
        // all three disabled.
        disableModeButtons();
        if (routeType != null) {
            switch (routeType) {
                case DRIVING:
                    cfbDriving.setCustomEnabled(true);
                    break;
                case WALKING:
                    cfbWalking.setCustomEnabled(true);
                    break;
                case BICYCLING:
                    cfbCycling.setCustomEnabled(true);
                    break;
            }
        }
    }

    /**
     * disable states of all of action button of updating route type
     */
    private void disableModeButtons() {
        cfbDriving.setCustomEnabled(false);
        cfbWalking.setCustomEnabled(false);
        cfbCycling.setCustomEnabled(false);
    }

    /**
     * adds a polyline to draw it on map
     *
     * @param routePoints list of LatLng
     * @param width       width of line
     * @param color       color of line
     */
    private void drawRoutePolyline(List<LatLng> routePoints, int width, int color) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(routePoints);
        polylineOptions.width(width);
        // The color argument is a resource id and is resolved to a colour value here, so this
        // needs the fragment to be attached to an activity.
        polylineOptions.color(getActivity().getResources().getColor(color));
        polylineOptions.startCap(new RoundCap());
        polylineOptions.endCap(new RoundCap());
        // Recreates the list if it was nulled, so adding never fails on a missing list.
        if (routePolylines == null) routePolylines = new ArrayList<>();
        routePolylines.add(googleMap.addPolyline(polylineOptions));
    }

    /**
     * remove polylines objects to make map the default state
     */
    @Override
    public void hideRoute() {
        // Without a map nothing is removed and the stored polylines stay in the list.
        if(googleMap != null) {
            if (routePolylines != null) {
                for (int i = 0; i < routePolylines.size(); i++) {
                    routePolylines.get(i).remove();
                }
                routePolylines.clear();
            } else routePolylines = new ArrayList<>();
        }
    }

    /*
     * METHODS FOR SHOW LOCATION START
     * */

    @Override
    public void showLocation(LatLng latLng) {
        // The old marker is removed at once, before the new one exists, so for a moment no
        // location marker is shown.
        if (locationMarker != null) locationMarker.remove();
        addSubscription(Observable.just(latLng)
                .map(item -> new MarkerOptions().position(item))
                .map(this::applyMarkerIcon)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::addMarkerToMap)
                // retries adding the marker on failure with a growing delay
                .retryWhen(errors -> errors.zipWith(Observable.range(1, 4), (error, attempt) -> attempt)
                        .flatMap(attempt -> attempt.intValue() < 3 ? Observable.timer(attempt.intValue(), TimeUnit.SECONDS)
                                : errors.flatMap(Observable::error).flatMap(o -> Observable.just(10))))
                .subscribeOn(Schedulers.io())
                .subscribe(marker -> onLocationMarkerAdded(latLng, marker), t -> {
                    // Errors that end the chain are only logged, so the location marker stays
                    // absent.
                    Log.e(DeliveryManLocationFragment.class.getSimpleName(), "showLocation "+t.getMessage());
                    t.printStackTrace();
        }));
    }

    private MarkerOptions applyMarkerIcon(MarkerOptions marker) {
        return marker.icon(BitmapDescriptorFactory.fromResource(getClusterIcon()));
    }

    private Marker addMarkerToMap(MarkerOptions marker) {
        return googleMap.addMarker(marker);
    }

    private void onLocationMarkerAdded(LatLng latLng, Marker marker) {
        // Keeping the marker lets the next showLocation call remove it before adding the new one.
        locationMarker = marker;
        super.showLocation(latLng);
        googleMap.setInfoWindowAdapter(null);
    }

    /**
     * METHODS FOR SHOW LOCATION END
     * */

    @Override
    protected void onMapLoaded() {
        super.onMapLoaded();
        // Draws the points that arrived before the map was ready; drawRoute ignores a null or
        // one-point list.
        drawRoute(routePoints);
        googleMap.setInfoWindowAdapter(null);
    }

    /**
     * method for updating the current location of the map
     *
     * @param coords new location (lat&lng)
     */
    @Override
    protected void onMyLocationChanged(Location coords) {
        super.onMyLocationChanged(coords);
        // Only a selected preview reacts to movement, and each new position is sent to the
        // presenter as the chosen location.
        if(routePreview != null && routePreview.isSelected() && coords != null){
            LatLng currentLatLng = new LatLng(coords.getLatitude(), coords.getLongitude());
            getPresenter().onLocationSelected(currentLatLng);
        }
    }

    @Override
    protected boolean isFollowingLocation() {
        return false;
    }

    private void loadRouteData() {
        // An existing preview is kept, so a new view for the same fragment reuses it rather than
        // reading the arguments again.
        if (routePreview == null) {
            routePreview = (RoutePreviewDTO) getArguments().getParcelable("KEY_ROUTE_DATA");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location_with_routes;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Fills the @BindView fields and click handlers; all the view fields used above stay null
        // until this runs.
        ButterKnife.bind(this, view);
    }

    /**
     * method zoom map at route points
     */
    private void zoomToRoute() {
        // Callers must pass routePoints with at least one point, since building bounds from none
        // fails; drawRoute guarantees two or more.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < routePoints.size(); i++) {
            builder.include(routePoints.get(i));
        }
        LatLngBounds bounds = builder.build();
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 12);
        googleMap.animateCamera(cu);
    }

    @Override
    protected abstract BaseDrawRoutePresenter getPresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before setRoutePreview, and attachView comes last, so the presenter already
        // has the preview when it starts calling back into this view.
        loadRouteData();
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();

        getPresenter().setRoutePreview(routePreview);
        getPresenter().attachView(this);
    }

    @Override
    protected void onMapClick(LatLng latLng) {/*empty*/}
}
