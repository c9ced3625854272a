package stubs.backend;

/** Test-only: what the insurer does on its side, which no request of the app can do. */
public final class Insurer {

    private Insurer() {
    }

    /** The insurer declines the claim (status 4), so the doctor may appeal it. */
    public static void decline(Backend backend, long claimId) {
        synchronized (backend) {
            backend.store.get("claims", claimId).addProperty("status", "4");
        }
    }

    /** The insurer settles the claim: its total is paid in for the doctor, ready for payout. Returns the transaction's id. */
    public static long pay(Backend backend, long claimId) {
        synchronized (backend) {
            return PaymentRoutes.insurerPays(backend.store, backend.store.get("claims", claimId)).get("id").getAsLong();
        }
    }
}
