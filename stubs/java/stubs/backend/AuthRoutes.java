/*
 * Stand-in for the app's backend (not the real one): sign-in by phone and SMS code, token refresh,
 * logout, push token, the user's own profile, change of phone, city, settings, app version and the
 * social-network sign-in endpoints. The SMS code the server "sends" is random; only the stub-side
 * accessors Backend.smsCode(...) / phoneChangeCode(...) can read it.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import stubs.backend.StubServer.HttpError;

import static stubs.backend.Store.*;

final class AuthRoutes {

    /** Profile keys a user may set through registration or profile edits. */
    static final String[] PROFILE = {"sex", "name_prefix", "first_name", "last_name", "avatar", "email",
            "date_of_the_birthday", "experience_years", "qualification", "mpdb_registration_number",
            "consultation_fees", "online_consultation_fees", "reception_phone_numbers", "secretar_name",
            "signature", "description", "doctor_practice_license", "doctor_practice_license_expiry",
            "doctor_compliance_certificate", "doctor_retention_certificate", "tax_compliance",
            "tax_compliance_expiry", "kra_pin_certificate", "doctor_professional_indemnity",
            "doctor_professional_indemnity_expiry", "doctors_photos_1", "doctors_photos_2", "doctors_photos_3",
            "doctors_photos_4", "doctors_photos_5", "doctors_photos_6"};

    static final String ACTIVE = "1", MODERATION = "3", IN_REGISTRATION = "6";

    private AuthRoutes() {
    }

    static String phoneKey(String code, String number) {
        String c = code == null ? "" : code.replaceAll("\\D", "");
        String n = number == null ? "" : number.replaceAll("\\D", "").replaceFirst("^0+", "");
        return "+" + c + " " + n;
    }

    static JsonObject userByPhone(Store st, String code, String number) {
        String key = phoneKey(code, number);
        return st.find("users", u -> key.equals(phoneKey(s(u, "phone_code"), s(u, "phone_number"))));
    }

    static String newCode(Store st) {
        return String.format("%04d", st.random.nextInt(10000));
    }

    static void checkPhone(JsonObject b) {
        String n = s(b, "phone_number");
        if (n == null || n.replaceAll("\\D", "").length() < 6 || s(b, "phone_code") == null) {
            throw bad("Enter a valid phone number");
        }
    }

    /** The user as the app's UserDTO. */
    static JsonObject userView(Store st, JsonObject u) {
        JsonObject o = put(pub(u), "insurance_companies", PracticeRoutes.insurances(st, st.link("doctor-insurance", l0(u, "id"))),
                "specializations", PracticeRoutes.specs(st, ids(arr(u, "specialization_ids"))));
        for (String k : new String[]{"specialization_ids", "patient_ids", "accepted_insurance_ids", "insurances", "favourite_doctor_ids"}) o.remove(k);
        // the app matches the user's phone code against the countries' phone_country_code, which has no '+'
        if (s(o, "phone_code") != null) o.addProperty("phone_code", s(o, "phone_code").replaceFirst("^\\+", ""));
        return o;
    }

    private static void setCity(Store st, JsonObject u, long cityId) {
        JsonObject city = st.get("cities", cityId), country = st.row("countries", l0(city, "country_id"));
        put(u, "city_id", cityId, "city_name", s(city, "name"), "country_id", l(city, "country_id"),
                "country_name", s(country, "name"), "country_code", s(country, "country_code"));
    }

    private static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\D+"), y = (b == null ? "0" : b).split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static void register(Backend b) {
        Store st = b.store;

        // POST auth: "send" a sign-in code by SMS.
        b.on("POST", "auth", r -> {
            JsonObject body = r.json();
            checkPhone(body);
            st.smsCodes.put(phoneKey(s(body, "phone_code"), s(body, "phone_number")), newCode(st));
            JsonObject u = userByPhone(st, s(body, "phone_code"), s(body, "phone_number"));
            return obj("code", 200, "auth_code", null, "user_status", u == null ? IN_REGISTRATION : s(u, "user_status"));
        });

        // PUT auth: check the code; a new phone becomes a user in registration. An empty code asks for one.
        b.on("PUT", "auth", r -> {
            JsonObject body = r.json();
            checkPhone(body);
            String key = phoneKey(s(body, "phone_code"), s(body, "phone_number"));
            JsonObject u = userByPhone(st, s(body, "phone_code"), s(body, "phone_number"));
            String code = s(body, "auth_code");
            if (code == null || code.isEmpty()) {
                st.smsCodes.put(key, newCode(st));
                return obj("code", 200, "user_status", u == null ? IN_REGISTRATION : s(u, "user_status"));
            }
            String sent = st.smsCodes.get(key);
            if (sent == null || !sent.equals(code.trim())) throw bad("The SMS code is wrong. Check it or ask for a new one");
            st.smsCodes.remove(key);
            if (u == null) {
                // the user's country is the one of the phone code the SMS went to
                String pc = s(body, "phone_code").replaceAll("\\D", "");
                JsonObject country = st.find("countries", c -> pc.equals(s(c, "phone_country_code")));
                u = st.insert("users", obj("phone_code", s(body, "phone_code"), "phone_number",
                        s(body, "phone_number").replaceAll("\\D", ""), "user_status", IN_REGISTRATION, "user_role", "8",
                        "country_code", country == null ? s(body, "country_code") : s(country, "country_code"),
                        "was_registered", 0, "available_now", 0, "profile_views", 0));
            }
            if ("5".equals(s(u, "user_status"))) throw new HttpError(403, "This account is blocked");
            return st.issueTokens(u);
        });

        // DELETE auth: log out this device, or every device with full_logout=1.
        b.on("DELETE", "auth", r -> {
            long me = st.myId(r);
            String token = r.header("Authorization").replaceFirst("(?i)^Bearer\\s+", "").trim();
            if (r.intQuery("full_logout", 0) == 1) {
                st.access.values().removeIf(id -> id == me);
                st.refresh.values().removeIf(id -> id == me);
            } else {
                st.access.remove(token);
                String f = st.pairs.remove(token);
                if (f != null) st.refresh.remove(f);
            }
            return ok();
        });

        // PUT auth/1: new tokens for a valid refresh token (the old one is used up).
        b.on("PUT", "auth/1", r -> {
            String f = s(r.json(), "refresh_token");
            Long id = f == null ? null : st.refresh.remove(f);
            if (id == null || !st.table("users").containsKey(id)) {
                throw new HttpError(401, "Unauthorized: the refresh token is not valid");
            }
            return st.issueTokens(st.row("users", id));
        });

        // PATCH auth/1: the device's push token.
        b.on("PATCH", "auth/1", r -> {
            JsonObject u = st.me(r);
            u.addProperty("_push_token", s(r.json(), "push_token"));
            return ok();
        });

        // PATCH auth: registration data of the signed-in user; a doctor then waits for moderation.
        b.on("PATCH", "auth", r -> {
            JsonObject u = st.me(r);
            JsonObject body = r.json();
            merge(u, body, PROFILE);
            if (has(body, "user_role")) u.addProperty("user_role", s(body, "user_role"));
            if (IN_REGISTRATION.equals(s(u, "user_status"))) {
                u.addProperty("user_status", "4".equals(s(u, "user_role")) ? ACTIVE : MODERATION);
            }
            u.addProperty("was_registered", 1);
            return ok(userView(st, u));
        });

        // PATCH auth/2: a new user with profile and phone in one step, answered with its tokens.
        b.on("PATCH", "auth/2", r -> {
            JsonObject body = r.json();
            checkPhone(body);
            if (userByPhone(st, s(body, "phone_code"), s(body, "phone_number")) != null) {
                throw bad("This phone number is already registered");
            }
            String role = has(body, "user_role") ? s(body, "user_role") : "4";
            JsonObject u = st.insert("users", merge(obj("phone_code", s(body, "phone_code"),
                    "phone_number", s(body, "phone_number").replaceAll("\\D", ""), "user_role", role,
                    "user_status", "4".equals(role) ? ACTIVE : MODERATION, "was_registered", 1,
                    "country_code", s(body, "country_code"), "available_now", 0), body, PROFILE));
            return put(merge(ok(userView(st, u)), st.issueTokens(u), "access_token", "refresh_token", "jwt_token"), "auth_code", null);
        });

        // GET user (also ?method=user_status).
        b.on("GET", "user", r -> {
            JsonObject u = st.me(r);
            if ("user_status".equals(r.query.get("method"))) {
                return obj("code", 200, "auth_code", null, "user_status", s(u, "user_status"));
            }
            return ok(userView(st, u));
        });

        // PATCH user: profile edits.
        b.on("PATCH", "user", r -> ok(userView(st, merge(st.me(r), r.json(), PROFILE))));

        // PATCH user/1: "available now" with the online fee, or the ethical-substitution consent.
        // A doctor goes available only with an online fee, stored or sent along; without one the answer is
        // error code 1007 with suggested fees, and the app asks for the fee and sends it with the toggle.
        b.on("PATCH", "user/1", r -> {
            JsonObject me = st.me(r), body = r.json();
            if ("1".equals(s(body, "available_now")) && blank(s(body, "online_consultation_fees")) && blank(s(me, "online_consultation_fees"))) {
                return new StubServer.Reply(400, obj("code", 1007, "messages", List.of("Set your online consultation fee to go available now"),
                        "recommendations", suggestedFees(st, me)));
            }
            JsonObject u = merge(me, body, "available_now", "online_consultation_fees", "is_ethical_substitute");
            return ok(pick(u, "available_now", "online_consultation_fees", "is_ethical_substitute"));
        });

        // PUT user/{status}: online status.
        b.on("PUT", "user/{status}", r -> {
            st.me(r).addProperty("available_now", r.intParam("status"));
            return ok();
        });

        // PUT user?request_type=change_phone: first without a code (one is "sent"), then with it.
        b.on("PUT", "user", r -> {
            if (!"change_phone".equals(r.query.get("request_type"))) throw new HttpError(404, "Unknown request");
            JsonObject u = st.me(r);
            JsonObject body = r.json();
            checkPhone(body);
            JsonObject other = userByPhone(st, s(body, "phone_code"), s(body, "phone_number"));
            if (other != null && other != u) throw bad("This phone number is already registered");
            String key = "change:" + phoneKey(s(body, "phone_code"), s(body, "phone_number"));
            String code = s(body, "confirmation_code");
            if (code == null || code.isEmpty()) {
                st.smsCodes.put(key, newCode(st));
                return obj("code", 200, "confirmation_code", null);
            }
            if (!code.trim().equals(st.smsCodes.get(key))) throw bad("The confirmation code is wrong");
            st.smsCodes.remove(key);
            put(u, "phone_code", s(body, "phone_code"), "phone_number", s(body, "phone_number").replaceAll("\\D", ""));
            return obj("code", 200, "confirmation_code", code);
        });

        // PUT insurance-company: the insurers whose patients I take (My account), a list of {insurance_company_id}.
        b.on("PUT", "insurance-company", r -> {
            Set<Long> mine = st.link("doctor-insurance", st.myId(r));
            JsonElement list = com.google.gson.JsonParser.parseString(new String(r.body, java.nio.charset.StandardCharsets.UTF_8));
            mine.clear();
            for (JsonElement x : list.getAsJsonArray()) mine.add(x.getAsJsonObject().get("insurance_company_id").getAsLong());
            return ok();
        });

        // PUT city: my city.
        b.on("PUT", "city", r -> {
            setCity(st, st.me(r), l0(r.json(), "city_id"));
            return ok();
        });

        // GET city: active cities, by country and name.
        b.on("GET", "city", r -> {
            String active = r.query.get("active");
            String cc = r.query.get("country_code"), cid = r.query.get("country_id"), q = r.query.get("search");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.table("cities").values()) {
                JsonObject country = st.row("countries", l0(c, "country_id"));
                if ((active == null || active.isEmpty() || active.equals(s(c, "active"))) && (cc == null || cc.equalsIgnoreCase(s(country, "country_code")))
                        && (cid == null || cid.equals(s(c, "country_id"))) && matches(c, q, "name")) {
                    out.add(put(pick(c, "id", "name", "country_id"), "country", s(country, "name"), "country_code", s(country, "country_code")));
                }
            }
            return page(r, out);
        });

        // GET settings: countries (with their insurance companies), currencies, options.
        b.on("GET", "settings", r -> {
            JsonArray countries = new JsonArray(), currencies = new JsonArray();
            for (JsonObject c : st.table("countries").values()) {
                JsonArray ins = new JsonArray();
                for (JsonObject i : st.all("insurance_companies", i -> l0(i, "country_id") == l0(c, "id"))) ins.add(PracticeRoutes.insuranceView(i));
                countries.add(put(pub(c), "list_of_insurance_company", ins));
                currencies.add(obj("id", l(c, "id"), "name", s(c, "default_currency"), "symbol", s(c, "currency_symbol")));
            }
            return obj("code", 200, "is_rating_needed", 0, "event_id_need_rating", null, "nature_of_teatment_options",
                    s(st.settings, "nature_of_treatment_options"), "show_chronic_conditions", false,
                    "list_of_countries", countries, "list_of_currency", currencies);
        });

        // POST app-version: is this version still allowed, is there a newer one.
        b.on("POST", "app-version", r -> {
            String v = s(r.json(), "current_version");
            return obj("code", 200,
                    "need_to_update", compareVersions(v, s(st.settings, "latest_version")) < 0 ? 1 : 0,
                    "allow_to_continue", compareVersions(v, s(st.settings, "min_version")) >= 0 ? 1 : 0);
        });

        // Social networks: no provider is reachable from here, so a profile can't be fetched; a
        // profile the app already holds can still be turned into a session.
        b.on("POST", "social-network", r -> {
            String temp = st.token();
            return obj("code", 200, "social_network", s(r.json(), "social_network"), "temporary_tokens", temp,
                    "social_auth_link", st.baseUrl + "social/authorize?state=" + temp,
                    "redirect_link", st.baseUrl + "social/callback", "error_url", st.baseUrl + "social/error");
        });
        b.on("PATCH", "social-network", r -> {
            throw bad("Sign-in with this social network is not available now");
        });
        b.on("PUT", "social-network", r -> {
            JsonObject p = r.json();
            JsonObject u = has(p, "social_network_user_id") ? st.find("users", x ->
                    s(p, "social_network_user_id").equals(s(x, "_social_id"))) : null;
            if (u == null && has(p, "phone_number")) u = userByPhone(st, s(p, "phone_code"), s(p, "phone_number"));
            if (u == null) {
                u = st.insert("users", merge(obj("user_status", IN_REGISTRATION, "user_role",
                        has(p, "user_role") ? s(p, "user_role") : "8", "was_registered", 0), p,
                        "first_name", "last_name", "email", "sex", "phone_number"));
            }
            if (has(p, "social_network_user_id")) u.addProperty("_social_id", s(p, "social_network_user_id"));
            return st.issueTokens(u);
        });
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** Fees to suggest to a doctor without an online fee: the doctor's clinic fee and the online fees of the country's other doctors, lowest first. */
    static JsonArray suggestedFees(Store st, JsonObject me) {
        java.util.TreeSet<Long> fees = new java.util.TreeSet<>();
        if (!blank(s(me, "consultation_fees"))) fees.add(num(s(me, "consultation_fees")));
        for (JsonObject d : st.all("users", d -> d != me && "8".equals(s(d, "user_role")) && java.util.Objects.equals(s(d, "country_code"), s(me, "country_code"))
                && !blank(s(d, "online_consultation_fees")))) fees.add(num(s(d, "online_consultation_fees")));
        JsonObject country = st.find("countries", c -> java.util.Objects.equals(s(c, "country_code"), s(me, "country_code")));
        String symbol = country == null ? "" : s(country, "currency_symbol") + " ";
        JsonArray out = new JsonArray();
        for (long f : fees) out.add(obj("text", symbol + f, "value", String.valueOf(f)));
        return out;
    }

    /** The users whose ids are in the set, skipping unknown ids. */
    static List<JsonObject> users(Store st, Set<Long> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (long id : ids) {
            JsonObject u = st.row("users", id);
            if (u != null) out.add(u);
        }
        return out;
    }
}
