/*
 * Shows a user's profile screen for the mobile number saved under "MOBILE" in the private
 * "facezone" preferences. onCreate binds every view first, reads that number, and then starts two
 * backend requests that both post it as "mobile": one returns the profile text fields and the
 * other returns an image path. The details callback fills the text views and hides each row, or a
 * whole grouped block, whose value is missing, empty or the placeholder "Select". The image
 * callback builds a full URL and loads it with Picasso into profile_image. The shared loading
 * overlay cl is shown by each request and dismissed from that request's own callbacks. The back
 * button and system back both close the screen with the same transition.
 */
package com.ralnofen.facezone;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.VolleyError;
import com.ralnofen.facezone.custom.AgeCalculator;
import com.ralnofen.facezone.custom.ButtonAnimation;
import com.ralnofen.facezone.custom.CustomLoading;
import com.ralnofen.facezone.custom.ServerRequest.CustomVolleyRequest;
import com.ralnofen.facezone.model.ads.AdType;
import com.ralnofen.facezone.model.ads.AdsLoader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowMyDetailsActivity extends AppCompatActivity {

    private static final String TAG = ShowMyDetailsActivity.class.getName();
    /**
     * mobileNo is static, so every instance of this activity shares it, and it holds whatever the
     * latest onCreate read from preferences.
     */
    private static String mobileNo, successTitle, successName, errorName;

    ImageView profile_image;
    private TextView profile_name, about_me, address_city, company, education, gender, height, interests, job_title;
    private TextView language, looking_for, profession, relationship_status, profile_age, stars_rate;

    ImageButton back_btn;
    /**
     * One overlay is shared by both requests: each request calls show() before sending, and each
     * dismisses it from its own callbacks.
     */
    private CustomLoading cl;
    AdsLoader adsLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_show_my_details);
        // With edge-to-edge enabled, the root view is padded by the system bar insets so that
        // content is not drawn under the status and navigation bars. The insets are returned
        // unchanged so that child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        adsLoader = AdsLoader.getInstance(this, AdType.META);
        // The banner is placed into banner_container through the AdsLoader instance obtained for
        // the META ad type.
        adsLoader.setUpBannerAd(findViewById(R.id.banner_container));

        back_btn = findViewById(R.id.back_btn);

        // The overlay is created before loadDetails and loadImage run, because both call cl.show()
        // at once.
        cl = new CustomLoading(this);

        profile_name = findViewById(R.id.user_name);
        profile_age = findViewById(R.id.user_age);
        address_city = findViewById(R.id.city);
        gender = findViewById(R.id.gender);
        about_me = findViewById(R.id.about_me);
        height = findViewById(R.id.height);
        profession = findViewById(R.id.profession);
        education = findViewById(R.id.education);
        language = findViewById(R.id.language);
        interests = findViewById(R.id.interests);
        job_title = findViewById(R.id.job_title);
        company = findViewById(R.id.company);
        relationship_status = findViewById(R.id.relationship_status);
        looking_for = findViewById(R.id.looking_for);
        profile_image = findViewById(R.id.profile_image);
        stars_rate = findViewById(R.id.stars_rate);

        // The value is null when "MOBILE" was never stored. It has to be read before the two load
        // calls below, because both put mobileNo into their request bodies.
        SharedPreferences sp = getSharedPreferences("facezone", MODE_PRIVATE);
        mobileNo = sp.getString("MOBILE", null);

        // Both requests are started one after the other; their callbacks write only to views that
        // were already bound above.
        loadDetails();
        loadImage();

        // The press animation is attached to back_btn through its builder, with a scale factor of
        // 1.3 and the gray colour resource as tint.
        new ButtonAnimation.Builder(ShowMyDetailsActivity.this, back_btn, 1)
                .setScale(1.3f)
                .setTintColor(R.color.gray)
                .build();

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Calling overridePendingTransition right after finish() applies these enter and
                // exit animations to this close. The same pair is used by the system back callback
                // below, so both exits look the same.
                overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
            }
        });

        // The callback is tied to this activity's lifecycle and created enabled, so it takes over
        // system back for as long as the activity is active.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
            }
        });

    }

    /**
     * Posts the stored mobile number to show_user_details.php and maps each key of the JSON reply
     * to a text view. Rows are hidden for absent values, and the job and relationship-goals blocks
     * are then hidden when all of their rows are hidden.
     */
    private void loadDetails() {
        JSONObject postData = new JSONObject();
        try {
            // With Android's org.json, putting a null value removes the key, so a missing "MOBILE"
            // preference sends an empty object {}.
            postData.put("mobile", mobileNo);
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }

        cl.show();

        CustomVolleyRequest.sendJsonRequest(
                this,
                "/backend/process/show_user_details.php",
                postData,
                new CustomVolleyRequest.VolleyCallback() {
                    @Override
                    public boolean onSuccessResponse(JSONObject response) {
                        // The overlay is dismissed before parsing, so it closes even if a
                        // JSONException stops the work below.
                        cl.dismiss();
                        try {
                            Log.i(TAG, "Server Response: " + response.toString());
                            // age stays 0 when "dob" is absent or JSON null, so profile_age then
                            // shows "0".
                            int age = 0;

                            // isNull is true both for a missing key and for a JSON null. getString
                            // turns a non-string value into text, so a starCount of 4 is shown as
                            // "4".
                            if (response.has("starCount") && !response.isNull("starCount")) {
                                String starCount = response.getString("starCount");
                                stars_rate.setText(starCount);
                            }

                            if (response.has("dob") && !response.isNull("dob")) {
                                String dob = response.getString("dob");
                                age = AgeCalculator.calculateAge(dob);

                            }
                            // The age is written only together with the name. When "name" is
                            // missing, profile_age keeps its layout text even if "dob" produced an
                            // age.
                            if (response.has("name")) {
                                String userName = response.getString("name");
                                profile_name.setText(userName);
                                profile_age.setText(String.valueOf(age));
                            }

                            if (response.has("gender")) {
                                String genderStr = response.getString("gender");
                                gender.setText(genderStr);
                            }

                            if (response.has("city")) {
                                String city = response.getString("city");
                                address_city.setText(city);
                            }

                            // The same pattern repeats for every optional field below: a missing
                            // or null key, or an empty string, hides that field's layout.
                            if (!response.isNull("about_me")) {
                                String originalAboutMe = response.getString("about_me");
                                if (originalAboutMe != null && !originalAboutMe.isEmpty()) {
                                    about_me.setText(originalAboutMe);
                                } else {
                                    findViewById(R.id.about_me_constrainer).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.about_me_constrainer).setVisibility(View.GONE);
                            }

                            // A numeric height such as 170 becomes "170" through getString, which
                            // passes the empty check and is shown.
                            if (!response.isNull("height")) {
                                String originalHeight = response.getString("height");
                                if (originalHeight != null && !originalHeight.isEmpty()) {
                                    height.setText(originalHeight);
                                } else {
                                    findViewById(R.id.height_layout).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.height_layout).setVisibility(View.GONE);
                            }

                            if (!response.isNull("profession")) {
                                String originalProfession = response.getString("profession");
                                if (originalProfession != null && !originalProfession.isEmpty()) {
                                    profession.setText(originalProfession);
                                } else {
                                    findViewById(R.id.profession_layout).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.profession_layout).setVisibility(View.GONE);
                            }

                            if (!response.isNull("edu_place")) {
                                String originalEducationPlace = response.getString("edu_place");
                                if (originalEducationPlace != null && !originalEducationPlace.isEmpty()) {
                                    education.setText(originalEducationPlace);
                                } else {
                                    findViewById(R.id.education_layout).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.education_layout).setVisibility(View.GONE);
                            }

                            if (!response.isNull("language")) {
                                String originalLanguage = response.getString("language");
                                if (originalLanguage != null && !originalLanguage.isEmpty()) {
                                    language.setText(originalLanguage);
                                } else {
                                    findViewById(R.id.language_layout).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.language_layout).setVisibility(View.GONE);
                            }

                            // The key is spelled "intrests" and must match the server's key
                            // exactly; any other spelling makes isNull true and hides the
                            // interests block.
                            if (!response.isNull("intrests")) {
                                String originalInterests = response.getString("intrests");
                                if (originalInterests != null && !originalInterests.isEmpty()) {
                                    interests.setText(originalInterests);
                                } else {
                                    findViewById(R.id.interests_constrainer).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.interests_constrainer).setVisibility(View.GONE);
                            }

                            if (!response.isNull("job_title")) {
                                String originalJobTitle = response.getString("job_title");
                                if (originalJobTitle != null && !originalJobTitle.isEmpty()) {
                                    job_title.setText(originalJobTitle);
                                } else {
                                    findViewById(R.id.job_title_layout).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.job_title_layout).setVisibility(View.GONE);
                            }

                            if (!response.isNull("company")) {
                                String originalCompany = response.getString("company");
                                if (originalCompany != null && !originalCompany.isEmpty()) {
                                    company.setText(originalCompany);
                                } else {
                                    findViewById(R.id.company_layout).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.company_layout).setVisibility(View.GONE);
                            }

                            // The job block hides once both of its rows were hidden above.
                            if (findViewById(R.id.job_title_layout).getVisibility() == View.GONE
                                    && findViewById(R.id.company_layout).getVisibility() == View.GONE) {
                                findViewById(R.id.job_info_constrainer).setVisibility(View.GONE);
                            }

                            // "Select" is treated as the unchosen placeholder and hides the row. A
                            // reply without "re_status" skips this block, so the row keeps its
                            // layout state.
                            if (response.has("re_status")) {
                                String re_status_value = response.getString("re_status");
                                if (!"Select".equals(re_status_value)) {
                                    relationship_status.setText(re_status_value);
                                } else {
                                    findViewById(R.id.relationship_goals_layout).setVisibility(View.GONE);
                                }
                            }


                            if (response.has("look_for")) {
                                String look_for_value = response.getString("look_for");
                                if (!"Select".equals(look_for_value)) {
                                    looking_for.setText(look_for_value);
                                } else {
                                    findViewById(R.id.looking_for_layout).setVisibility(View.GONE);
                                }
                            }
                            // The goals block hides when each value is "Select" or missing
                            // (optString returns "" for a missing key).
                            if ("Select".equals(response.optString("re_status")) || response.optString("re_status").isEmpty()) {
                                if ("Select".equals(response.optString("look_for")) || response.optString("look_for").isEmpty()) {
                                    findViewById(R.id.relationship_goals_constrainer).setVisibility(View.GONE);
                                }
                            }


                            if (response.has("response")) {
                                boolean success = "Success".equals(response.getString("response"));

                            }
                        } catch (JSONException e) {
                            // getString throws only for a missing key, and most reads above are
                            // guarded. If it does throw, parsing stops at that field: views set
                            // earlier keep their values and later ones keep their layout defaults.
                            Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                        }
                        return false;
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or server error, no view is changed; only the overlay
                        // closes and the error is logged.
                        cl.dismiss();
                        Log.e(TAG, "Volley Error: " + error.toString());
                    }
                }
        );
    }

    /**
     * Posts the same mobile number to load_image_process.php. It expects a relative "image_url" in
     * the reply, which is appended to the server base URL and loaded by Picasso into
     * profile_image.
     */
    private void loadImage() {
        JSONObject postData = new JSONObject();
        try {
            postData.put("mobile", mobileNo);
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }
        // Unlike the details request, this overlay is dismissed only from the Picasso callbacks or
        // from onErrorResponse, not as soon as the reply arrives.
        cl.show();

        CustomVolleyRequest.sendJsonRequest(
                this,
                "/backend/process/load_image_process.php",
                postData,
                new CustomVolleyRequest.VolleyCallback() {
                    @Override
                    public boolean onSuccessResponse(JSONObject response) {

                        try {
                            Log.i(TAG, "Server Response: " + response.toString());

                            // When the key is missing or its value is empty, no image load starts,
                            // and profile_image keeps whatever the layout set.
                            if (response.has("image_url")) {
                                String imageUrl = response.getString("image_url");
                                if (!imageUrl.isEmpty()) {
                                    // Construct the full URL
                                    String fullUrl = CustomVolleyRequest.getServerUrl() + "/backend/process/" + imageUrl + "?timestamp=" + System.currentTimeMillis();
                                    Log.i(TAG, "Full URL: " + fullUrl);

                                    // Load the image with Picasso
                                    Picasso.get().load(fullUrl)
                                            .into(profile_image, new Callback() {
                                                @Override
                                                public void onSuccess() {
                                                    cl.dismiss();
                                                    Log.i(TAG, "Image loaded successfully");
                                                }

                                                @Override
                                                public void onError(Exception e) {
                                                    // On failure, profile_image keeps its current
                                                    // drawable, because no placeholder or error image is
                                                    // set on this request.
                                                    cl.dismiss();
                                                    Log.e(TAG, "Picasso Error: " + e.getMessage());
                                                }
                                            });
                                } else {
                                    Log.i(TAG, "Image URL is empty");
                                }
                            }

                            if (response.has("response")) {
                                boolean success = "Success".equals(response.getString("response"));

                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                        }
                        return false;
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or server error for the image request closes the overlay and
                        // logs the error; profile_image is left as it is.
                        cl.dismiss();
                        Log.e(TAG, "Volley Error: " + error.toString());
                    }
                }
        );
    }
}
