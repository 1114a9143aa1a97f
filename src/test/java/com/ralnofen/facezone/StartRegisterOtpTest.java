/*
 * Robolectric tests for the path a user takes from the splash screen through registration and the
 * one-time code. Each test launches a real activity and types into its fields, then checks one of
 * three outcomes: the next intent started, the error text shown, or the keys left in the
 * "facezone" preferences (ACTIVE, MOBILE, MASK, CHARGE). Carrier replies are swapped per test with
 * backend.route, so each test can pick a status code, and the backend's stored people are read
 * back with post. Both the preferences and the backend are shared with the app under test.
 */
package com.ralnofen.facezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Start, register, OTP. */
public class StartRegisterOtpTest extends AppTest {

    /**
     * Reads the same preferences file the app writes to, so a test can seed keys before a launch
     * or check them after one.
     */
    private static SharedPreferences prefs() {
        return context().getSharedPreferences("facezone", Context.MODE_PRIVATE);
    }

    /**
     * Gives the class name of the most recent started intent's component; an implicit intent,
     * which has no component, would throw here.
     */
    private static String nextScreen() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void splashSendsSubscribersHomeAndEveryoneElseToRegister() {
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(RegisterActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());

        // ACTIVE set to "1" on its own still leads to registration; only after subscribe does the
        // splash go to HomeActivity.
        prefs().edit().putString("ACTIVE", "1").commit();
        launch(SplashActivity.class);
        assertEquals(RegisterActivity.class.getName(), nextScreen());

        subscribe(ME);
        launch(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), nextScreen());
    }

    @Test
    public void newNumberIsRegisteredAndGetsTheOtpScreen() throws Exception {
        RegisterActivity register = launch(RegisterActivity.class);
        TextView charge = register.findViewById(R.id.terms_and_con);
        // The charge text is filled in after launch rather than at once, so the test waits for it
        // to be non-empty.
        settle(() -> charge.getText().length() > 0);
        // This prefix matches the text Backend.chargeDetails answers.
        assertTrue(charge.getText().toString().startsWith("Rs. 5 + tax per day"));

        ((EditText) register.findViewById(R.id.mobile_no)).setText("0771234567");
        // Typing a full ten-digit number is enough to move on: no button is clicked before the OTP
        // screen starts.
        Intent otp = nextStarted();
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("0771234567", otp.getStringExtra("mobile"));
        // A number starting 077 is sent through the "dialog-" carrier; compare 071 giving
        // "mobitel-" below.
        assertTrue(otp.getStringExtra("ref_no").startsWith("dialog-"));
        // Backend.register answers "ME" only for a number it already holds, so a second register
        // of the same number proves the screen stored it.
        assertEquals("ME", post("/backend/process/register_process.php", "0771234567").getString("response"));
    }

    @Test
    public void carrierIsChosenByTheNumbersPrefix() {
        RegisterActivity register = launch(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.mobile_no)).setText("0711077123");
        assertTrue(nextStarted().getStringExtra("ref_no").startsWith("mobitel-"));
    }

    @Test
    public void chargeTextFallsBackToTheCachedOneWhenTheServerCannotBeReached() {
        prefs().edit().putString("CHARGE", "Rs. 4 per day").commit();
        // Nothing listens on localhost port 1, so the charge request fails and the screen shows
        // the CHARGE value cached at the line above.
        System.setProperty("facezone.server", "http://localhost:1");
        TextView charge = launch(RegisterActivity.class).findViewById(R.id.terms_and_con);
        settle(() -> charge.getText().length() > 0);
        assertEquals("Rs. 4 per day", charge.getText().toString());
    }

    @Test
    public void eachInvalidNumberShowsItsOwnError() {
        RegisterActivity register = launch(RegisterActivity.class);
        EditText mobile = register.findViewById(R.id.mobile_no);
        // Each step shows what is checked: a click on an empty field, then a click with five
        // digits. After that, each ten-digit number is checked as soon as it is typed.
        register.findViewById(R.id.success_next_button).performClick();
        assertEquals("Please Enter Your Mobile Number", errorMessage(register));
        mobile.setText("07712");
        register.findViewById(R.id.success_next_button).performClick();
        assertEquals("A valid mobile number is only a 10-digit number", errorMessage(register));
        // 08 is not taken as a mobile prefix, and 073 passes that check but matches no carrier, so
        // each gives its own message.
        mobile.setText("0812345678");
        assertEquals("Please input a valid Mobile Number", errorMessage(register));
        mobile.setText("0731234567");
        assertEquals("Mobile Number Not Recognize", errorMessage(register));
    }

    @Test
    public void subscribedNumberTakesItsMaskAndStartsOver() throws Exception {
        // Status E1351 from the carrier sends the app to look up the stored mask instead of the
        // OTP screen.
        backend.route("/subscription/dialog/request_otp.php", request ->
                new JSONObject().put("statusCode", "E1351").put("statusDetail", "User already registered"));
        // add_mask_id creates the person when absent, so the number already has a mask before the
        // screen asks for it.
        post("/backend/process/add_mask_id.php", new JSONObject().put("mobile", "0761234567").put("mask", "tel:AX76"));
        RegisterActivity register = launch(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.mobile_no)).setText("0761234567");
        // The screen saves the number, the mask and ACTIVE = "1", then restarts at the splash
        // instead of asking for a code.
        assertEquals(SplashActivity.class.getName(), nextScreen());
        assertEquals("0761234567", prefs().getString("MOBILE", null));
        assertEquals("tel:AX76", prefs().getString("MASK", null));
        assertEquals("1", prefs().getString("ACTIVE", null));
    }

    @Test
    public void anotherCarrierStatusShowsItsDetail() {
        // Any other error status shows the carrier's statusDetail as it stands.
        backend.route("/subscription/dialog/request_otp.php", request ->
                new JSONObject().put("statusCode", "E1325").put("statusDetail", "Format of the address is invalid"));
        RegisterActivity register = launch(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.mobile_no)).setText("0751234567");
        assertEquals("Format of the address is invalid", errorMessage(register));
    }

    /**
     * Starts the OTP screen with the extras the register screen would pass, for number 0771234567
     * and reference "dialog-7".
     */
    private static OTPActivity otpScreen() {
        return launch(OTPActivity.class, new Intent(context(), OTPActivity.class)
                .putExtra("mobile", "0771234567").putExtra("ref_no", "dialog-7"));
    }

    @Test
    public void unpaidOtpEndsAtTheCarriersMessage() {
        OTPActivity otp = otpScreen();
        ((EditText) otp.findViewById(R.id.otp_no)).setText("123456");
        assertTrue(errorMessage(otp).startsWith("No subscription was charged"));
        assertEquals(null, prefs().getString("ACTIVE", null));
    }

    @Test
    public void verifiedOtpSavesTheSubscriberAndAsksForDetails() throws Exception {
        // A one-element array lets the lambda hand the posted request back to the test.
        JSONObject[] asked = new JSONObject[1];
        backend.route("/subscription/dialog/verify_otp.php", request -> {
            asked[0] = request;
            return new JSONObject().put("statusCode", "S1000").put("statusDetail", "Success").put("subscriberId", "tel:AX77");
        });
        OTPActivity otp = otpScreen();
        ((EditText) otp.findViewById(R.id.otp_no)).setText("123456");
        assertEquals(AddUserDetailsActivity.class.getName(), nextScreen());
        // The verify call carries the number and reference from the intent extras plus the typed
        // code.
        assertEquals("{\"mobile\":\"0771234567\",\"ref\":\"dialog-7\",\"otp\":\"123456\"}", asked[0].toString());
        assertEquals("0771234567", prefs().getString("MOBILE", null));
        assertEquals("tel:AX77", prefs().getString("MASK", null));
        assertEquals("1", prefs().getString("ACTIVE", null));
        // get_mask_id answers only when a non-empty mask is stored, so this proves the subscriber
        // id reached the backend.
        assertEquals("tel:AX77", post("/backend/process/get_mask_id.php", "0771234567").getString("mask"));
    }

    @Test
    public void closingTheAdBeforeItsRewardStillAsksForDetails() {
        backend.route("/subscription/dialog/verify_otp.php", request ->
                new JSONObject().put("statusCode", "S1000").put("statusDetail", "Success").put("subscriberId", "tel:AX77"));
        OTPActivity otp = otpScreen();
        // Replaces the rewarded ad with one whose show() never calls the reward listener and only
        // dismisses. Reaching the details screen therefore has to come from dismissal alone.
        otp.mRewardedAd = new RewardedAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                // Posting to the main looper makes the dismissal arrive after show() returns, not
                // inside it.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (callback != null) callback.onAdDismissedFullScreenContent();
                });
            }
        };
        ((EditText) otp.findViewById(R.id.otp_no)).setText("123456");
        assertEquals(AddUserDetailsActivity.class.getName(), nextScreen());
    }

    @Test
    public void otpInputAndOtherStatusesAreRefused() {
        backend.route("/subscription/dialog/verify_otp.php", request ->
                new JSONObject().put("statusCode", "E1853").put("statusDetail", "Request expired"));
        OTPActivity otp = otpScreen();
        EditText code = otp.findViewById(R.id.otp_no);
        // Empty and three-digit codes are refused on click. A six-digit code is sent as soon as it
        // is typed.
        otp.findViewById(R.id.otp_submit_btn).performClick();
        assertEquals("Please Enter Your OTP Number", errorMessage(otp));
        code.setText("123");
        otp.findViewById(R.id.otp_submit_btn).performClick();
        assertEquals("Please Enter a valid OTP Number", errorMessage(otp));
        code.setText("654321");
        // Status E1853 shows the toast "Invalid OTP", not the carrier's "Request expired".
        settle(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
    }
}
