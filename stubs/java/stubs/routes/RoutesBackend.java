/*
 * Stand-in for the Google Directions API (not the real one): GET "directions/json" under url() (the
 * app's routes base URL) answers a route from origin to destination ("lat,lng" each) computed from the
 * request: a straight path cut into a few points, sent as a Google encoded polyline, its length by the
 * haversine formula and its duration at a fixed speed for the mode. Statuses as Google's: OK,
 * INVALID_REQUEST, NOT_FOUND (an origin or destination that is no coordinate), REQUEST_DENIED (no key),
 * ZERO_RESULTS (farther than MAX_KM). No state. Uses none of the app's classes.
 */
package stubs.routes;

import stubs.backend.StubServer;
import stubs.backend.StubServer.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RoutesBackend {

    /** No route is found between points farther apart than this. */
    static final double MAX_KM = 2000;
    /** Fixed city speeds in km/h. */
    private static final Map<String, Double> SPEED = Map.of("driving", 30.0, "transit", 20.0, "bicycling", 15.0, "walking", 5.0);

    private static StubServer server;

    public static synchronized String start() throws IOException {
        if (server != null) return server.url();
        server = new StubServer();
        server.route("GET", "directions/json", RoutesBackend::directions);
        return server.start();
    }

    public static synchronized String url() {
        return server == null ? null : server.url();
    }

    public static synchronized void stop() {
        if (server != null) server.stop();
        server = null;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("directions stand-in at " + start());
    }

    private static Object directions(Request r) {
        String key = r.query.get("key"), from = r.query.get("origin"), to = r.query.get("destination");
        String mode = r.query.getOrDefault("mode", "driving").toLowerCase(java.util.Locale.ROOT);
        // Any non-blank key is accepted here, whereas Google's service also checks the key itself
        // and answers REQUEST_DENIED for a key it does not accept.
        if (key == null || key.isBlank()) return failure("REQUEST_DENIED", "You must use an API key.");
        if (from == null || from.isBlank() || to == null || to.isBlank()) {
            return failure("INVALID_REQUEST", "origin and destination are required");
        }
        if (!SPEED.containsKey(mode)) return failure("INVALID_REQUEST", "Unknown mode " + mode);
        double[] a = latLng(from), b = latLng(to);
        if (a == null || b == null) return failure("NOT_FOUND", null);
        double km = km(a, b);
        if (km > MAX_KM) return failure("ZERO_RESULTS", null);

        int segments = Math.max(1, Math.min(8, (int) Math.ceil(km)));
        List<double[]> points = new ArrayList<>();
        double[] ne = {-90, -180}, sw = {90, 180};
        for (int i = 0; i <= segments; i++) {
            double t = (double) i / segments;
            double[] p = {a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t};
            points.add(p);
            ne = new double[]{Math.max(ne[0], p[0]), Math.max(ne[1], p[1])};
            sw = new double[]{Math.min(sw[0], p[0]), Math.min(sw[1], p[1])};
        }
        long metres = Math.round(km * 1000);
        long seconds = Math.round(km / SPEED.get(mode) * 3600);
        // start_address and end_address repeat the request's "lat,lng" text as given, where Google
        // gives the formatted addresses of the geocoded places.
        Map<String, Object> leg = map("distance", map("text", distanceText(metres), "value", metres),
                "duration", map("text", durationText(seconds), "value", seconds),
                "start_address", from, "end_address", to, "start_location", point(a), "end_location", point(b));
        Map<String, Object> route = map("summary", "Straight path", "bounds", map("northeast", point(ne), "southwest", point(sw)),
                "legs", List.of(leg), "overview_polyline", map("points", encode(points)), "warnings", List.of(),
                "waypoint_order", List.of());
        return map("geocoded_waypoints", List.of(), "routes", List.of(route), "status", "OK");
    }

    private static Map<String, Object> failure(String status, String message) {
        Map<String, Object> out = map("geocoded_waypoints", List.of(), "routes", List.of(), "status", status);
        if (message != null) out.put("error_message", message);
        return out;
    }

    private static double[] latLng(String text) {
        String[] p = text.split(",");
        if (p.length != 2) return null;
        try {
            double lat = Double.parseDouble(p[0].trim()), lng = Double.parseDouble(p[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km (haversine). */
    static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Google's encoded polyline: 1e-5 degree deltas, zig-zag signed, in 5-bit chunks offset by 63. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            chunk(lat - lastLat, out);
            chunk(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void chunk(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    static String distanceText(long metres) {
        if (metres < 1000) return metres + " m";
        double km = metres / 1000.0;
        return km < 100 ? String.format(java.util.Locale.US, "%.1f km", km) : Math.round(km) + " km";
    }

    static String durationText(long seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60.0)), days = minutes / 1440, hours = minutes % 1440 / 60;
        minutes %= 60;
        if (days > 0) return days + (days == 1 ? " day " : " days ") + hours + (hours == 1 ? " hour" : " hours");
        String m = minutes + (minutes == 1 ? " min" : " mins");
        return hours == 0 ? m : hours + (hours == 1 ? " hour" : " hours") + (minutes > 0 ? " " + m : "");
    }

    private static Map<String, Object> point(double[] p) {
        return map("lat", p[0], "lng", p[1]);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
