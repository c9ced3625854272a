/*
 * Gson fills these public fields from the directions JSON; keys not declared here are ignored, and
 * missing ones leave objects null and doubles 0.
 */
package com.fenmetor.livia.model.google_routes.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The parts of a directions answer that the app reads.
 */
public class GoogleRoutesResponse {

    /**
     * GoogleRouteError takes this value and maps ZERO_RESULTS and NOT_FOUND to a not-found
     * message.
     */
    @SerializedName("status")
    public String status;

    @SerializedName("routes")
    public List<Route> routes;

    public static class Route {
        @SerializedName("overview_polyline")
        public Polyline overviewPolyline;

        @SerializedName("bounds")
        public Bounds bounds;

        @SerializedName("legs")
        public List<Leg> legs;
    }

    /**
     * Encoded polyline string; it must be decoded into points before drawing.
     */
    public static class Polyline {
        @SerializedName("points")
        public String points;
    }

    public static class Bounds {
        @SerializedName("northeast")
        public Point northeast;

        @SerializedName("southwest")
        public Point southwest;
    }

    public static class Point {
        @SerializedName("lat")
        public double lat;

        @SerializedName("lng")
        public double lng;
    }

    public static class Leg {
        @SerializedName("distance")
        public Text distance;

        @SerializedName("duration")
        public Text duration;
    }

    /**
     * Only the readable text of distance and duration is kept, not their numeric values.
     */
    public static class Text {
        @SerializedName("text")
        public String text;
    }
}
