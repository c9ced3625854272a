/*
 * Extends LocationMapView with route display on Google Maps types: a LatLng path, bounds, source
 * and destination addresses, a route type, visibility and an error state; showRoute takes the
 * points and a text summary together.
 */
package com.fenmetor.livia.contract;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.constants.RouteType;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public interface RouteView extends LocationMapView {

    void drawRoute(List<LatLng> positions);

    void hideRoute();

    void showRouteAddresses(String sourceAddress, String destinationAddress);

    void setRouteVisible(boolean routeEnabled);

    void showRouteType(RouteType routeType);

    void showRoute(List<LatLng> routePoints, String routeInfo);

    void showBounds(LatLngBounds bounds);

    void showRouteError();
}
