package stubs.backend;

import com.google.gson.JsonObject;

/** Test-only: the doctor's insurance payout method as the server keeps it, set or put back directly. */
public final class Payouts {

    private Payouts() {
    }

    /** Sets the method ("1" early, "2" regular; null: none chosen) and returns the one it had. */
    public static String setInsurancePayout(Backend backend, String phoneCode, String phoneNumber, String option) {
        synchronized (backend) {
            JsonObject u = AuthRoutes.userByPhone(backend.store, phoneCode, phoneNumber);
            String before = u.has("_insurance_payment_option") ? u.get("_insurance_payment_option").getAsString() : null;
            if (option == null) u.remove("_insurance_payment_option");
            else u.addProperty("_insurance_payment_option", option);
            return before;
        }
    }
}
