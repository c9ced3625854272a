/*
 * Requests a route between two points from the directions API through the injected routes
 * interface. The first route of an OK response becomes a MyRouteModel with its decoded polyline,
 * bounds and a distance-and-duration text. The API, context and IO scheduler are injected in the
 * constructor, and the request is subscribed on that scheduler.
 */
package com.fenmetor.livia.utils;

import android.content.Context;

import com.antalika.doctor.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.PolyUtil;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.RouteType;
import com.fenmetor.livia.model.google_routes.GoogleRouteError;
import com.fenmetor.livia.model.google_routes.IGoogleRoutesApi;
import com.fenmetor.livia.model.google_routes.models.GoogleRoutesResponse;
import com.fenmetor.livia.model.google_routes.models.MyRouteModel;
import com.fenmetor.livia.utils.interfaces.RoutesHelper;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads routes from the Google directions API. A status other than "OK" ends in a
 * GoogleRouteError.
 */
public class GoogleRoutesHelper implements RoutesHelper {

    @Inject IGoogleRoutesApi mGoogleRoutesApi;

    @Inject Context mContext;

    @Inject @Named("IO") Scheduler mIOThread;

    public GoogleRoutesHelper() {
        BaseApplication.getAppComponent().injectGoogleRoutesHelper(this);
    }

    @Override
    public Observable<MyRouteModel> getRoute(RouteType routeType, LatLng start, LatLng end) {
        // Each point is sent as "lat,lng", and the route type's enum name is lowercased with
        // Locale.US so it does not depend on device language (a name ABC is sent as abc); the key
        // comes from a string resource.
        return mGoogleRoutesApi.getRoute(toParameter(start), toParameter(end),
                routeType.name().toLowerCase(Locale.US), mContext.getString(R.string.google_maps_key))
                .flatMap(response -> {
                    // An empty or missing route list counts as a failure even with status OK; the
                    // error carries the status, which may be null.
                    if (!"OK".equals(response.status) || response.routes == null || response.routes.isEmpty()) {
                        return Observable.error(new GoogleRouteError(response.status));
                    }
                    return Observable.just(toRouteModel(response.routes.get(0)));
                })
                .subscribeOn(mIOThread);
    }

    private static String toParameter(LatLng latLng) {
        // Uses the default Double text, so 52.5 and 13.4 give "52.5,13.4".
        return latLng.latitude + "," + latLng.longitude;
    }

    private static MyRouteModel toRouteModel(GoogleRoutesResponse.Route route) {
        // Bounds stay null unless both corners are present.
        LatLngBounds bounds = null;
        if (route.bounds != null && route.bounds.southwest != null && route.bounds.northeast != null) {
            bounds = new LatLngBounds(new LatLng(route.bounds.southwest.lat, route.bounds.southwest.lng),
                    new LatLng(route.bounds.northeast.lat, route.bounds.northeast.lng));
        }
        // Only the first leg is read: distance text "5 km" and duration text "10 mins" give "5 km,
        // 10 mins"; without both texts the info stays null.
        String routeInfo = null;
        if (route.legs != null && !route.legs.isEmpty()
                && route.legs.get(0).distance != null && route.legs.get(0).duration != null) {
            routeInfo = route.legs.get(0).distance.text + ", " + route.legs.get(0).duration.text;
        }
        // The encoded polyline string is decoded into a list of points, which is null when the
        // response has no overview polyline.
        return new MyRouteModel(route.overviewPolyline == null ? null : PolyUtil.decode(route.overviewPolyline.points),
                bounds, routeInfo);
    }
}
