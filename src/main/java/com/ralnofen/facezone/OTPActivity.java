/*
 * Verifies a one-time code for the mobile number passed in the launching Intent, then records the
 * subscriber and moves on to AddUserDetailsActivity. A six-digit entry, typed or submitted with
 * the button, picks a verification endpoint from the number's prefix and posts mobile, reference
 * and code. A success status triggers a second request that registers the returned subscriber id,
 * and the values are saved to SharedPrefs only after that request succeeds. A rewarded ad is
 * loaded in onCreate and, if it is ready when verification succeeds, it is shown before
 * navigating; the loading dialog is shown before each request and dismissed in each request
 * callback.
 */
package com.ralnofen.facezone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.VolleyError;
import com.ralnofen.facezone.custom.CustomLoading;
import com.ralnofen.facezone.custom.ErrorDialog;
import com.ralnofen.facezone.custom.ServerRequest.CustomVolleyRequest;
import com.ralnofen.facezone.custom.SharedPrefs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPActivity extends AppCompatActivity {
    public static final String TAG = OTPActivity.class.getName();
    /**
     * These fields are static, so their values are shared by every instance of the activity;
     * mobileNo and ref_no are overwritten from the Intent on each onCreate.
     */
    private static String url;
    private static String mobileNo;
    private static String ref_no;
    private static String errorName;
    private static String successName;
    private static String successTitle;
    private EditText otp_no;
    Button btnValidate;
    private CustomLoading cl;

    /**
     * Null until the load callback delivers an ad and set back to null on a load failure, so
     * handleSuccess tests it to decide whether to show an ad.
     */
    RewardedAd mRewardedAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpactivity);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        // Loading starts here, while the user is still entering the code; if no ad has arrived by
        // the time verification succeeds, handleSuccess navigates without one.
        Load_Reward_Ads();



        cl = new CustomLoading(this);
        otp_no = findViewById(R.id.otp_no);

        // Both extras come from the caller: mobileNo is later matched against prefixes and sent as
        // mobile, and ref_no is sent as ref together with the code.
        mobileNo = getIntent().getStringExtra("mobile");
        ref_no = getIntent().getStringExtra("ref_no");
        btnValidate = findViewById(R.id.otp_submit_btn);
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOtpSubmission();
            }
        });

        otp_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No implementation needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submits automatically once the field holds six or more characters; for example,
                // pasting seven digits reaches handleOtpSubmission, which rejects it because the
                // trimmed length is not exactly 6.
                if (otp_no.getText().length() >= 6) {
                    handleOtpSubmission();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No implementation needed
            }
        });

    }

    private void Load_Reward_Ads() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from a string resource and loading uses the application context;
        // the result arrives asynchronously in one of the two callbacks below.
        RewardedAd.load(getApplicationContext(), getString(R.string.admob_reward),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        mRewardedAd = null;

                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                    }

                });
    }

    private void handleOtpSubmission() {
        String otpNumber = otp_no.getText().toString().trim();

        // Checks run in order, empty first and then an exact length of 6, so only a six-character
        // trimmed value reaches the network path.
        if (otpNumber.isEmpty()) {
            showErrorDialog("Please Enter Your OTP Number");
        } else if (otpNumber.length() != 6) {
            showErrorDialog("Please Enter a valid OTP Number");
        } else {
            determineUrlAndValidateOtp();
        }
    }

    private void showErrorDialog(String message) {
        ErrorDialog errorDialog = new ErrorDialog(message);
        errorDialog.show(getSupportFragmentManager(), "Error");
    }

    private void determineUrlAndValidateOtp() {
        // Chooses the endpoint by the leading digits: 0771234567 matches the first pattern and
        // uses the first verify path, 0711234567 uses the second, and a number with any other
        // prefix shows an error and sends nothing.
        if (mobileNo.matches("^(077|076|074|078|075|072).*$")) {
            url = "/subscription/dialog/verify_otp.php";
        } else if (mobileNo.matches("^(071|070).*$")) {
            url = "/subscription/mobitel/verify_otp.php";
        } else {
            errorName = "Mobile Number Not Recognize";
            new ErrorDialog(errorName).show(getSupportFragmentManager(), "Error");
            return;
        }
        validateOTP(mobileNo, url);
    }

    private void validateOTP(String mobile, String otpUrl) {
        // The loading dialog covers the request, and both callbacks dismiss it before handling the
        // result.
        cl.show();
        CustomVolleyRequest.sendJsonRequest(this, otpUrl, createJsonRequest(mobile), new CustomVolleyRequest.VolleyCallback() {
            @Override
            public boolean onSuccessResponse(JSONObject response) {
                cl.dismiss();
                handleOtpResponse(response);
                return false;

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                cl.dismiss();
                handleError(error);
            }
        });
    }

    private JSONObject createJsonRequest(String mobile) {
        // Builds the body with the keys mobile, ref and otp; a JSONException is only logged, so
        // the partly filled object is still returned and sent.
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("mobile", mobile);
            jsonRequest.put("ref", ref_no);
            jsonRequest.put("otp", otp_no.getText().toString());
        } catch (JSONException e) {
            Log.e(TAG, "JSON Error: " + e.getMessage());
        }
        return jsonRequest;
    }

    private void handleOtpResponse(JSONObject response) {
        try {
            Log.i(TAG, "Server Response: " + response.toString());
            // A response without statusCode produces no message or navigation.
            if (response.has("statusCode")) {
                String statusCode = response.getString("statusCode");
                String statusDetail = response.getString("statusDetail");
                // Either the code S1000 or the detail Success counts as success; subscriberId is
                // then read, and if that key is missing the exception lands in the catch below and
                // is shown as a toast.
                if (statusCode.equals("S1000") || statusDetail.equals("Success")) {

                    String subscriberIdValue = response.getString("subscriberId");

                    // The subscriber id is registered with the backend before any local state
                    // changes, and only that request's success path calls handleSuccess.
                    addMaskNo(mobileNo, subscriberIdValue, new AddMaskNoCallback() {
                        @Override
                        public void onSuccess() {
                            handleSuccess(subscriberIdValue);
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            cl.dismiss();
                            Toast.makeText(OTPActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    });
                } else if (statusCode.equals("E1850")) {
                    // For E1850 the server's own statusDetail text is shown in a dialog; any other
                    // status code gets the generic toast below.
                    new ErrorDialog(statusDetail).show(getSupportFragmentManager(), "Error");
                } else {
                    Toast.makeText(this, "Invalid OTP", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
            Toast.makeText(this, "JSON Parsing Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleSuccess(String subscriberId) {
        // Local state is written before any ad or navigation, so the active flag, mobile and mask
        // are stored even if the ad is never shown.
        SharedPrefs.setActive(getApplicationContext(), "1");
        SharedPrefs.setMobile(getApplicationContext(), mobileNo);
        SharedPrefs.setMask(getApplicationContext(), subscriberId);


        if (mRewardedAd != null) {
            // With an ad loaded, the user moves to AddUserDetailsActivity one second after the
            // reward is earned, or when the ad closes or fails to show, whichever comes first.
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The isFinishing check stops AddUserDetailsActivity from being started twice,
                    // since both this callback and the delayed reward handler can run for the same
                    // ad and whichever runs first calls finish().
                    if (!isFinishing()) {
                        startActivity(new Intent(OTPActivity.this, AddUserDetailsActivity.class));
                        finish();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show is handled like a dismissal, so the user still moves on.
                    onAdDismissedFullScreenContent();
                }
            });
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // The delayed task is posted through a Handler on the current thread's looper;
                    // the isFinishing check drops it if dismissing the ad already navigated away.
                    new Handler().postDelayed(() -> {
                        if (isFinishing()) return;
                        Intent intent = new Intent(OTPActivity.this, AddUserDetailsActivity.class);
                        startActivity(intent);
                        finish();
                    }, 1000);
                }
            });
        } else {
            // With no ad loaded, navigation happens at once.
            Intent intent = new Intent(OTPActivity.this, AddUserDetailsActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void handleError(VolleyError error) {
        // Network failures are logged and shown as a long toast with the error text; no retry is
        // made.
        Log.e(TAG, "Volley Error: " + error.toString());
        Toast.makeText(this, "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
    }


    /**
     * Posts mobile and mask to the backend and reports through the callback: success only when the
     * response field equals RNUS, and failure for any other value, a missing field, a network
     * error or a body that cannot be built.
     */
    public void addMaskNo(String mobile, String maskId, final AddMaskNoCallback callback) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("mobile", mobile);
            jsonRequest.put("mask", maskId);
        } catch (JSONException e) {
            Log.e(TAG, "JSON Error: " + e.getMessage());
            // This failure happens before the loading dialog is shown, so there is nothing to
            // dismiss on this path.
            callback.onFailure("JSON Error: " + e.getMessage());
            return;
        }

        cl.show();
        CustomVolleyRequest.sendJsonRequest(OTPActivity.this, "/backend/process/add_mask_id.php", jsonRequest, new CustomVolleyRequest.VolleyCallback() {
            @Override
            public boolean onSuccessResponse(JSONObject response) {
                cl.dismiss();
                try {
                    Log.i(TAG, "Server Response: " + response.toString());
                    if ("RNUS".equals(response.getString("response"))) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure("Something went wrong");
                    }
                } catch (Exception e) {
                    callback.onFailure("JSON Parsing Error: " + e.getMessage());
                    Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                }
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                cl.dismiss();
                callback.onFailure("Network Error: " + error.toString());
                Log.e(TAG, "Volley Error: " + error.toString());
            }
        });
    }

    /**
     * Result of addMaskNo; the failure message is shown to the user as a toast by the caller in
     * this activity.
     */
    public interface AddMaskNoCallback {
        void onSuccess();
        void onFailure(String errorMessage);
    }


    @Override
    protected void onDestroy() {

        if (mRewardedAd != null) {
            mRewardedAd = null;
        }
        super.onDestroy();
    }


}
