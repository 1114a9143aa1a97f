/*
 * Shows another user's profile, picked by the "mobile" intent extra, and lets the viewer send that
 * user a text or sticker comment. onCreate reads the viewer's own number and mask from the
 * "facezone" preferences, then fires two independent requests: loadDetails fills the text views
 * and hides rows that have no value, and loadImage fetches a relative image path that Picasso
 * loads. When a comment is added, the dialog's callback builds a JSON body with both numbers and
 * posts it. A sticker also goes through determineUrl, which picks a subscription endpoint from the
 * viewer's number prefix and stores it in the shared url field for casAPI to send a charge
 * request. Both back paths finish with the same exit animation.
 */
package com.ralnofen.facezone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ralnofen.facezone.custom.ErrorDialog;
import com.ralnofen.facezone.custom.ServerRequest.CustomVolleyRequest;
import com.ralnofen.facezone.model.ads.AdType;
import com.ralnofen.facezone.model.ads.AdsLoader;
import com.squareup.picasso.Picasso;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowUserDetailsActivity extends AppCompatActivity {

    /**
     * Log tag shared by every log call in this activity; it is the fully qualified class name.
     */
    private static final String TAG = ShowUserDetailsActivity.class.getName();
    ImageButton back_btn, comment_btn;
    private TextView stars_rate, profile_name, profile_age, address_city, gender, about_me, height, profession,
            looking_for, relationship_status, education, language, job_title, company, interests;
    private CustomLoading cl;
    ImageView profile_image;
    /**
     * These fields are static, so every instance of this activity reads and writes the same
     * values, and each onCreate replaces them. userMobileNo is the profile being viewed. mobileNo
     * and mask belong to the viewer. url is written by determineUrl and read by casAPI, so it must
     * be set before casAPI runs.
     */
    private static String userMobileNo, mobileNo, mask, url, errorName, successName, successTitle;

    private AdsLoader adsLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_show_user_details);
        // With edge-to-edge enabled, the root view is padded by the system bar insets so content
        // is not drawn under the status and navigation bars. The insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Initilize BannerAds
        adsLoader = AdsLoader.getInstance(this, AdType.META);
        // The banner is placed inside the layout's banner_container view, which must exist in
        // activity_show_user_details.
        adsLoader.setUpBannerAd(findViewById(R.id.banner_container));

        back_btn = findViewById(R.id.back_btn);
        comment_btn = findViewById(R.id.comment_btn);
        stars_rate = findViewById(R.id.stars_rate);
        // One loading dialog is shared by the details, image and comment requests; each shows it
        // before sending and dismisses it from its callbacks.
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

        // Get data from IntentExtra
        Intent intent = getIntent();
        // The number of the profile to display; both loadDetails and loadImage send it as their
        // only request field.
        userMobileNo = intent.getStringExtra("mobile");

        // MOBILE and MASK come back as null when they were never stored in the "facezone"
        // preferences.
        SharedPreferences prefs = getSharedPreferences("facezone", MODE_PRIVATE);
        mobileNo = prefs.getString("MOBILE", null);
        mask = prefs.getString("MASK", null);

        // Both requests are sent at once and finish in no fixed order; each callback updates
        // different views, so their order does not matter.
        loadDetails();
        loadImage();

        // The same press animation, a 1.3 scale with a gray tint, is applied to both header
        // buttons.
        new ButtonAnimation.Builder(this, back_btn, 1).setScale(1.3f).setTintColor(R.color.gray).build();
        new ButtonAnimation.Builder(this, comment_btn, 1).setScale(1.3f).setTintColor(R.color.gray).build();

        // Comment Button
        comment_btn.setOnClickListener(v -> {
            // The dialog reports either a sticker with an amount or a text. If sticker is
            // non-null, only the sticker is sent and any text is dropped. If both are null, the
            // body carries just the two numbers.
            CommentDialogFragment commentDialog = new CommentDialogFragment(new CommentDialogFragment.OnCommentAddListener() {
                @Override
                public void onCommentAdded(String commentText, String sticker, String amount) {

                    JSONObject jsonObject = new JSONObject();

                    try {
                        jsonObject.put("commenter_mobile", mobileNo);
                        jsonObject.put("commented_mobile", userMobileNo);

                        if (sticker != null) {
                            jsonObject.put("sticker", sticker);

                            // The charge request starts before the comment request and runs
                            // independently of it. An unrecognised number shows an error dialog
                            // and skips casAPI, but the comment below is still posted.
                            determineUrl(amount);
                        } else if (commentText != null) {
                            jsonObject.put("comment", commentText);
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON Exception: " + e.getMessage());
                    }

                    // Dismissed in both the success and error callbacks of the comment request.
                    cl.show();

                    CustomVolleyRequest.sendJsonRequest(ShowUserDetailsActivity.this, "/backend/process/add_comment_process.php", jsonObject, new CustomVolleyRequest.VolleyCallback() {
                        @Override
                        public boolean onSuccessResponse(JSONObject jsonObject) {

                            cl.dismiss();

                            try {
                                Log.i(TAG, "Server Response: " + jsonObject.toString());
                            } catch (Exception e) {
                                cl.dismiss();
                                Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                            }

                            return false;
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            cl.dismiss();
                            Log.e(TAG, "Volley Error: " + error.toString());
                        }
                    });

                }
            });

            // The tag "commentBottomSheet" identifies this dialog in the fragment manager.
            commentDialog.show(getSupportFragmentManager(), "commentBottomSheet");
        });

        // Back Button
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
            }
        });
        // Registered as enabled and tied to this activity's lifecycle, so it replaces the default
        // back handling while the screen is shown.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
            }
        });
    }

    /**
     * String.matches must match the whole string, so the trailing ".*$" turns each pattern into a
     * prefix test. Example: "0771234567" starts with 077 and goes to the first endpoint,
     * "0712345678" goes to the second, and "0811234567" or "94771234567" match neither. Those show
     * the error dialog and return without calling casAPI, and url keeps whatever value it had
     * before.
     */
    private void determineUrl(String amount) {
        if (mobileNo.matches("^(077|076|074|078|075|072).*$")) {
            url = "/subscription/dialog/caas.php";
        } else if (mobileNo.matches("^(071|070).*$")) {
            url = "/subscription/mobitel/caas.php";
        } else {
            errorName = "Mobile Number Not Recognize";
            ErrorDialog dialog = new ErrorDialog(errorName);
            dialog.show(getSupportFragmentManager(), "Error");
            return;
        }

        casAPI(amount);
    }

    /**
     * Sends the viewer's number, mask and the sticker amount to the endpoint chosen in
     * determineUrl. The response is only logged.
     */
    private void casAPI(String amount) {

        JSONObject jsonObject = new JSONObject();
        // A random UUID has its dashes removed, turning the 36-character form into 32 hex
        // characters, which becomes a new transaction id for each call.
        String trx = UUID.randomUUID().toString().replaceAll("-", "");

        try {
            jsonObject.put("mobile", mobileNo);
            jsonObject.put("trx", trx);
            jsonObject.put("mask", mask);
            jsonObject.put("amount", amount);
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }

        // url is the static field set just before by determineUrl. It holds an endpoint path, as
        // in the other requests of this class.
        CustomVolleyRequest.sendJsonRequest(this, url, jsonObject, new CustomVolleyRequest.VolleyCallback() {

            @Override
            public boolean onSuccessResponse(JSONObject jsonObject) {

                Log.i(TAG, "Server Response: " + jsonObject.toString());

                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Volley Error: " + error.toString());
            }
        });

    }

    /**
     * Fills the profile fields from the server. Each optional row is hidden when its key is
     * missing or null, or its value is an empty string.
     */
    private void loadDetails() {

        // The body carries only the viewed user's number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", userMobileNo);
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }

        // Dismissed in both callbacks before any view is touched.
        cl.show();

        CustomVolleyRequest.sendJsonRequest(
                ShowUserDetailsActivity.this,
                "/backend/process/show_user_details.php",
                jsonObject,
                new CustomVolleyRequest.VolleyCallback() {

                    @Override
                    public boolean onSuccessResponse(JSONObject jsonObject) {

                        cl.dismiss();

                        try {
                            Log.i(TAG, "Server Response: " + jsonObject.toString());

                            // Populate your UI fields using the JSONObject
                            if (jsonObject.has("starCount") && !jsonObject.isNull("starCount")) {
                                stars_rate.setText(jsonObject.getString("starCount"));
                            }

                            // age stays 0 when dob is missing or null. A response with a name but
                            // no dob therefore shows "0" as the age.
                            int age = 0;
                            if (jsonObject.has("dob") && !jsonObject.isNull("dob")) {
                                age = AgeCalculator.calculateAge(jsonObject.getString("dob"));
                            }

                            // The age is written only together with the name. Without a "name" key
                            // both views keep their layout text.
                            if (jsonObject.has("name")) {
                                profile_name.setText(jsonObject.getString("name"));
                                profile_age.setText(String.valueOf(age));
                            }

                            if (jsonObject.has("gender")) {
                                gender.setText(jsonObject.getString("gender"));
                            }

                            if (jsonObject.has("city")) {
                                address_city.setText(jsonObject.getString("city"));
                            }

                            // Handling AboutMe
                            if (!jsonObject.isNull("about_me")) {
                                String about_meText = jsonObject.getString("about_me");
                                if (about_meText != null && !about_meText.isEmpty()) {
                                    about_me.setText(about_meText);
                                } else {
                                    findViewById(R.id.about_me_constrainer).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.about_me_constrainer).setVisibility(View.GONE);
                            }

                            // Handling Height
                            if (!jsonObject.isNull("height")) {
                                String heightText = jsonObject.getString("height");
                                if (heightText != null && !heightText.isEmpty()) {
                                    height.setText(heightText);
                                } else {
                                    findViewById(R.id.height_layout).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.height_layout).setVisibility(View.GONE);
                            }

                            // Handling Profession
                            if (!jsonObject.isNull("profession")) {
                                String professionText = jsonObject.getString("profession");
                                if (professionText != null && !professionText.isEmpty()) {
                                    profession.setText(professionText);
                                } else {
                                    findViewById(R.id.profession_layout).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.profession_layout).setVisibility(View.GONE);
                            }

                            // Handling Education
                            if (!jsonObject.isNull("edu_place")) {
                                String educationText = jsonObject.getString("edu_place");
                                if (educationText != null && !educationText.isEmpty()) {
                                    education.setText(educationText);
                                } else {
                                    findViewById(R.id.education_layout).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.education_layout).setVisibility(View.GONE);
                            }

                            // Handling Language
                            if (!jsonObject.isNull("language")) {
                                String languageText = jsonObject.getString("language");
                                if (languageText != null && !languageText.isEmpty()) {
                                    language.setText(languageText);
                                } else {
                                    findViewById(R.id.language_layout).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.language_layout).setVisibility(View.GONE);
                            }

                            // Handling Interest
                            if (!jsonObject.isNull("intrests")) {
                                String interestText = jsonObject.getString("intrests");
                                if (interestText != null && !interestText.isEmpty()) {
                                    interests.setText(interestText);
                                } else {
                                    findViewById(R.id.interests_constrainer).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.interests_constrainer).setVisibility(View.GONE);
                            }

                            // Handling job_title
                            if (!jsonObject.isNull("job_title")) {
                                String job_titleText = jsonObject.getString("job_title");
                                if (job_titleText != null && !job_titleText.isEmpty()) {
                                    job_title.setText(job_titleText);
                                } else {
                                    findViewById(R.id.job_title_layout).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.job_title_layout).setVisibility(View.GONE);
                            }

                            // Handling company
                            if (!jsonObject.isNull("company")) {
                                String companyText = jsonObject.getString("company");
                                if (companyText != null && !companyText.isEmpty()) {
                                    company.setText(companyText);
                                } else {
                                    findViewById(R.id.company_layout).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.company_layout).setVisibility(View.GONE);
                            }

                            // Handling job_info_constrainer: hidden once both of its rows are hidden
                            if (findViewById(R.id.job_title_layout).getVisibility() == View.GONE
                                    && findViewById(R.id.company_layout).getVisibility() == View.GONE) {
                                findViewById(R.id.job_info_constrainer).setVisibility(View.GONE);
                            }

                            // Handling relationship_status
                            if (jsonObject.has("re_status")) {
                                String re_status_Text = jsonObject.getString("re_status");
                                if (!"Select".equals(re_status_Text)) {
                                    relationship_status.setText(re_status_Text);
                                } else {
                                    findViewById(R.id.relationship_goals_layout).setVisibility(View.GONE);
                                }
                            }

                            // Handling looking_for
                            if (jsonObject.has("look_for")) {
                                String look_for_Text = jsonObject.getString("look_for");
                                if (!"Select".equals(look_for_Text)) {
                                    looking_for.setText(look_for_Text);
                                } else {
                                    findViewById(R.id.looking_for_layout).setVisibility(View.GONE);
                                }
                            }

                            // Handling relationship_goals_constrainer
                            if ((("Select").equals(jsonObject.optString("re_status")) || jsonObject.optString("re_status").isEmpty()) && (("Select").equals(jsonObject.optString("look_for")) || jsonObject.optString("look_for").isEmpty())) {
                                findViewById(R.id.relationship_goals_constrainer).setVisibility(View.GONE);
                            }

                            // Check if the response indicates success
                            if (jsonObject.has("response")) {
                                String responseStatus = jsonObject.getString("response");
                                if (!"Success".equals(responseStatus)) {

                                }
                            }

                        } catch (JSONException e) {
                            // A JSONException stops the remaining assignments. Rows after the
                            // failing key keep their layout defaults and visibility.
                            Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                        }
                        return false;
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // On a network failure the loader is closed and the error text is shown to
                        // the user as well as logged.
                        cl.dismiss();

                        Log.e(TAG, "Volley Error: " + error.toString());
                        Toast.makeText(ShowUserDetailsActivity.this, "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    private void loadImage() {
        // Uses the same body as loadDetails but a different endpoint, which returns a path
        // relative to /backend/process/.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", userMobileNo);

        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }

        // On success the loader is dismissed only from Picasso's callbacks, so it stays up until
        // the image download finishes or fails.
        cl.show();

        CustomVolleyRequest.sendJsonRequest(
                ShowUserDetailsActivity.this,
                "/backend/process/load_image_process.php",
                jsonObject,
                new CustomVolleyRequest.VolleyCallback() {

                    @Override
                    public boolean onSuccessResponse(JSONObject jsonObject) {
                        try {
                            // Log the entire server response
                            Log.i(TAG, "Server Response: " + jsonObject.toString());

                            // Check if image_url key exists and get the relative path
                            if (jsonObject.has("image_url")) {
                                String relativeImagePath = jsonObject.getString("image_url");

                                // Picasso is asked to load only a non-empty path; an empty one is
                                // just logged.
                                if (!relativeImagePath.isEmpty()) {
                                    // Append cache-busting parameter
                                    String fullImageUrl = CustomVolleyRequest.getServerUrl() + "/backend/process/" + relativeImagePath + "?timestamp=" + System.currentTimeMillis();

                                    Log.i(TAG, "Full URL: " + fullImageUrl);

                                    // Load the image into the ImageView
                                    Picasso.get()
                                            .load(fullImageUrl)
                                            .into(profile_image, new com.squareup.picasso.Callback() {
                                                @Override
                                                public void onSuccess() {
                                                    cl.dismiss();
                                                    Log.i(TAG, "Image loaded successfully");
                                                }

                                                @Override
                                                public void onError(Exception e) {
                                                    cl.dismiss();
                                                    Log.e(TAG, "Picasso Error: " + e.getMessage());
                                                }
                                            });
                                } else {
                                    Log.i(TAG, "Image URL is empty");
                                }
                            }

                            // This status check runs whatever happened with the image. Any value
                            // other than "Success" is shown in a short toast, and a missing key
                            // shows nothing.
                            if (jsonObject.has("response")) {
                                String responseStatus = jsonObject.getString("response");

                                if (!responseStatus.equals("Success")) {
                                    Toast.makeText(ShowUserDetailsActivity.this, "Invalid Server Response: " + responseStatus, Toast.LENGTH_SHORT).show();
                                }
                            }

                        } catch (JSONException e) {
                            // A parse failure is both logged and shown as a short toast. Any image
                            // load already started keeps running.
                            Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                            Toast.makeText(ShowUserDetailsActivity.this, "JSON Parsing Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // The loader is dismissed here because Picasso never runs on a failed
                        // request.
                        cl.dismiss();
                        Log.e(TAG, "Volley Error: " + error.toString());
                        Toast.makeText(ShowUserDetailsActivity.this, "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

}
