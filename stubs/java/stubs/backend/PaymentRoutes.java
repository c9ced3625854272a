/*
 * Stand-in for the app's backend (not the real one): payout details (M-Pesa phone, till, pay bill,
 * bank account), the insurance payout option, payment transactions, funds for withdrawal,
 * withholding tax, the VDPS subscription and fee, and the payment callback. This is billing:
 * charges are recorded but no request of the app can make one paid (they answer unpaid or
 * failed). Money comes in only when an insurer settles a claim (insurerPays, which no request
 * reaches); that balance, less the platform fee and the withholding tax, is what the doctor
 * can withdraw, and a withdrawal marks the chosen transactions paid out.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.StubServer.HttpError;

import static stubs.backend.Store.*;

final class PaymentRoutes {

    /** Kinds by the app's option numbers (HistoryPaymentOptionFragment): 1 claims, 2 consultations, 3 orders, 4 VDPS. */
    static final List<String> KINDS = Arrays.asList("claim", "appointment", "order", "vdps", "appeal");

    private PaymentRoutes() {
    }

    /** TransactionData of something not paid. */
    static JsonObject unpaid(JsonObject entity) {
        return obj("initiate_payment_msg_for_branch", null, "enable_initiate_payment", 0, "full_amount",
                has(entity, "transaction_amount") ? entity.get("transaction_amount") : null, "feeses", null,
                "status_id", "0", "transaction_user_id", null);
    }

    /** Sums of the user's paid transactions by kind (HistoryPayoutDTO fields). */
    static JsonObject funds(Store st, JsonObject u) {
        long me = l0(u, "id");
        Map<String, BigDecimal> sum = new LinkedHashMap<>();
        for (JsonObject t : st.all("transactions", t -> l0(t, "user_id") == me && "paid".equals(s(t, "status")))) {
            sum.merge(s(t, "kind"), PharmacyRoutes.money(t, "amount"), BigDecimal::add);
        }
        BigDecimal all = sum.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal tax = all.multiply(BigDecimal.valueOf(d0(st.settings, "withholding_tax_percent") / 100));
        return obj("funds_in_charged_prescription", sum.getOrDefault("order", BigDecimal.ZERO).intValue(),
                "funds_in_claim", sum.getOrDefault("claim", BigDecimal.ZERO).intValue(),
                "funds_in_online_consultation", sum.getOrDefault("appointment", BigDecimal.ZERO).intValue(),
                "funds_in_vdps", sum.getOrDefault("vdps", BigDecimal.ZERO).intValue(),
                "funds_in_others", sum.getOrDefault("appeal", BigDecimal.ZERO).intValue(),
                "funds_in_withholding", tax.intValue(), "withholding_tax_history", tax.signum() > 0 ? 1 : 0,
                "withholding_tax_enabled", 1, "vdps_status", vdpsPaid(st, me) ? 1 : 0, "is_subscribed", vdpsPaid(st, me) ? 1 : 0,
                "_withheld", tax, "_available", all.subtract(tax));
    }

    static boolean vdpsPaid(Store st, long me) {
        return st.find("transactions", t -> l0(t, "user_id") == me && "vdps".equals(s(t, "kind")) && "paid".equals(s(t, "status"))) != null;
    }

    /** Records a charge to be paid through the gateway; answers {id, transaction_reference}. */
    static JsonObject charge(Store st, long me, String kind, BigDecimal amount, String payType, Long refId) {
        JsonObject t = st.insert("transactions", obj("user_id", me, "kind", kind, "amount", amount, "pay_type",
                payType, "ref_id", refId, "status", "pending", "created", now()));
        t.addProperty("reference", "LV" + s(t, "id") + "-" + st.token().substring(0, 8).toUpperCase());
        return obj("code", 200, "id", l(t, "id"), "transaction_reference", s(t, "reference"));
    }

    /** An insurer settles a claim: its total is paid in for the claim's doctor, ready for payout. */
    static JsonObject insurerPays(Store st, JsonObject claim) {
        BigDecimal total = new BigDecimal(s(ClaimRoutes.claimSmall(st, claim), "total_amount_full"));
        if (total.signum() <= 0) throw bad("Nothing to pay on this claim");
        claim.addProperty("status", "9");
        return st.insert("transactions", obj("user_id", l(claim, "doctor_id"), "kind", "claim", "amount", total, "pay_type", "insurance",
                "ref_id", l(claim, "id"), "status", "paid", "created", now(), "reference", "INS-" + s(claim, "id")));
    }

    /** What is held back from a paid transaction before payout (Feeses). */
    static JsonObject fees(Store st, JsonObject t) {
        BigDecimal amount = PharmacyRoutes.money(t, "amount");
        BigDecimal platform = BigDecimal.valueOf(d0(st.settings, "platform_access_fee_percent")), tax = BigDecimal.valueOf(d0(st.settings, "withholding_tax_percent"));
        return obj("transaction_fee", BigDecimal.ZERO, "transaction_fee_percent", BigDecimal.ZERO,
                "platform_access_fee", amount.multiply(platform).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP), "platform_access_fee_percent", platform,
                "livia_fixed_fee", BigDecimal.ZERO, "withholding_tax_fee", amount.multiply(tax).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP),
                "withholding_tax_fee_percent", tax);
    }

    static JsonObject transactionView(Store st, JsonObject t) {
        String status = s(t, "status");
        boolean paid = "paid".equals(status), out = "withdrawn".equals(status);
        return obj("transaction_id", l(t, "id"), "transaction_user_id", l(t, "id"), "full_amount", t.get("amount"),
                "pharmacy_full_amount", null, "createDate", s(t, "created"), "status_name", paid ? "Ready for payout" : out ? "Paid out"
                : "failed".equals(status) ? "Failed" : "Unpaid",
                "status_id", paid ? 7 : out ? 10 : "failed".equals(status) ? 2 : 0, "pay_method", payMethod(s(t, "pay_type")), "pay_transaction_id", s(t, "reference"),
                "transaction_type", KINDS.indexOf(s(t, "kind")) + 1, "option", KINDS.indexOf(s(t, "kind")) + 1,
                "payment_done_date", s(t, "paid_out"), "payment_done_id", s(t, "withdrawal_id"), "feeses", paid || out ? fees(st, t) : null,
                "is_branch_pharmacy", "0", "is_online_consultation",
                "appointment".equals(s(t, "kind")) ? 1 : 0, "claim_id", "claim".equals(s(t, "kind")) || "appeal".equals(s(t, "kind")) ? l(t, "ref_id") : null,
                "event_id", "appointment".equals(s(t, "kind")) ? l(t, "ref_id") : null, "order_id", "order".equals(s(t, "kind")) ? l(t, "ref_id") : null,
                "enable_initiate_payment", "0");
    }

    /** The app's pay-system name (PaySystemType) of a charge: the screens' choice 1 M-Pesa, 2 cheque, 3 card. */
    static String payMethod(String payType) {
        return "1".equals(payType) ? "mpesa" : "2".equals(payType) ? "cash" : "3".equals(payType) ? "payu" : payType;
    }

    static String payKey(String payType) {
        String p = payType == null ? "" : payType.toLowerCase();
        return p.startsWith("phone") ? "phone" : p;
    }

    static void register(Backend b) {
        Store st = b.store;

        b.on("GET", "payment/1", r -> {
            JsonObject u = st.me(r);
            JsonObject mpesa = has(u, "_payout") ? u.getAsJsonObject("_payout").deepCopy() : new JsonObject();
            JsonObject o = obj("code", 200, "insurance_payment_option", l(u, "_insurance_payment_option"),
                    "vdps_status", vdpsPaid(st, l0(u, "id")) ? 1 : 0, "insurance_payment_option_required",
                    !st.link("doctor-insurance", l0(u, "id")).isEmpty() && !has(u, "_insurance_payment_option") ? 1 : 0);
            o.add("mpesa", mpesa);
            return o;
        });
        b.on("PUT", "payment", r -> {
            JsonObject u = st.me(r);
            JsonObject body = r.json();
            String key = payKey(s(body, "pay_type"));
            JsonObject entry;
            if ("bankaccount".equals(key)) {
                if (s(body, "account_number") == null || s(body, "bank_name") == null) throw bad("Enter the bank and the account number");
                entry = pick(body, "account_number", "bank_name", "priority", "branch", "city", "iban_code", "bank_paybill");
            } else if (Arrays.asList("phone", "tillnumbers", "paybill").contains(key)) {
                String n = s(body, "number") == null ? "" : s(body, "number").replaceAll("\\D", "");
                if ("phone".equals(key) ? n.length() < 9 : n.length() < 5 || n.length() > 7) throw bad("Enter a valid number");
                entry = obj("number", n, "priority", s(body, "priority"));
            } else {
                throw bad("Unknown payment type");
            }
            if (!has(u, "_payout")) u.add("_payout", new JsonObject());
            JsonObject payout = u.getAsJsonObject("_payout");
            if ("1".equals(s(entry, "priority"))) {
                for (Map.Entry<String, JsonElement> kv : payout.entrySet()) kv.getValue().getAsJsonObject().addProperty("priority", "0");
            }
            payout.add(key, entry);
            return ok();
        });
        b.on("DELETE", "payment", r -> {
            JsonObject u = st.me(r);
            String key = payKey(s(r.json(), "pay_type"));
            if (!has(u, "_payout") || u.getAsJsonObject("_payout").remove(key) == null) throw new HttpError(404, "No such payment details");
            return ok();
        });
        b.on("GET", "payment", r -> {
            JsonObject u = st.me(r);
            if ("amountForWithdrawal".equals(r.query.get("get_amount"))) {
                return obj("code", 200, "amount_for_withdrawal", ((BigDecimal) GSON.fromJson(funds(st, u).get("_available"), BigDecimal.class))
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            }
            long me = l0(u, "id");
            int option = r.intQuery("option", 0);
            List<String> wanted = statuses(r);
            List<JsonObject> ts = st.all("transactions", t -> l0(t, "user_id") == me);
            ts.sort(byLong("id").reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : ts) {
                JsonObject v = transactionView(st, t);
                if (option > 0 && l0(v, "option") != option) continue;
                if (wanted != null && !wanted.contains(s(v, "status_id"))) continue;
                out.add(v);
            }
            return page(r, out);
        });
        b.on("POST", "withdrawal", r -> {
            JsonObject u = st.me(r);
            if (!has(u, "_payout") || u.getAsJsonObject("_payout").size() == 0) throw bad("Add your payout details first");
            BigDecimal available = GSON.fromJson(funds(st, u).get("_available"), BigDecimal.class);
            if (available.signum() <= 0) throw bad("There are no funds to withdraw");
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : String.valueOf(s(r.json(), "transactions_list")).split(",")) {
                JsonObject t = id.trim().matches("\\d+") ? st.row("transactions", Long.parseLong(id.trim())) : null;
                if (t == null || l0(t, "user_id") != l0(u, "id") || !"paid".equals(s(t, "status"))) throw bad("Choose payments that are ready for payout");
                chosen.add(t);
            }
            JsonObject w = st.insert("withdrawals", obj("user_id", l(u, "id"), "transactions", s(r.json(), "transactions_list"), "created", now()));
            for (JsonObject t : chosen) put(t, "status", "withdrawn", "paid_out", now(), "withdrawal_id", s(w, "id"));
            return ok();
        });
        b.on("GET", "withholding-tax", r -> {
            long me = st.myId(r);
            int month = r.intQuery("month", 0);
            String year = r.query.get("year");
            Map<String, JsonObject> byMonth = new LinkedHashMap<>();
            for (JsonObject t : st.all("transactions", t -> l0(t, "user_id") == me && ("paid".equals(s(t, "status")) || "withdrawn".equals(s(t, "status"))))) {
                LocalDate d = date(s(t, "created"));
                if (d == null || month > 0 && d.getMonthValue() != month || year != null && !year.isEmpty() && !year.equals(String.valueOf(d.getYear()))) continue;
                JsonObject m = byMonth.computeIfAbsent(d.getYear() + "-" + d.getMonthValue(), k -> obj("year", String.valueOf(d.getYear()),
                        "month", String.valueOf(d.getMonthValue()), "total_amount", BigDecimal.ZERO, "transaction_percent",
                        d0(st.settings, "withholding_tax_percent"), "transaction_user_id", me, "show_tax_retrieved_btn", 0));
                BigDecimal total = PharmacyRoutes.money(m, "total_amount").add(PharmacyRoutes.money(t, "amount"));
                m.addProperty("total_amount", total);
                m.addProperty("total_tax_collected", total.multiply(BigDecimal.valueOf(d0(st.settings, "withholding_tax_percent") / 100)));
            }
            return page(r, new ArrayList<>(byMonth.values()));
        });
        b.on("GET", "insurance-payment-option", r -> {
            JsonObject u = st.me(r);
            return obj("code", 200, "insurance_payment_option", l(u, "_insurance_payment_option"),
                    "early_pay_text", s(st.settings, "early_pay_text"), "early_pay_image", null,
                    "regular_pay_text", s(st.settings, "regular_pay_text"), "regular_pay_image", null);
        });
        b.on("POST", "insurance-payment-option", r -> {
            JsonObject u = st.me(r);
            String option = s(r.json(), "insurance_payment_option");
            if (!"1".equals(option) && !"2".equals(option)) throw bad("Choose early or regular payout");
            u.addProperty("_insurance_payment_option", option);
            return obj("code", 200, "insurance_payment_option", option);
        });

        // VDPS: the fee and the subscription charge.
        b.on("GET", "banner/1", r -> {
            st.myId(r);
            return obj("code", 200, "vdps_fee", new BigDecimal(s(st.settings, "vdps_fee")),
                    "flutter_wave_transaction_percent", new BigDecimal(s(st.settings, "flutter_wave_transaction_percent")));
        });
        b.on("POST", "banner", r -> {
            long me = st.myId(r);
            if (vdpsPaid(st, me)) throw bad("You are already subscribed");
            return charge(st, me, "vdps", new BigDecimal(s(st.settings, "vdps_fee")), s(r.json(), "pay_type"), null);
        });

        // POST app-payment-call-back: what the app saw on the payment page. The gateway never
        // confirms a payment, so the transaction ends failed whatever the app reports.
        b.on("POST", "app-payment-call-back", r -> {
            long me = st.myId(r);
            String ref = s(r.json(), "transaction_reference");
            JsonObject t = st.find("transactions", x -> l0(x, "user_id") == me && ref != null && ref.equals(s(x, "reference")));
            if (t == null) throw new HttpError(404, "No such transaction");
            t.addProperty("status", "failed");
            t.addProperty("error", s(r.json(), "fluter_wave_error"));
            JsonObject o = ok();
            o.getAsJsonArray("messages").add("The payment was not received");
            return o;
        });
    }
}
