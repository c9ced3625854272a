/*
 * Stand-in for the app's backend (not the real one): drug search and the drug index, the
 * over-the-counter catalogue (categories, subcategories, drugs), e-prescriptions (doctor orders),
 * order lists and status, prescription templates, pharmacies (for the map and as preferred ones)
 * and delivery men.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import stubs.backend.StubServer.HttpError;

import static stubs.backend.Store.*;

/**
 * Registers pharmacy-side HTTP routes on a Backend, and every handler reads or changes tables in
 * the one shared Store: drugs, categories, orders, templates, pharmacies, delivery_men and the
 * per-user link sets. Static helpers turn stored JSON rows into response shapes, where label feeds
 * searchView and drugView for drugs, and orderSmall is the base that orderFull extends with
 * hospital, patient, doctor, ICD code, a pharmacy on each drug line and a fee breakdown. Handlers
 * acting for the caller get the caller's id from st.myId, and myOrder and template refuse rows the
 * caller does not own. The doctor-order handler builds drug lines with drugLines and totals price
 * times quantity. It then inserts the order, and when printpdf is "1" it writes a one-page PDF
 * into st.files and stores its URL under baseUrl on the order.
 */
final class PharmacyRoutes {

    /** OrderDrugBody's dosing keys, kept on each prescribed drug. */
    static final String[] DOSING = {"doctor_comment", "doctor_dosage", "doctor_form", "doctor_frequency",
            "doctor_duration", "doctor_food_instruction", "route_of_administration", "quantity"};

    private PharmacyRoutes() {
    }

    static String label(JsonObject d) {
        return (s(d, "name") + " " + s(d, "dosage") + s(d, "dosage_units") + " " + s(d, "quantity_measuring")).replace("null", "").trim();
    }

    static JsonObject searchView(JsonObject d) {
        return obj("id", l(d, "id"), "name", label(d), "type", s(d, "type"), "api", null, "is_api", 0);
    }

    static JsonObject drugView(JsonObject d) {
        JsonObject o = put(pub(d), "sponser_list", new JsonArray(), "banner_list", new JsonArray());
        o.remove("category_id");
        o.remove("subcategory_id");
        return o;
    }

    static BigDecimal money(JsonObject o, String key) {
        try {
            return new BigDecimal(String.valueOf(s(o, key)));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** An order as BaseOrderDTO. */
    static JsonObject orderSmall(Store st, JsonObject o) {
        List<String> names = new ArrayList<>();
        for (JsonElement d : arr(o, "drugs")) names.add(s(d.getAsJsonObject(), "name"));
        return put(pick(o, "claim_id", "status_id", "create_date", "self_collect", "pdffile", "deeplink_url"),
                "order_id", l(o, "id"), "customer_name", name(st.row("users", l0(o, "customer_id"))),
                "doctor_name", name(st.row("users", l0(o, "doctor_id"))), "medicines", String.join(", ", names),
                "can_reorder", "0", "enable_initiate_payment", 0, "red_circle", "1".equals(s(o, "status_id")) ? 1 : 0,
                "insurance_allowed_to_show_savings", 0, "pharmacy_consultation", 0, "transaction_data", PaymentRoutes.unpaid(o), "claim", null);
    }

    /** The pharmacy an order went to, as each drug line of OrderDTO carries it (OrderItemDTO.PharmacyDTO); its status follows the order's. */
    static JsonObject linePharmacy(JsonObject ph, JsonObject o) {
        String status = "2".equals(s(o, "status_id")) ? "6" : "3".equals(s(o, "status_id")) ? "7" : "4";
        return put(pick(ph, "pharmacy_name", "physical_address", "admin_name", "latitude", "longitude", "avatar", "phone"),
                "pharmacy_id", l(ph, "id"), "status", status, "winner", true);
    }

    /** An order as OrderDTO. */
    static JsonObject orderFull(Store st, JsonObject o) {
        JsonObject h = st.row("hospitals", l0(o, "hospital_id")), p = st.row("users", l0(o, "customer_id")), d = st.row("users", l0(o, "doctor_id"));
        JsonObject code = ClaimRoutes.icd(st, String.valueOf(s(o, "icd10_code")));
        JsonArray icd = new JsonArray();
        if (code != null) icd.add(pick(code, "code", "code_description"));
        JsonObject out = orderFullFields(st, o, h, p, d, code, icd), ph = st.row("pharmacies", l0(o, "pharm_id"));
        if (ph != null) for (JsonElement line : arr(out, "drugs")) line.getAsJsonObject().add("pharmacy", linePharmacy(ph, o));
        JsonObject man = st.row("delivery_men", l0(o, "delivery_men_id"));
        if (man != null) out.addProperty("delivery_men_name", name(man));
        return out;
    }

    private static JsonObject orderFullFields(Store st, JsonObject o, JsonObject h, JsonObject p, JsonObject d, JsonObject code, JsonArray icd) {
        return put(merge(orderSmall(st, o), o, "hospital_id", "doctor_id", "customer_id", "order_description", "icd10_code",
                "images", "image", "total_price", "total_price_drugs", "amount_prescription", "drugs", "delivery_men_id"),
                "adress", s(o, "address"), "hospital_name", s(h, "name"), "hospital_avatar", s(h, "avatar"),
                "hospital_phone", h == null ? null : PracticeRoutes.phoneOf(h), "hospital_physical_address", s(h, "physical_address"),
                "customer_avatar", s(p, "avatar"), "customer_phone", phone(p),
                "customer_latitude", has(o, "latitude") ? o.get("latitude") : p == null ? null : p.get("latitude"),
                "customer_longitude", has(o, "longitude") ? o.get("longitude") : p == null ? null : p.get("longitude"),
                "doctor_avatar", s(d, "avatar"), "doctor_phone", phone(d), "icd10_code_description", s(code, "code_description"),
                "icd10_list", icd, "is_doctor_order", 1, "count_pharm", has(o, "pharm_id") ? 1 : 0, "delivery_cost", 0, "transaction_data", payment(st, o),
                "pay_transaction_status", "unpaid", "winner", l(o, "pharm_id"), "partly_win", 0, "saving_percentage", 0, "order_pdf", s(o, "pdffile"));
    }

    /** The order's payment state with the fee breakdown the order screen shows (nothing charged yet; withholding tax from the settings). */
    static JsonObject payment(Store st, JsonObject o) {
        BigDecimal total = money(o, "total_price"), tax = BigDecimal.valueOf(d0(st.settings, "withholding_tax_percent"));
        return put(PaymentRoutes.unpaid(o), "full_amount", total, "feeses", obj("transaction_fee", 0, "transaction_fee_percent", 0, "platform_access_fee", 0,
                "platform_access_fee_percent", 0, "livia_fixed_fee", 0, "withholding_tax_fee", total.multiply(tax).divide(BigDecimal.valueOf(100)),
                "withholding_tax_fee_percent", tax, "appeal_fee", 0, "appeal_fee_percent", 0, "standard_appeal_fee", 0, "type", "order"));
    }

    static JsonObject myOrder(Store st, long me, long id) {
        JsonObject o = st.get("orders", id);
        own(l0(o, "doctor_id") == me || l0(o, "customer_id") == me, "This is not your order");
        return o;
    }

    /** A one-page PDF listing the prescription, served from files/. */
    static String pdf(Store st, JsonObject o) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td (Prescription " + s(o, "id") + ") Tj");
        for (JsonElement e : arr(o, "drugs")) {
            JsonObject d = e.getAsJsonObject();
            text.append(" 0 -18 Td (").append((label(d) + " x " + s(d, "quantity")).replaceAll("[()\\\\]", "")).append(") Tj");
        }
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + (text.length() + 3) + " >>\nstream\n" + text + " ET\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder();
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = out.length();
        out.append("xref\n0 6\n0000000000 65535 f \n").append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF");
        String name = "prescription-" + s(o, "id") + ".pdf";
        st.files.put(name, out.toString().getBytes(StandardCharsets.ISO_8859_1));
        return st.baseUrl + "files/" + name;
    }

    /** The drugs of a prescription or template (OrderDrugBody list): catalogue data plus the doctor's dosing. */
    static JsonArray drugLines(Store st, JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject x = e.getAsJsonObject(), d = st.row("drugs", l0(x, "drug_id"));
            if (d == null && !has(x, "drug_name")) throw bad("Unknown drug " + s(x, "drug_id"));
            JsonObject line = merge(d == null ? obj("name", s(x, "drug_name"), "type", "2") : drugView(d), x, DOSING);
            put(line, "item_id", out.size() + 1, "drug_id", l(x, "drug_id"), "order_item_status", "1", "has_alternative", false, "active", true);
            if (d0(line, "quantity") <= 0) line.addProperty("quantity", 1);
            out.add(line);
        }
        return out;
    }

    static JsonObject category(Store st, JsonObject c) {
        return put(pick(c, "id", "name", "color", "image", "big_image", "country"),
                "count_children", st.all("categories", x -> l0(x, "parent_id") == l0(c, "id")).size());
    }

    static JsonObject template(Store st, long me, long id) {
        JsonObject t = st.get("templates", id);
        own(l0(t, "doctor_id") == me, "This is not your template");
        return t;
    }

    /** Fills a template from CreateRecipeTemplateBody (name, drugs). */
    static JsonObject templateFields(Store st, JsonObject body, JsonObject into) {
        JsonArray drugs = drugLines(st, arr(body, "drugs"));
        if (drugs.size() == 0) throw bad("Add at least one drug");
        return put(into, "template_name", need(s(body, "name"), "Enter the template name"), "drugs", drugs);
    }

    /** The pharmacy named by RequestAddPreferredPharmacy: its id, its code or a QR link ending in the code. */
    static JsonObject pharmacy(Store st, JsonObject body) {
        long id = l0(body, "pharmacy_id");
        String code = String.valueOf(s(body, "pharmacy_code")), link = String.valueOf(s(body, "pharm_qr_deeplink"));
        JsonObject p = st.find("pharmacies", x -> l0(x, "id") == id || code.equalsIgnoreCase(s(x, "pharmacy_code")) || link.endsWith(s(x, "pharmacy_code")));
        if (p == null) throw new HttpError(404, "No pharmacy matches this code");
        return p;
    }

    static void register(Backend b) {
        Store st = b.store;

        // POST search (SearchBody): drugs by generic or brand name; GET search-index: the drug index.
        b.on("POST", "search", r -> {
            st.myId(r);
            String text = String.valueOf(s(r.json(), "name")).trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : st.table("drugs").values()) if (text.length() >= 2 && matches(d, text, "name", "brand_name")) out.add(searchView(d));
            return page(r, out);
        });
        b.on("GET", "search-index", r -> {
            st.myId(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : st.table("drugs").values()) if (matches(d, r.query.get("name"), "name", "brand_name", "pharm_category")) out.add(searchView(d));
            out.sort(Comparator.comparing(d -> s(d, "name")));
            return page(r, out);
        });
        for (String path : new String[]{"drug-index/{id}", "drug/{id}"}) b.on("GET", path, r -> ok(drugView(st.get("drugs", r.intParam("id")))));

        // POST drug (CategoryListBody): a category's (or, by cat_id, a subcategory's) drugs, by subcategories and name, sorted by name or price (1 up, 2 down).
        b.on("POST", "drug", r -> {
            JsonObject q = r.json();
            long cat = l0(q, "cat_id"), sort = l0(q, "sort_type");
            List<Long> subs = ids(arr(q, "subcat_ids"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : st.table("drugs").values()) {
                if ((cat <= 0 || l0(d, "category_id") == cat || l0(d, "subcategory_id") == cat) && (subs.isEmpty() || subs.contains(l0(d, "subcategory_id")))
                        && matches(d, s(q, "search"), "name", "brand_name")) out.add(drugView(d));
            }
            Comparator<JsonObject> c = sort == 1 || sort == 2 ? Comparator.comparing(d -> money(d, "price")) : Comparator.comparing(d -> s(d, "name"));
            out.sort(sort == 2 ? c.reversed() : c);
            return page(r, out);
        });
        b.on("POST", "category", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.all("categories", c -> !has(c, "parent_id"))) out.add(category(st, c));
            return page(r, out);
        });
        b.on("PATCH", "category/{id}", r -> {
            long id = l0(st.get("categories", r.intParam("id")), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.all("categories", c -> l0(c, "parent_id") == id)) out.add(category(st, c));
            return page(r, out);
        });

        // POST doctor-order (OrderBody): an e-prescription for a patient, with a PDF when printpdf is "1".
        b.on("POST", "doctor-order", r -> {
            long me = st.myId(r);
            JsonObject body = r.json();
            JsonObject patient = st.row("users", l0(body, "user_id"));
            if (patient == null) throw bad("Choose the patient");
            JsonArray drugs = drugLines(st, arr(body, "drugs"));
            if (drugs.size() == 0 && !has(body, "image")) throw bad("Add at least one drug");
            if (has(body, "event_id")) own(l0(st.get("events", l0(body, "event_id")), "doctor_id") == me, "This is not your appointment");
            if (has(body, "claim_id")) ClaimRoutes.myClaim(st, me, l0(body, "claim_id"));
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement d : drugs) total = total.add(money(d.getAsJsonObject(), "price").multiply(BigDecimal.valueOf(d0(d.getAsJsonObject(), "quantity"))));
            JsonObject o = st.insert("orders", merge(obj("doctor_id", me, "customer_id", l(patient, "id"), "status_id", "1",
                    "create_date", now(), "self_collect", "0", "total_price", total, "total_price_drugs", total, "drugs", drugs),
                    body, "hospital_id", "icd10_code", "order_description", "event_id", "claim_id", "latitude",
                    "longitude", "address", "amount_prescription", "image", "pharm_id", "front_photo_claim"));
            if (has(body, "image")) o.add("images", tree(Arrays.asList(s(body, "image"))));
            o.addProperty("deeplink_url", st.baseUrl + "order/" + s(o, "id"));
            if ("1".equals(s(body, "printpdf"))) o.addProperty("pdffile", pdf(st, o));
            st.link("doctor-patient", me).add(l0(patient, "id"));
            return put(ok(orderSmall(st, o)), "deepLinkUrl", s(o, "deeplink_url"));
        });
        b.on("GET", "order/{id}", r -> ok(orderFull(st, myOrder(st, st.myId(r), r.intParam("id")))));
        // PUT order/{id}: send the order on; PUT order-status/{id} (OrderStatusBody): cancel, mark done or not received.
        b.on("PUT", "order/{id}", r -> {
            JsonObject o = myOrder(st, st.myId(r), r.intParam("id"));
            if (!Arrays.asList("1", "-1", "12").contains(s(o, "status_id"))) throw bad("This order is already closed");
            o.addProperty("status_id", "1");
            return ok();
        });
        b.on("PUT", "order-status/{id}", r -> {
            JsonObject o = myOrder(st, st.myId(r), r.intParam("id"));
            if (!"1".equals(s(o, "status_id"))) throw bad("This order is already closed");
            String button = String.valueOf(s(r.json(), "button_type")).toLowerCase(Locale.ROOT);
            String to = button.matches(".*(cancel|den|decline).*") ? "2" : button.contains("not") ? "1231"
                    : button.matches(".*(done|receiv|complete).*") ? "3" : null;
            o.addProperty("status_id", need(to, "Unknown action"));
            return ok();
        });

        // PATCH order (ListBody): my orders, by status and patient, newest first.
        b.on("PATCH", "order", r -> {
            long me = st.myId(r), patient = q(r, "user_id");
            List<String> wanted = statuses(r);
            List<JsonObject> os = st.all("orders", o -> (l0(o, "doctor_id") == me || l0(o, "customer_id") == me)
                    && (wanted == null || wanted.contains(s(o, "status_id"))) && (patient <= 0 || l0(o, "customer_id") == patient));
            os.sort(byLong("id").reversed());
            List<JsonObject> out = new ArrayList<>();
            JsonArray red = new JsonArray();
            for (JsonObject o : os) out.add(orderSmall(st, o));
            if (os.stream().anyMatch(o -> "1".equals(s(o, "status_id")))) red.add("1");
            return put(page(r, out), "red_circle_status_ids", red);
        });

        // GET order: pharmacies for the map, those taking the insurance, nearest to the clinic first.
        b.on("GET", "order", r -> {
            st.myId(r);
            JsonObject h = st.row("hospitals", q(r, "hospital_id"));
            long ins = q(r, "insurance_company_id");
            List<JsonObject> ps = st.all("pharmacies", p -> ins <= 0 || ids(arr(p, "insurance_company_ids")).contains(ins)), out = new ArrayList<>();
            if (h != null) ps.sort(Comparator.comparingDouble(p -> Math.hypot(d0(p, "latitude") - d0(h, "latitude"), d0(p, "longitude") - d0(h, "longitude"))));
            for (JsonObject p : ps) out.add(put(pick(p, "avatar", "pharmacy_name", "physical_address", "work_time", "longitude", "latitude"), "user_id", s(p, "id")));
            return page(r, out);
        });

        // Prescription templates.
        b.on("GET", "recipe-template", r -> {
            long me = st.myId(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.all("templates", t -> l0(t, "doctor_id") == me)) out.add(obj("template_id", l(t, "id"), "template_name", s(t, "template_name")));
            return list(out);
        });
        b.on("GET", "recipe-template/{id}", r -> {
            JsonObject t = template(st, st.myId(r), r.intParam("id"));
            return obj("code", 200, "template_id", l(t, "id"), "template_name", s(t, "template_name"), "drugs", arr(t, "drugs"));
        });
        b.on("DELETE", "recipe-template/{id}", r -> {
            st.table("templates").remove(l0(template(st, st.myId(r), r.intParam("id")), "id"));
            return ok();
        });
        b.on("POST", "recipe-template", r -> obj("code", 200, "id", l(st.insert("templates", templateFields(st, r.json(), obj("doctor_id", st.myId(r)))), "id")));
        b.on("PUT", "recipe-template/{id}", r -> obj("code", 200, "id", l(templateFields(st, r.json(), template(st, st.myId(r), r.intParam("id"))), "id")));

        // Preferred pharmacies (RequestAddPreferredPharmacy); PATCH user-pharmacy/1 checks a QR link.
        b.on("POST", "user-pharmacy", r -> {
            if (!st.link("preferred", st.myId(r)).add(l0(pharmacy(st, r.json()), "id"))) throw bad("This pharmacy is already preferred");
            return ok();
        });
        b.on("GET", "user-pharmacy", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (long id : st.link("preferred", st.myId(r))) {
                JsonObject p = st.row("pharmacies", id);
                out.add(obj("id", id, "name", s(p, "pharmacy_name"), "physical_address", s(p, "physical_address"), "image", s(p, "avatar"), "pharm_qr_code", s(p, "pharmacy_code")));
            }
            return list(out);
        });
        b.on("DELETE", "user-pharmacy", r -> {
            if (!st.link("preferred", st.myId(r)).remove(l0(pharmacy(st, r.json()), "id"))) throw new HttpError(404, "This pharmacy is not preferred");
            return ok();
        });
        b.on("PATCH", "user-pharmacy", r -> {
            st.me(r).addProperty("_pharmacy_dialog", s(r.json(), "action_taken"));
            return ok();
        });
        b.on("PATCH", "user-pharmacy/1", r -> {
            st.myId(r);
            JsonObject p = pharmacy(st, r.json());
            return obj("code", 200, "pharmacy_id", l(p, "id"), "pharmacy_name", s(p, "pharmacy_name"), "pharmacy_code", s(p, "pharmacy_code"), "physical_address", s(p, "physical_address"));
        });

        // Delivery men: one, the orders one delivered to me, a pharmacy's own list, a pharmacy removing one.
        b.on("GET", "delivery-men/{id}", r -> {
            st.myId(r);
            return ok(st.get("delivery_men", r.intParam("id")));
        });
        b.on("GET", "delivery-men", r -> {
            long me = st.myId(r), man = q(r, "user_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.all("orders", o -> l0(o, "delivery_men_id") == man && (l0(o, "doctor_id") == me || l0(o, "customer_id") == me))) out.add(orderSmall(st, o));
            return page(r, out);
        });
        b.on("PATCH", "delivery-men", r -> {
            long me = st.myId(r);
            return page(r, st.all("delivery_men", m -> l0(m, "pharmacy_id") == me));
        });
        b.on("DELETE", "delivery-men/{id}", r -> {
            JsonObject m = st.get("delivery_men", r.intParam("id"));
            own(l0(m, "pharmacy_id") == st.myId(r), "Only the delivery man's pharmacy can remove him");
            st.table("delivery_men").remove(l0(m, "id"));
            return ok();
        });
    }
}
