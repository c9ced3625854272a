/*
 * Stand-in for the app's backend (not the real one): insurance claims and their treatments,
 * ICD-10 and procedure codes, insured members and their benefits, verification of a claim by the
 * patient's SMS code, claim photos, lab and imaging tests (requests and reports) and appeals. No
 * insurer, lab or imaging centre acts here: what they would do (assess, report, pay) does not happen.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import stubs.backend.StubServer.HttpError;
import stubs.backend.StubServer.Request;

import static stubs.backend.Store.*;

/**
 * Keeps claims, treatments, lab and imaging requests and insured members as JSON rows in the
 * shared Store, and register puts on the Backend the routes that read and change them, calling
 * testRoutes once for lab and once for imaging. A claim starts at status 1 and stays changeable
 * only while its status is in EDITABLE. It can move to 2 or 3 only after the code check of
 * claim-user-verification sets is_verified and a diagnosis is present. Views are built from the
 * rows on each read, and payment_status always comes out Unpaid.
 */
final class ClaimRoutes {

    static final String[] CLAIM = {"user_id", "hospital_id", "insurance_company_id", "event_id", "beneficiary",
            "claim_date", "icd10_list", "claim_type", "no_of_days", "no_charge_consultation", "consultation_fee",
            "invoice_currency_code", "pre_auth_id", "first_consultation_date", "details_previous_treatment",
            "cause_of_illness", "sickness_condition", "nature_of_given_recommendation", "sickness_name_of_consultant",
            "sickness_speciality", "nature_of_injuries", "date_of_accident"};
    /** Claim statuses still open to the doctor's edits: not sent, template and the template variants. */
    static final List<String> EDITABLE = Arrays.asList("-1", "1", "5", "10", "12");

    private ClaimRoutes() {
    }

    // ---------------------------------------------------------------- views

    static JsonObject cover(JsonObject patient, long company) {
        for (JsonElement c : arr(patient, "insurances")) {
            if (l0(c.getAsJsonObject(), "insurance_company_id") == company) return c.getAsJsonObject();
        }
        return null;
    }

    static JsonObject icd(Store st, String code) {
        return st.find("icd10", x -> s(x, "code").equalsIgnoreCase(code));
    }

    static boolean hasCode(JsonObject claim, String code) {
        return arr(claim, "icd10_list").toString().toUpperCase().contains("\"" + code.toUpperCase() + "\"");
    }

    static JsonObject claimSmall(Store st, JsonObject c) {
        JsonObject h = st.row("hospitals", l0(c, "hospital_id")), ins = st.row("insurance_companies", l0(c, "insurance_company_id"));
        JsonObject d = st.row("users", l0(c, "doctor_id")), p = st.row("users", l0(c, "user_id"));
        JsonObject cv = p == null ? null : cover(p, l0(c, "insurance_company_id"));
        JsonObject cons = st.find("procedures", x -> "1".equals(s(x, "consultation")));
        BigDecimal total = "1".equals(s(c, "no_charge_consultation")) ? BigDecimal.ZERO : PharmacyRoutes.money(c, "consultation_fee");
        for (JsonObject x : st.all("treatments", x -> l0(x, "claim_id") == l0(c, "id"))) total = total.add(PharmacyRoutes.money(x, "amount"));
        JsonArray icd = new JsonArray();
        for (JsonElement e : arr(c, "icd10_list")) {
            JsonObject code = icd(st, e.getAsString());
            if (code != null) icd.add(pick(code, "code", "code_description"));
        }
        JsonObject first = icd.size() > 0 ? icd.get(0).getAsJsonObject() : null;
        return put(pick(c, "id", "status", "claim_date", "claim_type", "no_of_days", "no_charge_consultation",
                "consultation_fee", "invoice_currency_code", "event_id", "sick_note", "beneficiary", "hospital_id",
                "insurance_company_id", "doctor_id", "user_id", "nature_of_given_recommendation", "first_consultation_date"),
                "hospital_name", s(h, "name"), "hospital_avatar", s(h, "avatar"), "insurance_name", s(ins, "name"),
                "insurance_avatar", s(ins, "avatar"), "insurance_country_id", l(ins, "country_id"),
                "insurance_country_name", s(ins, "country_name"), "fundedBy", s(ins, "funded_by"),
                "doctor_name", name(d), "doctor_avatar", s(d, "avatar"), "doctor_phone", phone(d),
                "user_name", name(p), "user_avatar", s(p, "avatar"), "user_phone", phone(p), "user_date_birth", s(p, "date_birth"),
                "insurance_number", s(cv, "number"), "max_benefit", s(cv, "max_benefit"), "card_type", s(cv, "card_type"),
                "balance_status", s(cv, "balance_status"), "icd10_list", icd, "icd10_code", s(first, "code"),
                "icd10_code_description", s(first, "code_description"), "consultation_procedure_code", s(cons, "code"),
                "consultation_procedure_code_description", s(cons, "description"), "total_amount_full", total.toPlainString(),
                "payment_status", "Unpaid", "payment_status_color", "#E53935", "insurance_payment_status", "0",
                "transaction_data", PaymentRoutes.unpaid(c), "appeal_status", s(c, "_appeal_status"),
                "show_appeal_button", "4".equals(s(c, "status")) && !has(c, "_appeal_status") ? 1 : 0,
                "is_online", "1".equals(s(st.row("events", l0(c, "event_id")), "is_online")) ? 1 : 0, "pharmacy_consultation", 0);
    }

    static JsonObject claimFull(Store st, JsonObject c) {
        long id = l0(c, "id");
        JsonObject d = st.row("users", l0(c, "doctor_id"));
        JsonArray rx = new JsonArray();
        for (JsonObject x : st.all("orders", x -> l0(x, "claim_id") == id && has(x, "pdffile"))) rx.add(s(x, "pdffile"));
        // The app shows the Lab and Imaging request buttons from is_test_added / is_imaging_test_added:
        // where requests are (to see them) and while the claim is open to edits (to make the first).
        boolean open = EDITABLE.contains(s(c, "status"));
        int labs = open || st.find("lab_requests", x -> l0(x, "claim_id") == id) != null ? 1 : 0;
        int imgs = open || st.find("imaging_requests", x -> l0(x, "claim_id") == id) != null ? 1 : 0;
        return put(merge(claimSmall(st, c), c, "pre_auth_id", "details_previous_treatment", "sickness_condition", "cause_of_illness",
                "sickness_name_of_consultant", "sickness_speciality", "nature_of_injuries", "date_of_accident"),
                "qualification", s(d, "qualification"), "signature", s(d, "signature"),
                "documents", obj("prescription", rx, "claim", arr(c, "_photos")), "is_test_added", labs, "is_insurance_test_added", 1,
                "is_imaging_test_added", imgs, "is_insurance_imaging_test_added", 1,
                "is_treatment_added", st.find("treatments", x -> l0(x, "claim_id") == id) != null ? 1 : 0,
                "is_prescription_added", rx.size() > 0 ? "1" : "0", "is_sick_note_allowed", 1, "is_verified", l0(c, "is_verified"),
                "from_hospital_portal", 0, "is_dentist", false);
    }

    static JsonObject myClaim(Store st, long me, long id) {
        JsonObject c = st.get("claims", id);
        own(l0(c, "doctor_id") == me || l0(c, "user_id") == me, "This is not your claim");
        return c;
    }

    static JsonObject editableClaim(Store st, long me, long id) {
        JsonObject c = myClaim(st, me, id);
        if (!EDITABLE.contains(s(c, "status"))) throw bad("This claim was already sent and can't be changed");
        return c;
    }

    static void checkClaim(Store st, JsonObject c, long me) {
        JsonObject p = st.row("users", l0(c, "user_id"));
        if (p == null) throw bad("Choose the patient");
        if (!st.link("doctor-hospital", me).contains(l0(c, "hospital_id"))) throw bad("Choose one of your clinics");
        if (cover(p, l0(c, "insurance_company_id")) == null) throw bad("The patient has no cover with this insurance company");
        for (JsonElement e : arr(c, "icd10_list")) if (icd(st, e.getAsString()) == null) throw bad("Unknown ICD-10 code " + e.getAsString());
    }

    static JsonObject memberView(JsonObject m) {
        JsonObject o = pub(m);
        if (has(o, "insurance_company_id")) o.addProperty("insurance_company_id", s(m, "insurance_company_id"));
        return o;
    }

    static JsonObject members(Request r, Store st, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.table("insured_members").values()) if (test.test(m)) out.add(memberView(m));
        return page(r, out);
    }

    /** GET insurance-company with user_id / entity_id: the insured members (with benefits) behind a patient's covers. */
    static JsonObject benefits(Store st, Request r) {
        st.myId(r);
        String company = r.query.get("insurance_company_id");
        List<String> entities = new ArrayList<>(Arrays.asList(String.valueOf(r.query.get("entity_id"))));
        for (JsonElement c : arr(st.row("users", q(r, "user_id")), "insurances")) entities.add(s(c.getAsJsonObject(), "entity_id"));
        return members(r, st, m -> entities.contains(s(m, "entity_id")) && (company == null || company.isEmpty() || company.equals(s(m, "insurance_company_id"))));
    }

    /** POST user from an insurer's member list (CreateNewUserInInsuranceFlow): the member becomes my patient with that cover. */
    static JsonObject userFromMember(Store st, JsonObject body, long me) {
        JsonObject m = st.find("insured_members", x -> s(x, "entity_id").equals(s(body, "entity_id")));
        if (m == null) throw new HttpError(404, "No insured member has this number");
        String digits = String.valueOf(has(body, "phone") ? s(body, "phone") : s(m, "phone")).replaceAll("\\D", "");
        if (digits.length() < 9) throw bad("Enter the member's phone number");
        String code = digits.length() > 9 ? digits.substring(0, digits.length() - 9) : "254", number = digits.substring(digits.length() - 9);
        JsonObject p = AuthRoutes.userByPhone(st, code, number);
        if (p == null) {
            p = st.insert("users", obj("user_role", "4", "user_status", AuthRoutes.ACTIVE, "phone_code", "+" + code, "phone_number", number,
                    "first_name", s(m, "beneficiary_first_name"), "last_name", s(m, "beneficiary_last_name"), "sex", s(m, "sex"),
                    "date_birth", s(m, "dob") + "T00:00", "insurances", new JsonArray()));
        }
        if (cover(p, l0(m, "insurance_company_id")) == null) {
            if (!has(p, "insurances")) p.add("insurances", new JsonArray());
            p.getAsJsonArray("insurances").add(merge(obj("insurance_company_id", l(m, "insurance_company_id"), "number",
                    s(m, "insurance_company_member_card"), "balance_status", "1", "date_status", "1"), m, "entity_id", "card_type", "max_benefit", "policy_status"));
        }
        st.link("doctor-patient", me).add(l0(p, "id"));
        return obj("code", 200, "user_id", s(p, "id"));
    }

    // ---------------------------------------------------------------- lab and imaging

    /** One request as the lab ("lab") or imaging ("imaging") list model, or as the report model. */
    static JsonObject testView(Store st, JsonObject q, String kind, boolean report) {
        JsonObject c = st.row("claims", l0(q, "claim_id"));
        JsonObject d = st.row("users", l0(q, "doctor_id")), p = st.row("users", l0(q, "patient_id"));
        JsonArray details = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement t : arr(q, "tests")) {
            JsonObject x = t.getAsJsonObject();
            names.add(s(x, "test_name"));
            details.add(obj("test_name", s(x, "test_name"), "doctor_notes", s(x, "doctor_note"), "status", l(q, "status"),
                    "claim_status", s(c, "status"), "is_doctor_viewed", s(q, "is_doctor_viewed"), "is_patient_viewed",
                    s(q, "is_patient_viewed"), "documents", new JsonArray(), kind + "_request_id", s(q, "id"), kind + "_id", s(x, "test_id")));
        }
        String cap = report || "lab".equals(kind) ? kind : "Imaging";
        JsonObject o = obj("claim_id", s(q, "claim_id"), "parent_id", s(q, "claim_id"), "claim_date", s(c, "claim_date"),
                "claim_status", s(c, "status"), "doctor_id", s(q, "doctor_id"), "doctor_name", name(d), "doctor_image", s(d, "avatar"),
                "doctor_phone", phone(d), "patient_id", s(q, "patient_id"), "patient_name", name(p), "patient_image", s(p, "avatar"),
                "patient_email", s(p, "email"), "patient_phone", phone(p), "is_doctor_viewed", s(q, "is_doctor_viewed"),
                "is_patient_viewed", s(q, "is_patient_viewed"), "doctor_notes_for_patient", s(q, "doctor_notes_for_patient"),
                "status", report ? (Object) l(q, "status") : s(q, "status"), "test_details", details, "test_name", String.join(", ", names),
                cap + "_status", s(q, "status"), cap + "_request_id", s(q, "id"));
        return report ? put(o, kind + "_list_url", null, "test_file_url", null, "request_viewed_by_patient", s(q, "is_patient_viewed"),
                "is_" + kind + "_added", "0", "beneficiary", c == null ? null : c.get("beneficiary")) : put(o, "documents", new JsonArray());
    }

    static JsonObject reports(Store st, Request r, String kind, Predicate<JsonObject> mine) {
        List<JsonObject> qs = st.all(kind + "_requests", mine), out = new ArrayList<>();
        qs.sort(byLong("id").reversed());
        for (JsonObject q : qs) {
            JsonObject v = testView(st, q, kind, true);
            if (matches(v, r.query.get("search"), "patient_name", "test_name", "claim_id")) out.add(v);
        }
        return page(r, out);
    }

    static void testRoutes(Backend b, String kind) {
        Store st = b.store;
        String table = kind + "_requests";
        // GET <kind>-test: the catalogue, by name.
        b.on("GET", kind + "-test", r -> {
            st.myId(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.table(kind + "_tests").values()) {
                if (matches(t, r.query.get("search"), "name")) out.add(obj("id", l(t, "id"), "name", s(t, "name"), "type", null, "api", null, "is_api", 0));
            }
            return page(r, out);
        });
        // POST <kind>-request: tests for the patient of a claim (LabTestRequestModel / ImagingTestRequestModel).
        b.on("POST", kind + "-request", r -> {
            long me = st.myId(r);
            JsonObject body = r.json();
            JsonObject c = editableClaim(st, me, l0(body, "claim_id"));
            JsonArray tests = new JsonArray();
            for (JsonElement e : arr(body, kind + "_tests")) {
                JsonObject t = st.get(kind + "_tests", l0(e.getAsJsonObject(), "test_id"));
                tests.add(obj("test_id", l(t, "id"), "test_name", s(t, "name"), "doctor_note", s(e.getAsJsonObject(), "doctor_note")));
            }
            if (tests.size() == 0) throw bad("Choose at least one test");
            st.insert(table, obj("claim_id", l(c, "id"), "doctor_id", me, "patient_id", l(c, "user_id"), "tests", tests,
                    "status", "1", "is_doctor_viewed", "1", "is_patient_viewed", "0", "created", now()));
            if ("1".equals(s(c, "status"))) c.addProperty("status", "lab".equals(kind) ? "10" : "12");
            return ok();
        });
        b.on("GET", kind + "-request/{claim}", r -> {
            long claim = l0(myClaim(st, st.myId(r), r.intParam("claim")), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : st.all(table, q -> l0(q, "claim_id") == claim)) out.add(testView(st, q, kind, false));
            return list(out);
        });
        // Reports: the doctor's list, the patient's list, one claim's report, marking read, a note for the patient.
        b.on("GET", kind + "-report", r -> {
            long me = st.myId(r);
            return reports(st, r, kind, q -> l0(q, "doctor_id") == me);
        });
        b.on("GET", "user-" + kind + "-test", r -> {
            long me = st.myId(r);
            return reports(st, r, kind, q -> l0(q, "patient_id") == me);
        });
        b.on("GET", kind + "-report/{claim}", r -> {
            long me = st.myId(r), claim = num(r.param("claim"));
            List<JsonObject> qs = st.all(table, q -> (l0(q, "claim_id") == claim || l0(q, "id") == claim)
                    && (l0(q, "doctor_id") == me || l0(q, "patient_id") == me));
            if (qs.isEmpty()) throw new HttpError(404, "No " + kind + " request for this claim");
            return ok(testView(st, qs.get(qs.size() - 1), kind, true));
        });
        b.on("PATCH", kind + "-report", r -> {
            long me = st.myId(r);
            JsonObject q = st.get(table, l0(r.json(), kind + "_request_id"));
            q.addProperty(l0(q, "doctor_id") == me ? "is_doctor_viewed" : "is_patient_viewed", "1");
            return ok();
        });
        b.on("PATCH", kind + "-report/{id}", r -> {
            JsonObject q = st.get(table, num(r.param("id")));
            own(l0(q, "doctor_id") == st.myId(r), "This is not your request");
            put(q, "doctor_notes_for_patient", need(s(r.json(), "doctor_note"), "Write the note"), "is_patient_viewed", "0");
            return ok();
        });
    }

    // ---------------------------------------------------------------- routes

    static void register(Backend b) {
        Store st = b.store;

        b.on("POST", "claim", r -> {
            long me = st.myId(r);
            JsonObject c = merge(obj("doctor_id", me, "status", "1", "is_verified", 0, "claim_date", now()), r.json(), CLAIM);
            checkClaim(st, c, me);
            return ok(claimSmall(st, st.insert("claims", c)));
        });
        b.on("PATCH", "claim/{id}", r -> {
            long me = st.myId(r);
            JsonObject c = editableClaim(st, me, r.intParam("id"));
            JsonObject probe = merge(c.deepCopy(), r.json(), CLAIM);
            checkClaim(st, probe, me);
            merge(c, probe);
            return obj("code", 200, "id", l(c, "id"));
        });
        b.on("GET", "claim/{id}", r -> ok(claimFull(st, myClaim(st, st.myId(r), r.intParam("id")))));
        // PUT claim/{id}?status: the doctor's own moves; sending (3) needs the patient's verification and a diagnosis.
        b.on("PUT", "claim/{id}", r -> {
            JsonObject c = editableClaim(st, st.myId(r), r.intParam("id"));
            String to = String.valueOf(r.query.get("status"));
            if ("3".equals(to) || "2".equals(to)) {
                if (l0(c, "is_verified") != 1) throw bad("The patient has not verified this claim yet");
                if (arr(c, "icd10_list").size() == 0) throw bad("Add the diagnosis (ICD-10 code)");
            } else if (!EDITABLE.contains(to)) {
                throw bad("Only the insurer can set this status");
            }
            c.addProperty("status", to);
            return ok(claimFull(st, c));
        });
        b.on("DELETE", "claim/{id}", r -> {
            JsonObject c = editableClaim(st, st.myId(r), r.intParam("id"));
            st.table("claims").remove(l0(c, "id"));
            st.table("treatments").values().removeIf(x -> l0(x, "claim_id") == l0(c, "id"));
            return ok();
        });
        b.on("GET", "claim", r -> {
            long me = st.myId(r), user = q(r, "user_id"), doctor = q(r, "doctor_id");
            String icd = r.query.get("icd10_code");
            List<String> wanted = statuses(r);
            List<JsonObject> cs = st.all("claims", c -> (l0(c, "doctor_id") == me || l0(c, "user_id") == me)
                    && (user <= 0 || l0(c, "user_id") == user) && (doctor <= 0 || l0(c, "doctor_id") == doctor)
                    && (wanted == null || wanted.contains(s(c, "status"))) && (icd == null || icd.isEmpty() || hasCode(c, icd)));
            cs.sort(byLong("id").reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : cs) {
                JsonObject v = claimSmall(st, c);
                if (matches(v, r.query.get("search"), "user_name", "id", "insurance_name", "icd10_code")) out.add(v);
            }
            return page(r, out);
        });

        // PATCH claim: check an ICD-10 code for a patient (ValidateIcdCode), or fetch the patient's
        // latest earlier claim for codes (GetClaimForPatientAndICD10CodeBody).
        b.on("PATCH", "claim", r -> {
            long me = st.myId(r);
            JsonObject body = r.json();
            long user = l0(body, "user_id");
            if (has(body, "icd10_code")) {
                String code = s(body, "icd10_code");
                JsonObject earlier = earlierClaim(st, me, user, code);
                boolean known = icd(st, code) != null;
                return obj("code", 200, "icd10_is_valid_use", known, "err_message", known ? null : "Unknown ICD-10 code " + code,
                        "first_consultation_date", s(earlier, "claim_date"), "nature_of_given_recommendation", s(earlier, "nature_of_given_recommendation"));
            }
            JsonObject earlier = null;
            for (String code : String.valueOf(s(body, "icd10_codes")).split("\\s*,\\s*")) {
                JsonObject e = earlierClaim(st, me, user, code);
                if (e != null && (earlier == null || l0(e, "id") > l0(earlier, "id"))) earlier = e;
            }
            if (earlier == null) throw new HttpError(404, "The patient has no earlier claim for this diagnosis");
            return ok(claimFull(st, earlier));
        });
        // PUT claim: a sick note on a claim (AddSickNotes).
        b.on("PUT", "claim", r -> {
            JsonObject body = r.json();
            myClaim(st, st.myId(r), l0(body, "claim_id")).addProperty("sick_note", need(s(body, "sick_note"), "Write the sick note"));
            return ok();
        });

        // Treatments of a claim.
        b.on("POST", "claim-treatment", r -> obj("code", 200, "id", l(st.insert("treatments", treatment(st, st.myId(r), r.json(), new JsonObject())), "id")));
        b.on("PATCH", "claim-treatment/{id}", r -> {
            JsonObject x = st.get("treatments", r.intParam("id")), body = r.json();
            if (!has(body, "claim_id")) body.add("claim_id", x.get("claim_id"));
            treatment(st, st.myId(r), body, x);
            return obj("code", 200, "id", l(x, "id"));
        });
        b.on("GET", "claim-treatment/{id}", r -> {
            JsonObject x = st.get("treatments", r.intParam("id"));
            myClaim(st, st.myId(r), l0(x, "claim_id"));
            return ok(x);
        });
        b.on("DELETE", "claim-treatment/{id}", r -> {
            JsonObject x = st.get("treatments", r.intParam("id"));
            editableClaim(st, st.myId(r), l0(x, "claim_id"));
            st.table("treatments").remove(l0(x, "id"));
            return ok();
        });
        b.on("GET", "claim-treatment", r -> {
            long claim = l0(myClaim(st, st.myId(r), q(r, "claim_id")), "id");
            return page(r, st.all("treatments", x -> l0(x, "claim_id") == claim));
        });

        // The patient confirms the claim with a code "sent" to the patient's phone.
        b.on("PUT", "claim-user-verification/{id}", r -> {
            JsonObject c = myClaim(st, st.myId(r), r.intParam("id"));
            st.smsCodes.put("claim:" + s(c, "id"), AuthRoutes.newCode(st));
            return ok();
        });
        b.on("PATCH", "claim-user-verification/{id}", r -> {
            JsonObject c = myClaim(st, st.myId(r), r.intParam("id"));
            String key = "claim:" + s(c, "id");
            if (!String.valueOf(s(r.json(), "auth_code")).trim().equals(st.smsCodes.get(key))) {
                throw bad("The code is wrong. Ask the patient for the code in the SMS");
            }
            st.smsCodes.remove(key);
            c.addProperty("is_verified", 1);
            return ok();
        });

        // ICD-10 codes (GET search) and procedure codes (consultation=1: consultation codes, online or not).
        b.on("GET", "search", r -> {
            st.myId(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.table("icd10").values()) if (matches(c, r.query.get("code"), "code", "code_description")) out.add(pick(c, "code", "code_description"));
            return page(r, out);
        });
        b.on("GET", "claim-procedure-code", r -> {
            st.myId(r);
            boolean cons = q(r, "consultation") == 1, online = q(r, "is_online") == 1;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.table("procedures").values()) {
                if ((!cons || "1".equals(s(p, "consultation")) && online == "1".equals(s(p, "online"))) && matches(p, r.query.get("search"), "code", "description")) {
                    out.add(pick(p, "id", "code", "description", "procedure_fee"));
                }
            }
            return page(r, out);
        });

        // Insured members: search by name, card, member number or phone (or exactly by smart card); detail by entity or card.
        b.on("GET", "search-insured-member", r -> {
            st.myId(r);
            String text = need(r.query.get("search"), "Enter the member's name or card number"), company = r.query.get("insurance_company_id");
            boolean card = q(r, "is_search_by_smartcard") == 1;
            return members(r, st, m -> (company == null || company.equals(s(m, "insurance_company_id")))
                    && (card ? text.equalsIgnoreCase(s(m, "insurance_company_member_card"))
                    : matches(m, text, "beneficiary_name", "insurance_company_member_card", "entity_id", "phone", "employee_number")));
        });
        b.on("POST", "search-insured-member", r -> {
            st.myId(r);
            JsonObject body = r.json();
            JsonObject out = members(r, st, m -> s(m, "entity_id").equals(s(body, "entity_id"))
                    || s(m, "insurance_company_member_card").equalsIgnoreCase(String.valueOf(s(body, "insurance_company_member_card"))));
            if (out.getAsJsonArray("body").size() == 0) throw new HttpError(404, "No insured member matches");
            return out;
        });

        // Claim photos and the kind of claim (ClaimDetail), saved and read back per claim.
        b.on("PUT", "upload-user-photo", r -> {
            long me = st.myId(r);
            JsonObject body = r.json();
            Long claim = l(body, "claim_id");
            JsonObject c = claim == null ? null : myClaim(st, me, claim);
            st.kv.put("claim-detail:" + (claim == null ? "user-" + me : claim), body);
            // The photos saved are the claim's documents (the uploads the screen shows when it saves).
            if (c != null && has(body, "images")) c.add("_photos", arr(body, "images"));
            return ok();
        });
        b.on("GET", "upload-user-photo", r -> {
            long me = st.myId(r);
            JsonElement d = st.kv.getOrDefault("claim-detail:" + r.query.get("claim_id"), st.kv.get("claim-detail:user-" + me));
            // Nothing saved yet: the claim's own kind, as the server knows it when it asks for the photo (UPLOAD_IMAGE push).
            JsonObject c = d == null && q(r, "claim_id") > 0 ? st.row("claims", q(r, "claim_id")) : null;
            if (c != null && (l0(c, "doctor_id") == me || l0(c, "user_id") == me)) d = obj("claim_type", s(c, "claim_type"), "request_type", 1);
            if (d == null) throw new HttpError(404, "Nothing was saved for this claim");
            return body(pick(d.getAsJsonObject(), "claim_type", "request_type"));
        });

        testRoutes(b, "lab");
        testRoutes(b, "imaging");

        // Appeals of declined claims (the fee is charged through the payment gateway, which never confirms).
        b.on("GET", "appeal/1", r -> {
            st.myId(r);
            return merge(obj("code", 200), st.settings, "appeal_fee", "flutter_wave_transaction_percent");
        });
        b.on("POST", "appeal", r -> {
            long me = st.myId(r);
            JsonObject body = r.json(), c = myClaim(st, me, l0(body, "claim_id"));
            if (!"4".equals(s(c, "status"))) throw bad("Only a declined claim can be appealed");
            if (has(c, "_appeal_status")) throw bad("This claim is already under appeal");
            c.addProperty("_appeal_status", "Waiting for the appeal fee");
            return PaymentRoutes.charge(st, me, "appeal", PharmacyRoutes.money(st.settings, "appeal_fee"), s(body, "pay_type"), l(c, "id"));
        });
    }

    /** The patient's latest claim with this code from the last 90 days, by this doctor. */
    static JsonObject earlierClaim(Store st, long me, long user, String code) {
        JsonObject best = null;
        for (JsonObject c : st.all("claims", c -> l0(c, "doctor_id") == me && l0(c, "user_id") == user && hasCode(c, code))) {
            LocalDate d = date(s(c, "claim_date"));
            if ((d == null || !d.isBefore(LocalDate.now().minusDays(90))) && (best == null || l0(c, "id") > l0(best, "id"))) best = c;
        }
        return best;
    }

    /** Fills a treatment (CreateTreatmentBody): a procedure or a drug, priced from the catalogue unless an amount is given. */
    static JsonObject treatment(Store st, long me, JsonObject body, JsonObject x) {
        JsonObject c = editableClaim(st, me, l0(body, "claim_id"));
        merge(x, body, "claim_id", "procedure_code_id", "drug_id", "quantity", "amount", "invoice_date", "time", "entity_id");
        double qty = has(x, "quantity") ? d0(x, "quantity") : 1;
        if (qty <= 0) throw bad("The quantity must be more than 0");
        BigDecimal unit;
        if (has(x, "procedure_code_id")) {
            JsonObject p = st.get("procedures", l0(x, "procedure_code_id"));
            put(x, "procedure_code", s(p, "code"), "description", s(p, "description"));
            unit = PharmacyRoutes.money(p, "procedure_fee");
        } else if (has(x, "drug_id")) {
            JsonObject d = st.get("drugs", l0(x, "drug_id"));
            put(x, "drug_name", s(d, "name"), "dosage", s(d, "dosage"), "dosage_units_name", s(d, "dosage_units"), "description", PharmacyRoutes.label(d));
            unit = PharmacyRoutes.money(d, "price");
        } else {
            throw bad("Choose a procedure or a drug");
        }
        if (!has(body, "amount")) x.addProperty("amount", unit.multiply(BigDecimal.valueOf(qty)).setScale(2, RoundingMode.HALF_UP));
        if (!has(x, "invoice_date")) x.addProperty("invoice_date", now());
        return put(x, "quantity", qty, "invoice_currency_code", has(c, "invoice_currency_code") ? s(c, "invoice_currency_code") : "KES",
                "treatment_status_numeric", "0", "drugs", new JsonArray());
    }
}
