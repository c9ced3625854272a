package com.fenmetor.livia.utils.interfaces;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.constants.RouteType;
import com.fenmetor.livia.model.google_routes.models.MyRouteModel;

import rx.Observable;

/**
 * Loads the route between two points for a way of travel.
 */
public interface RoutesHelper {

    Observable<MyRouteModel> getRoute(RouteType routeType, LatLng start, LatLng end);
}
