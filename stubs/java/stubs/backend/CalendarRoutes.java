/*
 * Stand-in for the app's backend (not the real one): the doctor's calendar (appointments, events,
 * reminders, free slots from the working hours, status changes, sick notes, call checks), patients
 * (user-doctor, user/{id}, adding patients by phone), ratings and replies, app ratings, feedback,
 * FAQ, banners and the dashboard's order statistics.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import stubs.backend.StubServer.HttpError;

import static stubs.backend.Store.*;

final class CalendarRoutes {

    static final String APPOINTMENT = "1", EVENT = "2";
    /** Statuses that free the time again: declined by doctor or customer, refunded. */
    static final List<String> GONE = Arrays.asList("3", "5", "11");
    static final String[] CALL = {"call_initiated", "call_accepted", "call_rejected", "call_waiting",
            "call_duration", "call_finished", "doctor_note", "device_push_token", "rejected_by_same_user"};
    static final String[] TIME = {"from_date", "to_date", "from_time", "to_time", "hospital_id"};

    private CalendarRoutes() {
    }

    // ---------------------------------------------------------------- views

    static JsonObject eventView(Store st, JsonObject e, long viewer) {
        JsonObject o = pub(e);
        JsonObject h = st.row("hospitals", l0(e, "hospital_id")), u = st.row("users", l0(e, "user_id"));
        JsonObject d = st.row("users", l0(e, "doctor_id"));
        if (h != null) put(o, "hospital_name", s(h, "name"), "hospital_address", s(h, "physical_address"),
                "hospital_avatar", s(h, "avatar"), "hospital_editable", PracticeRoutes.editable(st, h, viewer));
        if (u != null) {
            put(o, "user_name", name(u), "user_phone", phone(u).substring(1), "user_avatar", s(u, "avatar"), "user_dob", s(u, "date_birth"),
                    "is_favourite", st.link("favourite", l0(e, "doctor_id")).contains(l0(u, "id")) ? 1 : 0);
            JsonObject cv = ClaimRoutes.cover(u, l0(e, "insurance_company_id"));
            if (cv != null) {
                JsonObject ci = PracticeRoutes.customerInsuranceView(st, cv);
                put(o, "insurance_company", ci, "insurance_company_name", s(ci, "name"), "insurance_company_image", s(ci, "avatar"));
            }
        }
        if (d != null) put(o, "qualification", s(d, "qualification"), "signature", s(d, "signature"));
        long id = l0(e, "id");
        boolean closed = GONE.contains(s(e, "status")) || "4".equals(s(e, "status"));
        return put(o, "is_insurance", has(e, "insurance_company_id") ? 1 : 0, "reschedule_allowed", closed ? 0 : 1,
                "claim_allowed_inclinic", has(e, "insurance_company_id") ? 1 : 0, "claim_or_rx_done",
                st.find("claims", c -> l0(c, "event_id") == id) != null || st.find("orders", c -> l0(c, "event_id") == id) != null ? 1 : 0,
                "is_ring_needed", "0", "report_allowed", "1", "from_hospital_portal", 0, "enable_initiate_payment", 0,
                "transaction_data", PaymentRoutes.unpaid(e), "chime_meeting_data", null);
    }

    static JsonObject customerView(Store st, JsonObject p, long doctor) {
        long id = l0(p, "id");
        JsonArray covers = new JsonArray();
        for (JsonElement c : arr(p, "insurances")) covers.add(PracticeRoutes.customerInsuranceView(st, c.getAsJsonObject()));
        boolean fav = st.link("favourite", doctor).contains(id);
        JsonObject o = put(pick(p, "user_status", "date_birth", "sex", "avatar", "email", "first_name", "last_name",
                "name_prefix", "latitude", "longitude", "photo_id_number_frontend", "photo_id_number_backend"),
                // The app shows a customer's phone_number as "+%1$s" (R.string.phone_code): digits only.
                "user_id", id, "name", name(p), "phone_number", phone(p).substring(1), "insurance_companies", covers,
                "is_insured", covers.size() > 0, "is_favourite", fav ? "1" : "0",
                "is_thank_you_pending", fav && !has(p, "_thanked_by_" + doctor) ? "1" : "0", "waiting_approval", "0");
        if (covers.size() > 0) {
            JsonObject c = covers.get(0).getAsJsonObject();
            put(o, "insurance_id", c.get("id"), "insurance_name", s(c, "name"), "insurance_number", s(c, "number"),
                    "max_benefit", s(c, "max_benefit"), "insurance_country_id", l(c, "country_id"),
                    "insurance_avatar", s(c, "avatar"), "balance_status", s(c, "balance_status"));
        }
        return o;
    }

    static List<JsonObject> ratingsOf(Store st, long doctor) {
        List<JsonObject> rs = st.all("ratings", x -> l0(x, "doctor_id") == doctor);
        rs.sort(byLong("id").reversed());
        return rs;
    }

    static JsonArray ratingList(Store st, long doctor, int max) {
        JsonArray a = new JsonArray();
        for (JsonObject x : ratingsOf(st, doctor)) if (a.size() < max) a.add(ratingView(st, x));
        return a;
    }

    static JsonObject ratingView(Store st, JsonObject x) {
        JsonObject o = pub(x);
        for (String k : new String[]{"id", "event_id", "user_id", "doctor_id"}) if (has(o, k)) o.addProperty(k, s(x, k));
        // the review list reads its date as "yyyy-MM-dd hh:mm:ss"
        if (has(x, "create_date")) o.addProperty("create_date", s(x, "create_date").replace('T', ' ') + ":00");
        return put(o, "user_name", "1".equals(s(x, "anonymous")) ? "Anonymous" : name(st.row("users", l0(x, "user_id"))),
                "doctor_name", name(st.row("users", l0(x, "doctor_id"))));
    }

    // ---------------------------------------------------------------- time

    static LocalDateTime start(JsonObject e) {
        LocalDate d = date(s(e, "from_date"));
        return d == null ? null : d.atStartOfDay().plusMinutes(l0(e, "from_time"));
    }

    static LocalDateTime end(JsonObject e) {
        LocalDate d = date(has(e, "to_date") ? s(e, "to_date") : s(e, "from_date"));
        return d == null ? null : d.atStartOfDay().plusMinutes(has(e, "to_time") ? l0(e, "to_time") : l0(e, "from_time") + 30);
    }

    static boolean overlap(JsonObject x, JsonObject e) {
        return start(x) != null && start(e) != null && start(x).isBefore(end(e)) && end(x).isAfter(start(e));
    }

    /** The event fields of a create/edit body (CreateEventBody). */
    static JsonObject eventFields(JsonObject body) {
        JsonObject e = merge(new JsonObject(), body, "event_type", "from_date", "to_date", "from_time", "to_time",
                "hospital_id", "description", "user_id", "doctor_id", "is_online", "pay_type", "beneficiary");
        if (has(body, "insurance_id")) e.add("insurance_company_id", body.get("insurance_id"));
        if (has(body, "amount")) e.add("transaction_amount", body.get("amount"));
        return e;
    }

    static void checkTimes(Store st, JsonObject e) {
        if (start(e) == null) throw bad("Choose the date");
        if (!end(e).isAfter(start(e))) throw bad("The end time must be after the start time");
        if (!APPOINTMENT.equals(s(e, "event_type"))) return;
        if (!st.link("doctor-hospital", l0(e, "doctor_id")).contains(l0(e, "hospital_id"))) throw bad("Choose one of your clinics");
        if (!has(e, "user_id")) throw bad("Choose the patient");
        if (st.find("events", x -> l0(x, "id") != l0(e, "id") && l0(x, "doctor_id") == l0(e, "doctor_id")
                && APPOINTMENT.equals(s(x, "event_type")) && !GONE.contains(s(x, "status")) && overlap(x, e)) != null) {
            throw bad("This time is already booked");
        }
    }

    static void add(List<JsonObject> out, JsonObject x) {
        if (!has(x, "id") || out.stream().noneMatch(o -> l0(o, "id") == l0(x, "id"))) out.add(x);
    }

    /** The day's sessions at a clinic: booked ones as their event, the rest FREE (past ones BLOCKED). */
    static List<JsonObject> slots(Store st, long doctor, long hospital, LocalDate day, long viewer) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject h = st.row("hospitals", hospital);
        for (JsonElement x : PracticeRoutes.hours(st, doctor, hospital)) {
            JsonObject w = x.getAsJsonObject();
            if (l0(w, "week_day") != day.getDayOfWeek().getValue() - 1 || !"1".equals(s(w, "type"))) continue;
            long len = Math.max(5, has(w, "session_duration") ? l0(w, "session_duration") : 30);
            Long ls = l(w, "start_lunch_time"), le = l(w, "end_lunch_time");
            for (long t = l0(w, "start_work_time"); t + len <= l0(w, "end_work_time"); t += len) {
                if (ls != null && le != null && t < le && t + len > ls) continue;
                JsonObject slot = obj("id", null, "event_type", APPOINTMENT, "doctor_id", doctor, "hospital_id", hospital,
                        "from_date", fmt(day), "to_date", fmt(day), "from_time", t, "to_time", t + len);
                JsonObject booked = st.find("events", e -> l0(e, "doctor_id") == doctor && !GONE.contains(s(e, "status")) && overlap(e, slot));
                if (booked != null) {
                    add(out, eventView(st, booked, viewer));
                } else {
                    out.add(put(slot, "status", start(slot).isBefore(LocalDateTime.now()) ? "7" : "6", "hospital_name",
                            s(h, "name"), "hospital_address", s(h, "physical_address"), "session_duration", len));
                }
            }
        }
        for (JsonObject e : st.all("events", e -> l0(e, "doctor_id") == doctor && !APPOINTMENT.equals(s(e, "event_type"))
                && day.equals(date(s(e, "from_date"))))) {
            add(out, eventView(st, e, viewer));
        }
        out.sort(Comparator.comparingLong(o -> l0(o, "from_time")));
        return out;
    }

    /** The video meeting of an appointment's call as one attendee joins it (stubs.socket.SocketBackend gives the callee the same). */
    static JsonObject meeting(long eventId, long attendee) {
        return obj("Meeting", obj("MeetingId", "event-" + eventId, "ExternalMeetingId", String.valueOf(eventId), "MediaRegion", "local"),
                "Attendee", obj("AttendeeId", String.valueOf(attendee), "ExternalUserId", String.valueOf(attendee), "JoinToken", "join-" + eventId + "-" + attendee));
    }

    static JsonObject myEvent(Store st, long me, long id) {
        JsonObject e = st.get("events", id);
        own(l0(e, "doctor_id") == me || l0(e, "user_id") == me, "This is not your event");
        return e;
    }

    // ---------------------------------------------------------------- routes

    static void register(Backend b) {
        Store st = b.store;

        // PUT event: a new appointment, event or reminder, or (reschedule_id) a new time for one.
        b.on("PUT", "event", r -> {
            long me = st.myId(r);
            JsonObject body = r.json(), f = eventFields(body), e;
            if (!has(f, "event_type")) f.addProperty("event_type", has(f, "user_id") ? APPOINTMENT : EVENT);
            if (!has(f, "doctor_id")) f.addProperty("doctor_id", me);
            if (has(body, "reschedule_id")) {
                e = myEvent(st, me, l0(body, "reschedule_id"));
                JsonObject probe = merge(e.deepCopy(), f, TIME);
                checkTimes(st, probe);
                // a new time the doctor proposes waits for the patient; one the patient asks for waits for the doctor
                merge(e, probe).addProperty("status", l0(e, "doctor_id") == me ? "8" : "1");
            } else {
                checkTimes(st, f);
                String type = s(f, "event_type");
                // A patient's booking waits for the doctor; one the doctor makes is approved at once, as are his own events
                // and reminders (a BLOCKED one would never open in the app).
                f.addProperty("status", APPOINTMENT.equals(type) ? "mpesa".equals(s(f, "pay_type")) ? "9" : l0(f, "doctor_id") != me ? "1" : "2"
                        : "2");
                e = st.insert("events", f);
                if (has(e, "user_id")) st.link("doctor-patient", l0(e, "doctor_id")).add(l0(e, "user_id"));
            }
            return obj("code", 200, "id", l(e, "id"), "session_duration", String.valueOf(l0(e, "to_time") - l0(e, "from_time")),
                    "transaction_reference", null, "data", eventView(st, e, me));
        });
        b.on("PUT", "event/{id}", r -> {
            long me = st.myId(r);
            JsonObject e = st.get("events", r.intParam("id"));
            own(l0(e, "doctor_id") == me, "This is not your event");
            JsonObject probe = merge(e.deepCopy(), eventFields(r.json()), "from_date", "to_date", "from_time",
                    "to_time", "hospital_id", "description", "is_online", "user_id");
            checkTimes(st, probe);
            merge(e, probe);
            return ok();
        });

        // PATCH event/{id}: status change (approve, decline, end, ask to reschedule...).
        b.on("PATCH", "event/{id}", r -> {
            JsonObject e = myEvent(st, st.myId(r), r.intParam("id"));
            String to = s(r.json(), "status_id");
            if (to == null || !to.matches("-1|[1-9]|1[0-2]")) throw bad("Unknown status");
            if (GONE.contains(s(e, "status")) || "4".equals(s(e, "status"))) throw bad("This appointment is already closed");
            if ("4".equals(to) && start(e).isAfter(LocalDateTime.now())) throw bad("An appointment can't end before it starts");
            e.addProperty("status", to);
            return ok();
        });

        // PATCH event: the call flow of an online appointment (RequestModelForeCheckUserMakeCall), or a sick note.
        b.on("PATCH", "event", r -> {
            JsonObject body = r.json();
            JsonObject e = myEvent(st, st.myId(r), l0(body, "event_id"));
            // the event id alone: may the call start now (the check before a call)
            if (body.size() > 1 && Arrays.stream(CALL).noneMatch(k -> has(body, k))) {
                e.addProperty("sick_note", need(s(body, "sick_note"), "Write the sick note"));
                return ok();
            }
            merge(e, body, "doctor_note", "pay_type");
            if (has(body, "doctor_note")) e.addProperty("doctor_note_on_appointment", s(body, "doctor_note"));
            LocalDateTime now = LocalDateTime.now();
            boolean online = "1".equals(s(e, "is_online")), approved = "2".equals(s(e, "status"));
            boolean valid = online && approved && !now.isBefore(start(e).minusMinutes(15)) && !now.isAfter(end(e).plusMinutes(15));
            String msg = !online ? "This appointment is not an online consultation" : !approved ? "Only an approved appointment can be called"
                    : !valid ? "A call is possible only from 15 minutes before the appointment to 15 minutes after it" : null;
            if (valid && "1".equals(s(body, "call_initiated"))) e.addProperty("call_started", 1);
            if (has(body, "call_duration")) e.addProperty("_call_seconds", l0(e, "_call_seconds") + l0(body, "call_duration"));
            if ("1".equals(s(body, "call_finished"))) {
                e.addProperty("call_finished", "1");
                if ("1".equals(s(e, "call_started"))) e.addProperty("status", "4");
            }
            return obj("code", 200, "is_time_valid", valid ? 1 : 0, "chime_meeting_data", valid ? meeting(l0(e, "id"), st.myId(r)) : null, "msg", msg);
        });
        b.on("GET", "event/{id}", r -> {
            long me = st.myId(r);
            return body(eventView(st, myEvent(st, me, r.intParam("id")), me));
        });

        // GET event?doctor_id&hospital_id: the doctor's next free session there.
        b.on("GET", "event", r -> {
            long me = st.myId(r), doctor = q(r, "doctor_id"), hospital = q(r, "hospital_id");
            JsonObject h = st.get("hospitals", hospital);
            for (int i = 0; i < 14; i++) {
                for (JsonObject x : slots(st, doctor > 0 ? doctor : me, hospital, LocalDate.now().plusDays(i), me)) {
                    if (!"6".equals(s(x, "status"))) continue;
                    return merge(obj("code", 200, "queue_number", null, "hospital_name", s(h, "name"), "hospital_address",
                            s(h, "physical_address"), "hospital_avatar", s(h, "avatar")), x, "from_date", "to_date",
                            "from_time", "to_time", "session_duration", "hospital_id");
                }
            }
            throw bad("The doctor has no free time here in the next two weeks");
        });

        // POST calendar: the sessions of one day (free, booked, blocked) at a clinic (GetDoctorTimesBody).
        b.on("POST", "calendar", r -> {
            long me = st.myId(r);
            JsonObject q = r.json();
            LocalDate day = has(q, "date") ? date(s(q, "date")) : LocalDate.now();
            if (day == null) throw bad("Choose the date");
            long doctor = l0(q, "doctor_id") > 0 ? l0(q, "doctor_id") : me;
            Set<Long> clinics = l0(q, "hospital_id") > 0 ? new LinkedHashSet<>(Arrays.asList(l0(q, "hospital_id"))) : st.link("doctor-hospital", doctor);
            List<JsonObject> out = new ArrayList<>();
            for (long h : clinics) for (JsonObject x : slots(st, doctor, h, day, me)) add(out, x);
            out.sort(Comparator.comparingLong(o -> l0(o, "from_time")));
            return page(r, out);
        });

        // POST event: my events, by patient, clinic, day and statuses, sorted as asked (sort 0-3).
        b.on("POST", "event", r -> {
            long me = st.myId(r);
            JsonObject q = r.json();
            List<String> wanted = statuses(r);
            LocalDate day = date(s(q, "date"));
            long user = l0(q, "user_id"), hospital = l0(q, "hospital_id");
            List<JsonObject> es = st.all("events", e -> (l0(e, "doctor_id") == me || l0(e, "user_id") == me)
                    && (user <= 0 || l0(e, "user_id") == user) && (hospital <= 0 || l0(e, "hospital_id") == hospital)
                    && (day == null || day.equals(date(s(e, "from_date")))) && (wanted == null || wanted.contains(s(e, "status"))));
            String sort = String.valueOf(s(q, "sort"));
            Comparator<JsonObject> c = sort.matches("[23]") ? byLong("id") : Comparator.comparing(CalendarRoutes::start);
            es.sort(sort.matches("[13]") ? c.reversed() : c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : es) out.add(eventView(st, e, me));
            return page(r, out);
        });

        // GET calendar?from_date&to_date: the days that hold my events.
        b.on("GET", "calendar", r -> {
            long me = st.myId(r);
            LocalDate from = date(r.query.get("from_date")), to = date(r.query.get("to_date"));
            TreeSet<LocalDate> days = new TreeSet<>();
            for (JsonObject e : st.all("events", e -> l0(e, "doctor_id") == me && !GONE.contains(s(e, "status")))) {
                LocalDate d = date(s(e, "from_date"));
                if (d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) days.add(d);
            }
            JsonArray a = new JsonArray();
            days.forEach(d -> a.add(fmt(d)));
            return body(a);
        });

        // Patients: mine (search, primary-care filter), recent ones, one patient, removing one.
        b.on("GET", "user-doctor", r -> {
            long me = st.myId(r);
            List<JsonObject> ps;
            if ("1".equals(r.query.get("is_recent"))) {
                List<JsonObject> es = st.all("events", e -> l0(e, "doctor_id") == me && has(e, "user_id"));
                es.sort(byLong("id").reversed());
                Set<Long> recent = new LinkedHashSet<>();
                es.forEach(e -> recent.add(l0(e, "user_id")));
                recent.retainAll(st.link("doctor-patient", me));
                ps = AuthRoutes.users(st, recent);
                ps = ps.subList(0, Math.min(10, ps.size()));
            } else {
                String f = String.valueOf(r.query.get("filter_option"));
                boolean primary = "1".equals(f) || "PRIMARY_CARE".equalsIgnoreCase(f);
                ps = new ArrayList<>();
                for (JsonObject p : AuthRoutes.users(st, st.link("doctor-patient", me))) {
                    if ((!primary || l0(p, "primary_doctor_id") == me) && matches(p, r.query.get("search"), "first_name", "last_name", "phone_number")) ps.add(p);
                }
                ps.sort(Comparator.comparing(p -> String.valueOf(name(p))));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : ps) out.add(customerView(st, p, me));
            return page(r, out);
        });
        b.on("DELETE", "user-doctor/{id}", r -> {
            if (!st.link("doctor-patient", st.myId(r)).remove((long) r.intParam("id"))) throw new HttpError(404, "This patient is not in your list");
            return ok();
        });
        b.on("GET", "user-doctor/{id}", r -> {
            JsonObject order = st.row("orders", q(r, "order_id"));
            return ok(PracticeRoutes.doctorView(st, st.get("users", r.intParam("id")), st.myId(r),
                    order == null ? null : st.row("hospitals", l0(order, "hospital_id"))));
        });
        b.on("GET", "user/{id}", r -> ok(customerView(st, st.get("users", r.intParam("id")), st.myId(r))));

        // POST user: name by phone, add a patient, register a patient, or a patient from an insurer's member list.
        b.on("POST", "user", r -> {
            long me = st.myId(r);
            JsonObject body = r.json();
            // names are stored trimmed (the server trims its text input)
            for (String k : new String[]{"name_prefix", "first_name", "last_name"}) if (has(body, k)) body.addProperty(k, s(body, k).trim());
            JsonObject p = AuthRoutes.userByPhone(st, s(body, "phone_code"), s(body, "phone_number"));
            if ("get-name".equals(r.query.get("param"))) {
                if (p == null) throw new HttpError(404, "No user has this phone number");
                return ok(pick(p, "first_name", "last_name", "name_prefix"));
            }
            if (has(body, "entity_id")) return ClaimRoutes.userFromMember(st, body, me);
            AuthRoutes.checkPhone(body);
            JsonObject fresh = obj("user_role", has(body, "user_role") ? s(body, "user_role") : "4", "user_status", AuthRoutes.ACTIVE,
                    "phone_code", s(body, "phone_code"), "phone_number", s(body, "phone_number").replaceAll("\\D", ""), "insurances", new JsonArray());
            if (has(body, "user_role")) {
                if (p != null) throw bad("This phone number is already registered");
                st.insert("users", merge(fresh, body, "email", "first_name", "last_name"));
                return ok();
            }
            if (p == null) {
                need(s(body, "first_name"), "Enter the patient's name");
                p = st.insert("users", merge(fresh, body, "name_prefix", "first_name", "last_name"));
            }
            if (l0(p, "id") == me) throw bad("You can't add yourself as a patient");
            st.link("doctor-patient", me).add(l0(p, "id"));
            return ok(customerView(st, p, me));
        });

        // Ratings of a doctor (reading my own marks them seen) and my replies.
        b.on("GET", "user-event-rating", r -> {
            long me = st.myId(r), who = q(r, "doctor_id") > 0 ? q(r, "doctor_id") : me;
            JsonObject d = st.get("users", who);
            List<JsonObject> rs = ratingsOf(st, who);
            if (r.intQuery("exclude_recent", 0) == 1) rs = rs.subList(Math.min(3, rs.size()), rs.size());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : rs) {
                out.add(ratingView(st, x));
                if (who == me) x.addProperty("_viewed", 1);
            }
            if (who == me) d.addProperty("_ratings_viewed", 1);
            JsonObject sum = PracticeRoutes.ratingSummary(st, who);
            sum.addProperty("reviews_count", s(sum, "reviews_count"));
            return put(page(r, out), "overall_ratings", sum, "doctor_details", obj("doctor_avatar", s(d, "avatar"), "doctor_name", name(d),
                    "experience_years", PracticeRoutes.years(s(d, "experience_years")), "online_consultation_fees",
                    s(d, "online_consultation_fees"), "final_rating_average", sum.get("final_rating_average")));
        });
        b.on("PATCH", "user-event-rating/{id}", r -> {
            JsonObject x = st.get("ratings", r.intParam("id")), body = r.json();
            own(l0(x, "doctor_id") == st.myId(r), "This review is not about you");
            if (!has(body, "doctor_reply") && !has(body, "support_reply")) throw bad("Write your reply");
            merge(x, body, "doctor_reply", "support_reply", "option").addProperty("status", has(x, "doctor_reply") ? "2" : "1");
            return ok();
        });
        b.on("POST", "userRating", r -> {
            JsonObject body = r.json();
            double rating = d0(body, "rating");
            if (l0(body, "dont_ask_again") == 0 && (rating < 1 || rating > 5)) throw bad("Give a rating from 1 to 5");
            st.insert("app_ratings", merge(obj("user_id", st.myId(r), "date", now()), body));
            return ok();
        });
        b.on("POST", "user-feedback", r -> {
            st.insert("feedback", obj("user_id", st.myId(r), "feedback", need(s(r.json(), "feedback"), "Write your feedback"), "date", now()));
            return ok();
        });

        b.on("PATCH", "faq", r -> page(r, new ArrayList<>(st.table("faq").values())));

        // Banners (and, on the same call, the payout history flags the payments screen reads).
        b.on("GET", "banner", r -> {
            JsonObject me = st.me(r);
            boolean home = "1".equals(r.query.get("for_homepage")), pay = "1".equals(r.query.get("for_payment"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : st.table("banners").values()) {
                if ((!home || "1".equals(s(x, "for_homepage"))) && (!pay || "1".equals(s(x, "for_payment")))) {
                    out.add(pick(x, "id", "image", "external_url", "internal_url", "is_subscription"));
                }
            }
            return merge(list(out), pub(PaymentRoutes.funds(st, me)));
        });
        b.on("PATCH", "banner", r -> {
            st.myId(r);
            JsonObject x = st.get("banners", l0(r.json(), "banner_id"));
            x.addProperty("_clicks", l0(x, "_clicks") + 1);
            return ok();
        });

        b.on("GET", "order-statistics", r -> statistics(st, st.me(r)));
    }

    static boolean expired(JsonObject o, String... keys) {
        for (String k : keys) {
            LocalDate d = date(s(o, k));
            if (d != null && d.isBefore(LocalDate.now())) return true;
        }
        return false;
    }

    static JsonObject statistics(Store st, JsonObject u) {
        long me = l0(u, "id");
        List<JsonObject> events = st.all("events", e -> l0(e, "doctor_id") == me), orders = st.all("orders", o -> l0(o, "doctor_id") == me);
        List<JsonObject> ratings = ratingsOf(st, me);
        JsonObject clinic = st.find("hospitals", h -> l0(h, "owner_id") == me && expired(h, "regulator_licenses_1_expiry",
                "regulator_licenses_2_expiry", "regulator_licenses_3_expiry", "tax_compliance_expiry"));
        long thanks = st.link("favourite", me).stream().filter(p -> st.row("users", p) != null && !has(st.row("users", p), "_thanked_by_" + me)).count();
        JsonObject funds = PaymentRoutes.funds(st, u);
        long openOrders = orders.stream().filter(o -> "1".equals(s(o, "status_id"))).count();
        boolean insured = !st.link("doctor-insurance", me).isEmpty();
        JsonObject o = obj("code", 200, "count_all_draft_claims", st.all("claims", c -> l0(c, "doctor_id") == me
                        && ClaimRoutes.EDITABLE.contains(s(c, "status"))).size(),
                "count_all_events", events.size(), "coupon_status", false, "count_all_orders", orders.size(),
                "count_events_pending_action", events.stream().filter(e -> Arrays.asList("1", "-1").contains(s(e, "status"))).count(),
                "count_orders_pending_action", openOrders, "count_open_orders", openOrders,
                "count_active_events", events.stream().filter(e -> "2".equals(s(e, "status")) && start(e).isAfter(LocalDateTime.now())).count(),
                // active_ratings and new_ratings are flags (the settings screen opens the list only for active_ratings == 1).
                "pending_ratings", ratings.stream().filter(x -> !has(x, "doctor_reply")).count(), "active_ratings", ratings.isEmpty() ? 0 : 1,
                "new_ratings", ratings.stream().anyMatch(x -> !has(x, "_viewed")) ? 1 : 0, "unfilled_companies", insured ? 0 : 1,
                "is_online_fees_added", has(u, "online_consultation_fees") ? 1 : 0, "is_insurance_added", insured ? 1 : 0,
                "vlog_count", 0, "recommendation_count", 0, "question_count", 0,
                "is_user_document_expired", expired(u, "doctor_practice_license_expiry", "doctor_professional_indemnity_expiry", "tax_compliance_expiry") ? 1 : 0,
                "is_doctor_clinic_document_expired", clinic != null ? 1 : 0, "doctor_clinic_id_document_expired", s(clinic, "id"),
                "is_qr_action_taken", 1, "withholding_tax_amount", funds.get("_withheld"),
                "withholding_tax_percent", d0(st.settings, "withholding_tax_percent"), "profile_views", l0(u, "profile_views"),
                "pharmacy_documents_needed", 0, "is_thank_you_pending", thanks > 0 ? 1 : 0, "show_chronic_conditions", false,
                "is_ever_ratings_viewed", has(u, "_ratings_viewed") ? 1 : 0, "is_fund_available", d0(funds, "_available") > 0 ? 1 : 0);
        for (String kind : new String[]{"lab", "imaging"}) {
            List<JsonObject> qs = st.all(kind + "_requests", x -> l0(x, "doctor_id") == me && !"1".equals(s(x, "is_doctor_viewed")));
            put(o, "is_" + kind + "_request_active", qs.isEmpty() ? 0 : 1,
                    "is_" + kind + "_report_active", qs.stream().anyMatch(x -> has(x, "_reported")) ? 1 : 0);
        }
        return o;
    }
}
