package com.fenmetor.livia.model.google_routes.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

/**
 * A route ready to draw: its points, the bounds that hold it and a "distance, duration" text.
 */
public class MyRouteModel {

    private final List<LatLng> routePoints;
    private final LatLngBounds bounds;
    private final String routeInfo;

    public MyRouteModel(List<LatLng> routePoints, LatLngBounds bounds, String routeInfo) {
        this.routePoints = routePoints;
        this.bounds = bounds;
        this.routeInfo = routeInfo;
    }

    public List<LatLng> getRoutePoints() {
        return routePoints;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public String getRouteInfo() {
        return routeInfo;
    }
}
