/*
 * Stand-in for the card payment gateway the app calls (model/payment_api: PaymentApi,
 * PaymentApiInApp), not the real one. It answers at the server root, where the app's absolute
 * paths ("/payments", "/payments/{id}/charges", "/payment/v1/transaction/status") resolve. Billing:
 * payments are created and charges get a page, but the page cannot take a payment and every status
 * answers unpaid; no request reaches a paid state. The page ends as a refused card payment ends: it
 * leads back to the return address the app's payment screen watches, with status Failed and why.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import stubs.backend.StubServer.HttpError;
import stubs.backend.StubServer.Reply;

import static stubs.backend.Store.*;

final class PaymentGateway {

    /** Where a finished payment page sends the user back to (PayUWebViewActivity watches this address). */
    static final String RETURN = "https://www.google.com/";
    static final String REFUSED = "The card payment was refused: card payments can't be taken here. Nothing was charged.";

    private PaymentGateway() {
    }

    static void register(Backend b) {
        Store st = b.store;
        b.onRoot("POST", "payments", r -> {
            JsonObject body = r.json();
            if (l0(body, "amount") <= 0) throw bad("amount must be a positive number of minor units");
            JsonObject p = st.insert("gateway_payments", obj("status", "Initialized", "amount", l(body, "amount"),
                    "currency", s(body, "currency"), "created", now()));
            p.addProperty("id", "pay-" + s(p, "id"));
            return p;
        });
        b.onRoot("POST", "payments/{id}/charges", r -> {
            String id = r.param("id");
            JsonObject p = st.find("gateway_payments", x -> id.equals(s(x, "id")));
            if (p == null) throw new HttpError(404, "No such payment");
            String charge = "chg-" + st.id();
            return obj("id", charge, "payment_id", id, "created", now(),
                    "result", obj("status", "Pending", "description", "Waiting for the payment page"),
                    "redirection", obj("url", st.baseUrl + "payments/" + id + "/page", "method", "GET"));
        });
        b.onRoot("GET", "payments/{id}/page", r -> new Reply(200, ("<html><body><h3>Payment</h3>"
                + "<p>" + REFUSED + "</p><p><a id=\"back\" href=\"" + RETURN + "?status=Failed&amp;description="
                + java.net.URLEncoder.encode(REFUSED, StandardCharsets.UTF_8).replace("+", "%20")
                + "\">Back to the app</a></p></body></html>").getBytes(StandardCharsets.UTF_8)));
        b.onRoot("POST", "payment/v1/transaction/status", r -> obj("IsSuccess", true, "Message", "Not paid",
                "Data", obj("Status", 2), "Errors", new com.google.gson.JsonArray()));
    }
}
