/*
 * Stand-in for the app's main REST backend (the server behind model/api/ApiInterface), not the
 * real one. It starts a StubServer on 127.0.0.1, registers every route group beside it under the
 * API prefix "api/v1/" and keeps all state in memory (Store). url() is the base URL to give the
 * app's Retrofit (ModelModule apiUrl); serverUrl() is the server root, where the payment gateway
 * stand-in (PaymentGateway) answers the app's absolute "/payments..." paths.
 */
package stubs.backend;

import java.io.IOException;

public final class Backend {

    /** The prefix of every main-API route; url() ends with it. */
    public static final String PREFIX = "api/v1/";

    final StubServer server = new StubServer();
    final Store store = new Store();

    private Backend() {
    }

    public static Backend start() {
        Backend b = new Backend();
        AuthRoutes.register(b);
        PracticeRoutes.register(b);
        CalendarRoutes.register(b);
        PharmacyRoutes.register(b);
        ClaimRoutes.register(b);
        PaymentRoutes.register(b);
        PaymentGateway.register(b);
        try {
            b.server.start();
        } catch (IOException e) {
            throw new IllegalStateException("stub backend did not start", e);
        }
        b.store.baseUrl = b.server.url();
        return b;
    }

    /** The app's API base URL: server root + "api/v1/". */
    public String url() {
        return server.url() + PREFIX;
    }

    /** The server root (payment gateway paths and uploaded files live here). */
    public String serverUrl() {
        return server.url();
    }

    public void stop() {
        server.stop();
    }

    /** The last SMS code the server "sent" to this phone for sign-in (phone code with or without '+'). */
    public synchronized String smsCode(String phoneCode, String phoneNumber) {
        return store.smsCodes.get(AuthRoutes.phoneKey(phoneCode, phoneNumber));
    }

    /** The last code the server "sent" to confirm a change to this new phone number. */
    public synchronized String phoneChangeCode(String phoneCode, String phoneNumber) {
        return store.smsCodes.get("change:" + AuthRoutes.phoneKey(phoneCode, phoneNumber));
    }

    /** The last code "sent" to the patient of this claim to verify it. */
    public synchronized String claimVerificationCode(long claimId) {
        return store.smsCodes.get("claim:" + claimId);
    }

    /** What a moderator does: sets the user's status (1 active, 3 moderation, 5 banned...). */
    public synchronized void setUserStatus(String phoneCode, String phoneNumber, int status) {
        com.google.gson.JsonObject u = AuthRoutes.userByPhone(store, phoneCode, phoneNumber);
        if (u == null) throw new IllegalArgumentException("no user with that phone");
        u.addProperty("user_status", String.valueOf(status));
    }

    /** The push token the app last registered for this user (PATCH auth/1), or null. */
    public synchronized String pushToken(String phoneCode, String phoneNumber) {
        com.google.gson.JsonObject u = AuthRoutes.userByPhone(store, phoneCode, phoneNumber);
        return u == null || !u.has("_push_token") || u.get("_push_token").isJsonNull() ? null : u.get("_push_token").getAsString();
    }

    /** What a release does: the newest app version and the oldest one still allowed (POST app-version). */
    public synchronized void setAppVersions(String latest, String min) {
        store.settings.addProperty("latest_version", latest);
        store.settings.addProperty("min_version", min);
    }

    /** What time does to the sessions: every access token issued so far has run out (the refresh tokens stay good). */
    public synchronized void expireAccessTokens() {
        store.accessExpiry.replaceAll((token, until) -> 0L);
    }

    /** What a pharmacy does with an order sent to it: gives it to its delivery man, or (null) leaves it for the patient to collect. */
    public synchronized void handOverOrder(long orderId, Long deliveryManId) {
        com.google.gson.JsonObject o = store.get("orders", orderId);
        if (deliveryManId == null) o.addProperty("self_collect", "1");
        else o.addProperty("delivery_men_id", deliveryManId);
    }

    /** What patients do after their appointments: n more reviews of this doctor by this patient; returns their ids. */
    public synchronized java.util.List<Long> addRatings(long doctorId, long patientId, int n) {
        java.util.List<Long> ids = new java.util.ArrayList<>();
        for (int i = 1; i <= n; i++) {
            com.google.gson.JsonObject x = new com.google.gson.JsonObject();
            x.addProperty("doctor_id", doctorId);
            x.addProperty("user_id", patientId);
            x.add("event_id", com.google.gson.JsonNull.INSTANCE);
            for (String k : new String[]{"final_rating", "punctuality_rating", "professionalism_rating", "appearance_rating"}) x.addProperty(k, 4);
            x.addProperty("comment", "Review " + i);
            x.addProperty("anonymous", "0");
            x.addProperty("create_date", "2025-04-01T09:00");
            x.addProperty("status", "1");
            x.addProperty("os_type", "1");
            x.add("doctor_reply", com.google.gson.JsonNull.INSTANCE);
            ids.add(store.insert("ratings", x).get("id").getAsLong());
        }
        return ids;
    }

    /** Takes these reviews away again. */
    public synchronized void removeRatings(java.util.List<Long> ids) {
        ids.forEach(store.table("ratings")::remove);
    }

    /** Registers a main-API route (path relative to url()); handlers run one at a time. */
    void on(String method, String path, StubServer.Handler handler) {
        server.route(method, PREFIX + path, r -> {
            synchronized (this) {
                return handler.handle(r);
            }
        });
    }

    /** Registers a route at the server root. */
    void onRoot(String method, String path, StubServer.Handler handler) {
        server.route(method, path, r -> {
            synchronized (this) {
                return handler.handle(r);
            }
        });
    }

    public static void main(String[] args) throws Exception {
        Backend b = start();
        System.out.println(b.url());
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        Thread.currentThread().join();
    }
}
