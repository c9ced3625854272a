/*
 * Stand-in for the app's backend (not the real one): the doctor's practice. Hospitals (clinics)
 * searched, added, created, edited and left; specialities overall and per clinic; working hours per
 * clinic; insurance companies accepted; uploaded images and documents; colleague invitations and
 * profile-view counters.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.backend.StubServer.HttpError;
import stubs.backend.StubServer.Reply;

import static stubs.backend.Store.*;

final class PracticeRoutes {

    static final String[] DOCS = {"cr_12", "kra_pin_certificate", "tax_compliance", "tax_compliance_expiry",
            "regulator_licenses_1", "regulator_licenses_1_expiry", "regulator_licenses_2", "regulator_licenses_2_expiry",
            "regulator_licenses_3", "regulator_licenses_3_expiry"};
    /** RegistrationClinicBody's keys (besides DOCS), as the clinic keeps them. */
    static final String[] CLINIC = {"name", "physical_address", "hospital_description", "city_id", "latitude",
            "longitude", "phones", "working_days", "start_time", "end_time", "hospital_photo_1", "hospital_photo_2",
            "hospital_photo_3", "hospital_photo_4", "hospital_photo_5", "hospital_photo_6", "nhif_approved", "avatar",
            "specialization_ids"};

    private PracticeRoutes() {
    }

    // ---------------------------------------------------------------- views

    static JsonObject insuranceView(JsonObject c) {
        return put(pick(c, "id", "name", "abbreviation", "avatar", "country_id", "country_name", "funded_by"),
                "is_enabled", true, "insurance_status", "1");
    }

    static JsonArray insurances(Store st, Iterable<Long> ids) {
        JsonArray a = new JsonArray();
        for (long i : ids) if (st.row("insurance_companies", i) != null) a.add(insuranceView(st.row("insurance_companies", i)));
        return a;
    }

    /** A patient's cover as CustomerInsuranceDTO, with the member's benefits. */
    static JsonObject customerInsuranceView(Store st, JsonObject cover) {
        JsonObject c = st.row("insurance_companies", l0(cover, "insurance_company_id"));
        JsonObject m = st.find("insured_members", x -> s(x, "entity_id").equals(s(cover, "entity_id")));
        return put(merge(c == null ? new JsonObject() : insuranceView(c), cover, "number", "card_type", "max_benefit",
                "balance_status", "date_status", "policy_status", "email", "entity_id"), "benefits", arr(m, "benefits"));
    }

    /** ClinicEditableType: 0 not mine and I don't work in it, 1 I work in it, 2 mine and I work in it, 3 mine only. */
    static String editable(Store st, JsonObject h, long me) {
        boolean mine = l0(h, "owner_id") == me, works = st.link("doctor-hospital", me).contains(l0(h, "id"));
        return mine ? (works ? "2" : "3") : (works ? "1" : "0");
    }

    static String phoneOf(JsonObject h) {
        JsonArray p = arr(h, "phones");
        return p.size() > 0 ? p.get(0).getAsString() : null;
    }

    static JsonObject clinicSmall(Store st, JsonObject h, long me) {
        return put(merge(pick(h, "id", "latitude", "longitude", "name", "physical_address", "avatar"), h, DOCS),
                "phone", phoneOf(h), "editable", editable(st, h, me), "from_hospital_portal", 0);
    }

    static JsonObject clinicFull(Store st, JsonObject h, long me) {
        long id = l0(h, "id");
        JsonArray photos = new JsonArray(), doctors = new JsonArray();
        for (int i = 1; i <= 6; i++) if (has(h, "hospital_photo_" + i)) photos.add(s(h, "hospital_photo_" + i));
        Set<Long> specIds = new LinkedHashSet<>(ids(arr(h, "specialization_ids")));
        for (JsonObject d : st.all("users", u -> st.link("doctor-hospital", l0(u, "id")).contains(id))) {
            specIds.addAll(st.link("spec-" + l0(d, "id"), id));
            doctors.add(doctorForBook(st, d, h));
        }
        JsonObject city = st.row("cities", l0(h, "city_id"));
        JsonObject country = city == null ? null : st.row("countries", l0(city, "country_id"));
        return put(clinicSmall(st, h, me), "address", s(h, "physical_address"), "description", s(h, "hospital_description"),
                "hospital_photos", photos, "phones", arr(h, "phones"), "city_id", l(h, "city_id"), "city_name", s(city, "name"),
                "country_id", l(city, "country_id"), "country_name", s(country, "name"), "country_code", s(country, "country_code"),
                "nhif_approved", s(h, "nhif_approved"), "user_status", "1", "number_of_views", l0(h, "number_of_views"),
                "specializations", specs(st, specIds), "doctors", doctors, "insurance_companies", insurances(st, ids(arr(h, "insurance_company_ids"))));
    }

    static JsonArray specs(Store st, Iterable<Long> ids) {
        JsonArray a = new JsonArray();
        for (long i : ids) if (st.row("specializations", i) != null) a.add(pub(st.row("specializations", i)));
        return a;
    }

    /** Average ratings of a doctor and their count. */
    static JsonObject ratingSummary(Store st, long doctor) {
        List<JsonObject> rs = CalendarRoutes.ratingsOf(st, doctor);
        JsonObject o = obj("reviews_count", rs.size());
        for (String k : new String[]{"final", "punctuality", "professionalism", "appearance"}) {
            o.addProperty(k + "_rating_average", Math.round(rs.stream().mapToDouble(x -> d0(x, k + "_rating")).average().orElse(0) * 10) / 10.0);
        }
        return o;
    }

    static String years(String date) {
        LocalDate d = date(date);
        return d == null ? date : String.valueOf(Math.max(0, LocalDate.now().getYear() - d.getYear()));
    }

    static JsonObject doctorForBook(Store st, JsonObject d, JsonObject h) {
        JsonObject r = ratingSummary(st, l0(d, "id"));
        return put(pick(d, "id", "avatar", "qualification", "consultation_fees", "online_consultation_fees", "available_now", "profile_views"),
                "name", name(d), "experience_years", years(s(d, "experience_years")), "hospital_id", l(h, "id"),
                "hospital_name", s(h, "name"), "hospital_avatar", s(h, "avatar"), "hospital_physical_address", s(h, "physical_address"),
                "hospital_phone", phoneOf(h), "hospital_latitude", h.get("latitude"), "hospital_longitude", h.get("longitude"),
                "rating", r.get("final_rating_average"), "number_of_reviews", r.get("reviews_count"), "display_rating", 1, "from_hospital_portal", 0,
                "specializations", specs(st, has(h, "id") ? st.link("spec-" + l0(d, "id"), l0(h, "id")) : ids(arr(d, "specialization_ids"))));
    }

    /** A doctor as DoctorDTO, at the hospital of the order when one is given, else at the first clinic. */
    static JsonObject doctorView(Store st, JsonObject d, long viewer, JsonObject hospital) {
        long id = l0(d, "id");
        if (hospital == null) {
            Set<Long> hs = st.link("doctor-hospital", id);
            hospital = hs.isEmpty() ? new JsonObject() : st.row("hospitals", hs.iterator().next());
        }
        JsonArray photos = new JsonArray(), rp = arr(d, "reception_phone_numbers");
        for (int i = 1; i <= 6; i++) if (has(d, "doctors_photos_" + i)) photos.add(s(d, "doctors_photos_" + i));
        JsonObject ratings = put(ratingSummary(st, id), "recent_ratings", CalendarRoutes.ratingList(st, id, 3));
        boolean at = has(hospital, "id");
        return put(merge(doctorForBook(st, d, hospital), d, "email", "user_status", "sex", "reception_phone_numbers"),
                "phone", phone(d).substring(1) /* digits: the app adds "+" */, "about_me", s(d, "description"), "profile_link", st.baseUrl + "doctor/" + id,
                "specializations", specs(st, ids(arr(d, "specialization_ids"))), "doctors_photos", photos,
                "reception_phone_number", rp.size() > 0 ? rp.get(0).getAsString() : null,
                "insurance_companies", insurances(st, st.link("doctor-insurance", id)),
                "hospital_editable", at ? editable(st, hospital, viewer) : "0", "hospital", at ? clinicSmall(st, hospital, viewer) : null,
                "is_favourite", st.link("favourite", id).contains(viewer) ? 1 : 0, "ratings", ratings);
    }

    static JsonObject myClinic(Store st, long me, long id) {
        JsonObject h = st.get("hospitals", id);
        own(l0(h, "owner_id") == me, "Only the doctor who created this clinic can change it");
        return h;
    }

    /** Stored hours of a doctor at a clinic (WorkingDayDTO list), else the clinic's opening days with 30-minute sessions. */
    static JsonArray hours(Store st, long doctor, long hospital) {
        JsonElement saved = st.kv.get("hours:" + doctor + ":" + hospital);
        if (saved != null) return saved.getAsJsonArray().deepCopy();
        JsonObject h = st.row("hospitals", hospital);
        List<Long> days = ids(arr(h, "working_days"));
        JsonArray a = new JsonArray();
        for (int i = 0; i < 7; i++) {
            boolean open = days.contains((long) i);
            a.add(obj("week_day", String.valueOf(i), "type", open ? "1" : "0", "start_work_time", open ? l(h, "start_time") : null,
                    "end_work_time", open ? l(h, "end_time") : null, "start_lunch_time", null, "end_lunch_time", null, "session_duration", 30));
        }
        return a;
    }

    /** Stores an ImageBody's base64 image; answers its URL under the server root. */
    static JsonObject saveFile(Store st, JsonObject body) {
        String data = need(s(body, "image"), "No image was sent"), type = String.valueOf(s(body, "type"));
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            throw bad("The image is not base64 data");
        }
        String ext = bytes.length > 1 && bytes[0] == '%' ? "pdf" : bytes.length > 1 && (bytes[0] & 0xff) == 0x89 ? "png" : "jpg";
        String name = type.replaceAll("[^A-Za-z0-9_-]", "") + "-" + st.id() + "." + ext;
        st.files.put(name, bytes);
        return obj("code", 200, "image", st.baseUrl + "files/" + name);
    }

    static void replace(Set<Long> set, List<Long> ids) {
        set.clear();
        set.addAll(ids);
    }

    // ---------------------------------------------------------------- routes

    static void register(Backend b) {
        Store st = b.store;

        // GET hospital: my_hospitals 1 = mine, 2 = doctor_id's, else all; by name and insurance.
        b.on("GET", "hospital", r -> {
            long me = st.myId(r), which = q(r, "my_hospitals"), ins = q(r, "insurance_company_id");
            long who = which == 2 && q(r, "doctor_id") > 0 ? q(r, "doctor_id") : me;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : st.table("hospitals").values()) {
                if ((which < 1 || st.link("doctor-hospital", who).contains(l0(h, "id"))) && (ins <= 0 || ids(arr(h, "insurance_company_ids")).contains(ins))
                        && matches(h, r.query.get("search"), "name", "physical_address")) out.add(clinicSmall(st, h, me));
            }
            return page(r, out);
        });
        b.on("GET", "hospital/{id}", r -> ok(clinicFull(st, st.get("hospitals", r.intParam("id")), st.myId(r))));
        // PUT hospital: add an existing clinic to mine (AddClinicBody).
        b.on("PUT", "hospital", r -> {
            long id = l0(st.get("hospitals", l0(r.json(), "hospital_id")), "id");
            if (!st.link("doctor-hospital", st.myId(r)).add(id)) throw bad("This clinic is already in your list");
            return ok();
        });
        // POST hospital: a new clinic (RegistrationClinicBody), owned by me and with me working in it.
        b.on("POST", "hospital", r -> {
            long me = st.myId(r);
            JsonObject body = r.json();
            need(s(body, "name"), "Enter the clinic name");
            JsonObject h = st.insert("hospitals", merge(merge(obj("owner_id", me, "number_of_views", 0, "insurance_company_ids", new JsonArray()), body, CLINIC), body, DOCS));
            st.link("doctor-hospital", me).add(l0(h, "id"));
            return ok(clinicSmall(st, h, me));
        });
        b.on("PATCH", "hospital/{id}", r -> {
            long me = st.myId(r);
            return ok(clinicSmall(st, merge(merge(myClinic(st, me, r.intParam("id")), r.json(), CLINIC), r.json(), DOCS), me));
        });
        // DELETE hospital/{id}: leave the clinic; a clinic of mine nobody else works in is deleted.
        b.on("DELETE", "hospital/{id}", r -> {
            long me = st.myId(r), id = r.intParam("id");
            JsonObject h = st.get("hospitals", id);
            if (!st.link("doctor-hospital", me).remove(id)) throw bad("This clinic is not in your list");
            st.link("spec-" + me, id).clear();
            st.kv.remove("hours:" + me + ":" + id);
            if (l0(h, "owner_id") == me && st.find("users", u -> st.link("doctor-hospital", l0(u, "id")).contains(id)) == null) {
                st.table("hospitals").remove(id);
            }
            return ok();
        });
        // PUT hospital/{id}: my specialities at this clinic (SaveDoctorSpecializationsByClinicBody).
        b.on("PUT", "hospital/{id}", r -> {
            long id = l0(st.get("hospitals", r.intParam("id")), "id");
            replace(st.link("spec-" + st.myId(r), id), ids(arr(r.json(), "specializations")));
            return ok();
        });
        // PATCH hospital-profile/1: count a view of a clinic or doctor profile.
        b.on("PATCH", "hospital-profile/1", r -> {
            JsonObject body = r.json(), h = st.row("hospitals", l0(body, "hospital_id")), d = st.row("users", l0(body, "doctor_id"));
            if (h != null) h.addProperty("number_of_views", l0(h, "number_of_views") + 1);
            if (d != null) d.addProperty("profile_views", l0(d, "profile_views") + 1);
            return ok();
        });

        // Specialities: all, per doctor and clinic, mine per clinic, new ones, and saving them.
        b.on("GET", "doctor-specialization", r -> list(new ArrayList<>(st.table("specializations").values())));
        b.on("GET", "specialization", r -> {
            long me = st.myId(r);
            String type = String.valueOf(r.query.get("type"));
            if (type.equals("specialization")) {
                return body(specs(st, st.link("spec-" + (q(r, "doctor_id") > 0 ? q(r, "doctor_id") : me), q(r, "hospital_id"))));
            }
            List<JsonObject> out = new ArrayList<>();
            if (type.equals("user_specialization")) {
                for (long h : st.link("doctor-hospital", me)) {
                    JsonObject c = st.row("hospitals", h);
                    if (c != null) out.add(obj("code", 200, "hospital", clinicSmall(st, c, me), "specializations", specs(st, st.link("spec-" + me, h))));
                }
                return list(out);
            }
            for (JsonObject sp : st.table("specializations").values()) if (matches(sp, r.query.get("search"), "name")) out.add(pub(sp));
            return page(r, out);
        });
        b.on("POST", "specialization", r -> {
            st.myId(r);
            String n = need(s(r.json(), "name"), "Enter the speciality");
            JsonObject sp = st.find("specializations", x -> n.equalsIgnoreCase(s(x, "name")));
            return ok(pub(sp != null ? sp : st.insert("specializations", obj("name", n, "color", "#607D8B", "image", null, "is_preferred", "0", "children", 0))));
        });
        b.on("PUT", "specialization", r -> {
            long me = st.myId(r);
            for (JsonElement e : jsonArray(r)) {
                replace(st.link("spec-" + me, l0(e.getAsJsonObject(), "hospital_id")), ids(arr(e.getAsJsonObject(), "specialization_ids")));
            }
            return ok();
        });
        b.on("PUT", "doctor", r -> {
            st.me(r).add("specialization_ids", idArray(ids(arr(r.json(), "specializations"))));
            return ok();
        });

        // PUT doctor/3: is this colleague registered? If not, an invitation is "sent".
        b.on("PUT", "doctor/3", r -> {
            long me = st.myId(r);
            String digits = String.valueOf(s(r.json(), "login_phone")).replaceAll("\\D", "");
            if (digits.length() < 6) throw bad("Enter a valid phone number");
            JsonObject u = st.find("users", x -> digits.endsWith(String.valueOf(s(x, "phone_number"))));
            if (u == null) st.insert("invitations", obj("from", me, "phone", digits, "date", now()));
            JsonArray said = new JsonArray();
            if (u == null) said.add("An invitation has been sent to +" + digits);
            return obj("code", 200, "was_registered", u == null ? 0 : 1, "notification_sent", u == null ? 1 : 0, "profile_link", st.baseUrl + "invite/" + me,
                    "messages", said);
        });
        // PUT doctor/2: my thanks to a patient who favourited me (ReplyMessageModel).
        b.on("PUT", "doctor/2", r -> {
            long me = st.myId(r);
            JsonObject body = r.json(), p = st.get("users", l0(body, "user_id"));
            st.insert("replies", obj("doctor_id", me, "user_id", l(p, "id"), "message", need(s(body, "message"), "Write your message"), "date", now()));
            p.addProperty("_thanked_by_" + me, 1);
            return ok();
        });

        // Working hours of a doctor at a clinic (or of a pharmacy when no clinic is named).
        b.on("GET", "working-hours/{id}", r -> list(jsonObjects(hours(st, st.myId(r), r.intParam("id")))));
        b.on("POST", "working-hours", r -> {
            long me = st.myId(r);
            JsonArray days = jsonArray(r);
            for (JsonElement e : days) {
                JsonObject d = e.getAsJsonObject();
                if ("1".equals(s(d, "type")) && l0(d, "start_work_time") >= l0(d, "end_work_time")) throw bad("The working day must end after it starts");
            }
            st.kv.put("hours:" + me + ":" + q(r, "hospital_id"), days);
            return ok();
        });

        // Insurance companies: mine, those of my country (marked when I accept them), a patient's covers,
        // a patient's benefits (user_id / entity_id), or all by name.
        b.on("GET", "insurance-company", r -> {
            JsonObject me = st.me(r);
            long myId = l0(me, "id");
            String type = String.valueOf(r.query.get("type"));
            List<JsonObject> out = new ArrayList<>();
            if (type.equals("user_insurance_company")) return body(insurances(st, st.link("doctor-insurance", myId)));
            if (type.equals("doctor_insurance_company_for_md")) {
                for (JsonObject c : st.all("insurance_companies", c -> !has(me, "country_id") || l0(c, "country_id") == l0(me, "country_id"))) {
                    out.add(put(insuranceView(c), "is_enabled", st.link("doctor-insurance", myId).contains(l0(c, "id"))));
                }
                return list(out);
            }
            if (type.equals("patient_insurance_company")) {
                for (JsonElement c : arr(st.get("users", q(r, "user_id")), "insurances")) {
                    JsonObject v = customerInsuranceView(st, c.getAsJsonObject());
                    if (matches(v, r.query.get("search"), "name", "number")) out.add(v);
                }
                return page(r, out);
            }
            if (r.query.containsKey("user_id") || r.query.containsKey("entity_id")) return ClaimRoutes.benefits(st, r);
            for (JsonObject c : st.table("insurance_companies").values()) if (matches(c, r.query.get("search"), "name", "abbreviation")) out.add(insuranceView(c));
            return page(r, out);
        });
        // GET insurance-company/{id}?user_id: may this patient be treated on this insurer's cover?
        b.on("GET", "insurance-company/{id}", r -> {
            st.myId(r);
            JsonObject cv = ClaimRoutes.cover(st.get("users", q(r, "user_id")), r.intParam("id"));
            if (cv == null || "2".equals(s(cv, "policy_status"))) throw bad("The patient has no active cover with this insurance company");
            return ok();
        });
        b.on("PUT", "insurance-company", r -> {
            Set<Long> set = st.link("doctor-insurance", st.myId(r));
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : jsonArray(r)) ids.add(l0(st.get("insurance_companies", l0(e.getAsJsonObject(), "insurance_company_id")), "id"));
            replace(set, ids);
            return ok();
        });

        // Images and documents (ImageBody): base64 in, a URL out; the files are served from the server root.
        for (String verb : new String[]{"POST", "PATCH"}) {
            b.on(verb, "image", r -> {
                st.myId(r);
                return saveFile(st, r.json());
            });
        }
        b.on("DELETE", "image", r -> {
            st.myId(r);
            for (Map.Entry<String, JsonElement> kv : r.json().entrySet()) {
                String v = kv.getValue().isJsonPrimitive() ? kv.getValue().getAsString() : "";
                if (st.files.remove(v.substring(v.lastIndexOf('/') + 1)) != null) return ok();
            }
            throw new HttpError(404, "No such image");
        });
        b.onRoot("GET", "files/{name}", r -> {
            byte[] f = st.files.get(r.param("name"));
            if (f == null) throw new HttpError(404, "No such file");
            return new Reply(200, f);
        });
    }

    static List<JsonObject> jsonObjects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }
}
