/*
 * Collects a new user's main profile details and submits them. onCreate wires the birthday field
 * to the shared date picker and the submit button to saveMainDetails, whose callback opens
 * HomeActivity and finishes this screen. Both static helpers are also called from UserFragment
 * with its own views and callback, so a change to the validation, field format or request here
 * affects both screens.
 */
package com.ralnofen.facezone;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.ralnofen.facezone.custom.CustomLoading;
import com.ralnofen.facezone.custom.ErrorDialog;
import com.ralnofen.facezone.custom.ServerRequest.CustomVolleyRequest;
import com.ralnofen.facezone.custom.SharedPrefs;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.Locale;

/**
 * Asks a new user for the four main details (name, birthday, gender, city), saves them to the
 * backend for the saved mobile number, then opens HomeActivity.
 */
public class AddUserDetailsActivity extends AppCompatActivity {
    private static final String TAG = AddUserDetailsActivity.class.getName();

    private TextView name, birthday, city;
    private Spinner gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_details);
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        name = findViewById(R.id.name);
        birthday = findViewById(R.id.hbd_data);
        gender = findViewById(R.id.gender_spinner);
        city = findViewById(R.id.city_data);

        // Position 0 of gender_array is treated as no choice by saveMainDetails.
        gender.setAdapter(ArrayAdapter.createFromResource(this, R.array.gender_array, R.layout.spinner_list));
        birthday.setOnClickListener(v -> pickBirthday(this, birthday));

        // Finishing on success removes this screen from the back stack, so Back from HomeActivity
        // does not return to the form.
        findViewById(R.id.submit_btn).setOnClickListener(v -> saveMainDetails(this, name, birthday, gender, city, () -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }));
    }

    /** Opens a date picker that writes the chosen day into birthday as yyyy-MM-dd. */
    static void pickBirthday(Context context, TextView birthday) {
        // The picker opens 18 years before today, on today's month and day.
        Calendar today = Calendar.getInstance();
        // DatePickerDialog months are zero-based, hence month + 1. Locale.US keeps ASCII digits,
        // so year 2000, month index 2, day 5 becomes 2000-03-05.
        new DatePickerDialog(context, (picker, year, month, day) ->
                birthday.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                today.get(Calendar.YEAR) - 18, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shows an ErrorDialog for the first missing detail ("Select" counts as no gender); otherwise
     * saves all four for the saved mobile number and runs onSaved once the backend has them.
     */
    static void saveMainDetails(FragmentActivity activity, TextView name, TextView birthday, Spinner gender,
                                TextView city, Runnable onSaved) {
        String error = null;
        // Checks run in this order and only the first failure is shown. Name and city are trimmed,
        // so whitespace alone counts as empty; birthday is only ever filled by the picker.
        if (name.getText().toString().trim().isEmpty()) {
            error = "Please Enter Your Name";
        } else if (birthday.getText().toString().isEmpty()) {
            error = "Please Select Your Birthday";
        } else if (gender.getSelectedItemPosition() <= 0) {
            error = "Please Select Your Gender";
        } else if (city.getText().toString().trim().isEmpty()) {
            error = "Please Enter Your City";
        }
        if (error != null) {
            new ErrorDialog(error).show(activity.getSupportFragmentManager(), "Error");
            return;
        }

        JSONObject data = new JSONObject();
        try {
            // The saved mobile number identifies which user the backend updates.
            data.put("mobile", SharedPrefs.getMobile(activity));
            data.put("name", name.getText().toString().trim());
            data.put("dob", birthday.getText().toString());
            data.put("gender", gender.getSelectedItem().toString());
            data.put("city", city.getText().toString().trim());
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }

        // The loading dialog is dismissed in both callbacks, so it stays up until the request ends
        // either way.
        CustomLoading cl = new CustomLoading(activity);
        cl.show();
        CustomVolleyRequest.sendJsonRequest(activity, "/backend/process/update_main_details_process.php", data, new CustomVolleyRequest.VolleyCallback() {
            @Override
            public boolean onSuccessResponse(JSONObject response) {
                cl.dismiss();
                Log.i(TAG, "Server Response: " + response.toString());
                // Anything but the exact string "Success" is shown as the error text, including a
                // missing field, which optString returns as "".
                String status = response.optString("response");
                if ("Success".equals(status)) {
                    onSaved.run();
                } else {
                    new ErrorDialog(status).show(activity.getSupportFragmentManager(), "Error");
                }
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                cl.dismiss();
                Log.e(TAG, "Volley Error: " + error.toString());
                // A network failure shows a toast instead of a dialog and leaves the form filled
                // in.
                Toast.makeText(activity, "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
