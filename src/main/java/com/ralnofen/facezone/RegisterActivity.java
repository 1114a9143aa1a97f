/*
 * Collects a ten-digit mobile number, validates its format and prefix, and registers it with the
 * backend before an OTP is requested. A tap on the next button, or typing ten characters, runs the
 * checks. It then picks an OTP endpoint from the first three digits and posts the number to the
 * register endpoint. An MI or ME reply posts the number again, to the chosen OTP endpoint. An
 * S1000 status opens OTPActivity with the number and reference. An E1351 status instead fetches a
 * mask, stores number, active flag and mask in SharedPrefs, and restarts at SplashActivity.
 */
package com.ralnofen.facezone;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.VolleyError;
import com.ralnofen.facezone.custom.CustomLoading;
import com.ralnofen.facezone.custom.ErrorDialog;
import com.ralnofen.facezone.custom.ServerRequest.CustomVolleyRequest;
import com.ralnofen.facezone.custom.SharedPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity {

    /**
     * Log tag, built from the fully qualified class name rather than the simple name.
     */
    public final String TAG = RegisterActivity.class.getName();
    private EditText mobile;
    private TextView terms_and_con;
    Button btnNext;
    private CustomLoading cl;
    /**
     * errorName holds the message passed to the most recent ErrorDialog shown from the click
     * handler.
     */
    private String errorName, successName, successTitle;
    /**
     * OTP endpoint path. The click handler sets it and the register callback reads it later, so
     * the callback uses whatever value the latest validated click wrote.
     */
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Pads the root view by the system bar insets so the layout is not drawn beneath the
        // status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        mobile = findViewById(R.id.mobile_no);
        btnNext = findViewById(R.id.success_next_button);
        terms_and_con = findViewById(R.id.terms_and_con);
        // One loading indicator is shared by every request in this activity, and each request
        // callback dismisses it, including on network errors.
        cl = new CustomLoading(this);

        // Starts the charge-text request as the screen opens; it runs while the user types and
        // fills terms_and_con when it returns.
        getTermsConditions();

        // Focuses the number field and asks InputMethodManager to show the soft keyboard, so
        // typing can start without tapping the field.
        mobile.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(mobile.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Ten matches the length required on click, so typing the tenth character submits
                // without a tap. This runs on every change, so each further edit while the text is
                // ten or more characters long clicks again.
                if (mobile.getText().length() >= 10) {
                    btnNext.performClick();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order and stop at the first failure: blank, then not exactly
                // ten digits, then not starting with 07. For example, 12345 fails the second
                // check, and 1712345678 passes it but fails the third.
                if (mobile.getText()==null || mobile.getText().toString().trim().isEmpty()) {
                    errorName="Please Enter Your Mobile Number";
                    new ErrorDialog(errorName).show(getSupportFragmentManager(),"Error");

                } else if (!mobile.getText().toString().trim().matches("\\d{10}")) {
                    errorName="A valid mobile number is only a 10-digit number";
                    new ErrorDialog(errorName).show(getSupportFragmentManager(),"Error");
                } else if (!mobile.getText().toString().trim().matches("^07[0-9]\\d{7}$")) {
                    errorName="Please input a valid Mobile Number";
                    new ErrorDialog(errorName).show(getSupportFragmentManager(),"Error");
                } else {

                    // The prefix decides the OTP endpoint: 077, 076, 074, 078, 075 and 072 share
                    // one path, while 071 and 070 use the other. For example, 0771234567 picks the
                    // first path, while 0791234567 passes the regex but reaches the final else and
                    // returns before any request is sent.
                    String search=mobile.getText().toString();

                    if (search.startsWith("077") || search.startsWith("076")) {
                        url="/subscription/dialog/request_otp.php";
                    }else if(search.startsWith("074") || search.startsWith("078") ){
                        url="/subscription/dialog/request_otp.php";
                    }
                    else if (search.startsWith("075") || search.startsWith("072")) {
                        url="/subscription/dialog/request_otp.php";
                    }else if(search.startsWith("071") || search.startsWith("070")){
                        url="/subscription/mobitel/request_otp.php";
                    }else {
                        errorName="Mobile Number Not Recognize";
                        new ErrorDialog(errorName).show(getSupportFragmentManager(),"Error");
                        return;
                    }
                    // The loader appears only once the number has passed every check and an
                    // endpoint has been chosen.
                    cl.show();
                    final String mobile_No = mobile.getText().toString();
                    Log.i(TAG, mobile_No);

                    // Send User Info to Server
                    JSONObject reqObj = new JSONObject();
                    try {
                        // With a String key and value, put does not throw here, so the catch only
                        // logs.
                        reqObj.put("mobile", mobile_No);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Registers the number first. The OTP request is made only from this callback,
                    // so it never starts unless registration returns MI or ME.
                    CustomVolleyRequest.sendJsonRequest(
                            RegisterActivity.this,
                            "/backend/process/register_process.php",
                            reqObj,
                            new CustomVolleyRequest.VolleyCallback() {
                                @Override
                                public boolean onSuccessResponse(JSONObject response) {
                                    cl.dismiss();
                                    try {
                                        Log.i(TAG, "Server Response: " + response.toString());

                                        if (response.has("response")) {
                                            String responseValue = response.getString("response");
                                            // MI and ME lead to the same OTP request. Any other
                                            // value is shown in a toast and the flow stops there.
                                            if(responseValue.equals("MI")){
                                                sendOTP(mobile_No,url);
                                            } else if (responseValue.equals("ME")) {
                                                sendOTP(mobile_No,url);
                                            } else {
                                                // Other response values - treat as error
                                                Toast.makeText(RegisterActivity.this, "Registration Failed: " + responseValue, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            // A reply without a response key gets a generic toast
                                            // and no OTP request.
                                            Toast.makeText(RegisterActivity.this, "Invalid Server Response", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    return false;
                                }

                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    cl.dismiss();
                                    Log.i(TAG, "Volley Error: " + error.toString());
                                    Toast.makeText(RegisterActivity.this, "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
                                }
                            }
                    );
                }
            }
        });

    }

    /**
     * Posts the number to the endpoint in url and routes on statusCode. S1000 carries a
     * referenceNo and opens OTPActivity. E1351 fetches the mask and marks the number active
     * instead of asking for an OTP. Any other code shows statusDetail in an ErrorDialog. A reply
     * with no statusCode only hides the loader.
     */
    private void sendOTP(String mobile_number,String url) {

        JSONObject reqObject=new JSONObject();
        try {
            reqObject.put("mobile",mobile_number);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        cl.show();
        CustomVolleyRequest.sendJsonRequest(RegisterActivity.this,
                url,
                reqObject,
                new CustomVolleyRequest.VolleyCallback() {
                    @Override
                    public boolean onSuccessResponse(JSONObject response) {
                        cl.dismiss();
                        try {
                            Log.i(TAG, "Server Response: " + response.toString());
                            if(response.has("statusCode")) {
                                String statusCode = response.getString("statusCode").trim();
                                String statusDetail = response.getString("statusDetail").trim();

                                if(statusCode.equals("S1000")){
                                    String referenceNo = response.getString("referenceNo");
                                    // The number and reference travel as the extras mobile and
                                    // ref_no. finish removes this screen, so back from OTPActivity
                                    // does not return here.
                                    Intent intent = new Intent(RegisterActivity.this, OTPActivity.class);
                                    intent.putExtra("mobile",mobile_number);
                                    intent.putExtra("ref_no",referenceNo);
                                    startActivity(intent);
                                    finish();
                                } else if (statusCode.equals("E1351")) {

                                    // The mask lookup is asynchronous. Preferences are written and
                                    // SplashActivity is started only in onSuccess; onFailure
                                    // leaves this screen open with a toast.
                                    getMaskNo(mobile_number, new MaskCallback() {
                                        @Override
                                        public void onSuccess(String mask) {
                                            cl.dismiss();
                                            Log.i(TAG, "Mask: " + mask);
                                            // Number, active flag 1 and mask are all saved before
                                            // SplashActivity starts, so the next screen can read
                                            // them.
                                            SharedPrefs.setMobile(getApplicationContext(),mobile_number);
                                            SharedPrefs.setActive(getApplicationContext(),"1");
                                            SharedPrefs.setMask(getApplicationContext(),mask);
                                            startActivity(new Intent(getApplicationContext(),SplashActivity.class));
                                            finish();
                                        }

                                        @Override
                                        public void onFailure(String error) {
                                            cl.dismiss();
                                            Toast.makeText(RegisterActivity.this, error, Toast.LENGTH_LONG).show();
                                        }
                                    });
                                }else{
                                    new ErrorDialog(statusDetail).show(getSupportFragmentManager(),"Error");
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        cl.dismiss();
                        Log.i(TAG, "Volley Error: " + error.toString());
                        Toast.makeText(RegisterActivity.this, "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
                    }
                });

    }

    /**
     * Fetches the mask for a number and reports through callback, because the request completes
     * asynchronously. If building the JSON body fails, it calls onFailure and returns before the
     * loader is shown. A reply without a mask key, a parse error or a network error each call
     * onFailure with a message prefixed by its cause.
     */
    public void getMaskNo(String mobileNumber, MaskCallback callback) {
        JSONObject reqObject = new JSONObject();
        try {
            reqObject.put("mobile", mobileNumber);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure("JSON Error: " + e.getMessage());
            return;
        }
        cl.show();
        CustomVolleyRequest.sendJsonRequest(RegisterActivity.this,
                "/backend/process/get_mask_id.php",
                reqObject,
                new CustomVolleyRequest.VolleyCallback() {
                    @Override
                    public boolean onSuccessResponse(JSONObject response) {
                        try {
                            cl.dismiss();
                            Log.i(TAG, "Server Response: " + response.toString());
                            if (response.has("mask")) {
                                String mask = response.getString("mask");
                                callback.onSuccess(mask);
                            } else {
                                callback.onFailure("Mask not found in response");
                            }
                        } catch (Exception e) {
                            cl.dismiss();
                            callback.onFailure("JSON Parsing Error: " + e.getMessage());
                            e.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        cl.dismiss();
                        Log.i(TAG, "Volley Error: " + error.toString());
                        callback.onFailure("Network Error: " + error.toString());
                    }
                });
    }

    /**
     * Result channel for getMaskNo: onSuccess receives the mask string, and onFailure receives a
     * readable message starting with its cause, such as Network Error.
     */
    public interface MaskCallback {
        void onSuccess(String mask);
        void onFailure(String error);
    }

    /**
     * Fetches the charge text with no request body, shows it in terms_and_con and caches it under
     * CHARGE in the facezone preferences. On a parse error or network error, the last cached text
     * is shown instead, or an empty string if none was ever stored.
     */
    private void getTermsConditions() {
        SharedPreferences sp = getSharedPreferences("facezone", Context.MODE_PRIVATE);
        CustomVolleyRequest.sendJsonRequest(RegisterActivity.this,
                "/backend/process/getChargeDetails.php",
                null,
                new CustomVolleyRequest.VolleyCallback() {
                    @Override
                    public boolean onSuccessResponse(JSONObject response) {
                        cl.dismiss();
                        try {
                            Log.i(TAG, "Server Response: " + response.toString());
                            
                            JSONObject dataObject = response.getJSONObject("data");
                            String chargeText = dataObject.getString("charge");
                                
                            terms_and_con.setText(chargeText);
                            // apply writes asynchronously. This cached value is the fallback that
                            // both failure branches below display.
                            sp.edit().putString("CHARGE", chargeText).apply();
                            
                        } catch (JSONException e) {
                            Toast.makeText(RegisterActivity.this, "JSON Parsing Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                            terms_and_con.setText(sp.getString("CHARGE", ""));
                        }
                        return false;
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        cl.dismiss();
                        Log.i(TAG, "Volley Error: " + error.toString());
                        Toast.makeText(RegisterActivity.this, "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
                        terms_and_con.setText(sp.getString("CHARGE", ""));
                    }
                });
    }
}
