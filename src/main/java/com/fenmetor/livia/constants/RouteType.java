package com.fenmetor.livia.constants;

/**
 * How a route is travelled; GoogleRoutesHelper sends the lower-cased name as the directions mode.
 */
public enum RouteType {
    DRIVING,
    WALKING,
    BICYCLING
}
