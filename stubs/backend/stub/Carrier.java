/*
 * Stand-in for the carriers' subscription and charging service (/subscription/dialog/*.php and
 * /subscription/mobitel/*.php). Billing is not rebuilt: it answers as for someone who has not paid.
 * An OTP request is sent, but no OTP verifies (no subscription is charged), no charge goes through
 * and no number is registered to unsubscribe.
 */
package stub;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicLong;

class Carrier {
    private static final AtomicLong REFERENCES = new AtomicLong(System.currentTimeMillis());

    static void register(Backend backend) {
        for (String carrier : new String[]{"dialog", "mobitel"}) {
            String p = "/subscription/" + carrier + "/";
            backend.route(p + "request_otp.php", request -> status("S1000", "Success")
                    .put("referenceNo", carrier + "-" + REFERENCES.incrementAndGet()));
            backend.route(p + "verify_otp.php", request -> status("E1850",
                    "No subscription was charged: this billing stand-in subscribes no one."));
            backend.route(p + "caas.php", request -> status("E1308",
                    "The charge failed: this billing stand-in charges no one."));
            backend.route(p + "unsub_new.php", request -> status("E1356", "not registered"));
        }
    }

    private static JSONObject status(String code, String detail) throws JSONException {
        return new JSONObject().put("statusCode", code).put("statusDetail", detail);
    }
}
