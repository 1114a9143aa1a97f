/*
 * Settings screen that opens policy pages, shares the app, opens the developer's store page and
 * runs unsubscription. Unsubscribing is gated by a rewarded ad loaded once in onCreate. After the
 * reward is earned it waits one second, then posts the stored mask and app credentials to an
 * endpoint chosen by number prefix. On success it clears SharedPrefs and asks the backend to
 * delete the number, and each parsed outcome ends in logout. The done button and system back both
 * close the screen with the same vertical slide.
 */
package com.ralnofen.facezone;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.VolleyError;
import com.ralnofen.facezone.custom.ButtonAnimation;
import com.ralnofen.facezone.custom.CustomLoading;
import com.ralnofen.facezone.custom.ErrorDialog;
import com.ralnofen.facezone.custom.Logout;
import com.ralnofen.facezone.custom.ServerRequest.CustomVolleyRequest;
import com.ralnofen.facezone.custom.SharedPrefs;
import com.ralnofen.facezone.model.ads.AdsLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends AppCompatActivity {

    public static final String TAG = SettingsActivity.class.getName();

    TextView done_btn;
    /**
     * Set only by the load callbacks: it is null until a load succeeds and again after a failed
     * load, and while null the unsubscribe row ignores taps.
     */
    RewardedAd mRewardedAd;
    private LinearLayout privacy_policy_layout, terms_conditions_layout, share_app_layout, more_app_layout, unsubscribe_layout;
    /**
     * mobileNo and mask are read once from preferences in onCreate, so they keep their values
     * after clearPrefs empties the store. url and errorName are set in Unsubscribe_Process and its
     * callbacks.
     */
    private String mobileNo,mask,url,errorName;
    private CustomLoading cl;

    private AdsLoader adsLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing places content under the system bars, and the insets listener below
        // offsets this with padding.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_settings);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        adsLoader = AdsLoader.getInstance(this);

        done_btn = findViewById(R.id.done_btn);
        cl = new CustomLoading(this);
        privacy_policy_layout = findViewById(R.id.privacy_policy_layout);
        terms_conditions_layout = findViewById(R.id.terms_conditions_layout);
        share_app_layout = findViewById(R.id.share_app_layout);
        more_app_layout = findViewById(R.id.more_app_layout);
        unsubscribe_layout = findViewById(R.id.unsubscribe_layout);

        // The only rewarded-ad load in this class; it starts as the screen is created.
        Load_Reward_Ads();

        // Either value is null when its key was never written to the facezone preferences.
        SharedPreferences sp=getSharedPreferences("facezone",MODE_PRIVATE);
        mobileNo=sp.getString("MOBILE",null);
        mask=sp.getString("MASK",null);

        adsLoader.setUpNativeAd(findViewById(R.id.native_ad_container));
        adsLoader.setUpBannerAd(findViewById(R.id.banner_ad_container));

        // Each of the five rows gets identical ButtonAnimation settings; the done button below
        // uses a larger scale and colour resources instead of drawables.
        new ButtonAnimation.Builder(this, privacy_policy_layout, 2).setScale(1.05f)
                .setDrawableChange(R.drawable.gray_btn)
                .setDrawableOriginal(R.drawable.white_card)
                .build();
        new ButtonAnimation.Builder(this, terms_conditions_layout, 2).setScale(1.05f)
                .setDrawableChange(R.drawable.gray_btn)
                .setDrawableOriginal(R.drawable.white_card)
                .build();
        new ButtonAnimation.Builder(this, share_app_layout, 2).setScale(1.05f)
                .setDrawableChange(R.drawable.gray_btn)
                .setDrawableOriginal(R.drawable.white_card)
                .build();
        new ButtonAnimation.Builder(this, more_app_layout, 2).setScale(1.05f)
                .setDrawableChange(R.drawable.gray_btn)
                .setDrawableOriginal(R.drawable.white_card)
                .build();
        new ButtonAnimation.Builder(this, unsubscribe_layout, 2).setScale(1.05f)
                .setDrawableChange(R.drawable.gray_btn)
                .setDrawableOriginal(R.drawable.white_card)
                .build();
        new ButtonAnimation.Builder(this, done_btn, 3).setScale(1.2f)
                .setDrawableChange(R.color.black)
                .setDrawableOriginal(R.color.prime3)
                .build();

        // Both info pages slide in from the right while this screen exits to the left.
        privacy_policy_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SettingsActivity.this, PrivacyPolicyActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
        terms_conditions_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SettingsActivity.this, TermsAndConditionsActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
        share_app_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from building or launching the chooser is swallowed, so the screen
                // stays unchanged and shows no message.
                try{
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "FaceZone");
                    String sAux = "\nLet me recommend you this application\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.ralnofen.facezone";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch(Exception e) {}
            }
        });
        more_app_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the developer listing URI to whichever app handles ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=RalnoFen"));
                startActivity(intent);
            }
        });
        unsubscribe_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unsubscribing is reachable only through the rewarded ad. With no ad loaded the
                // tap is ignored, and Unsubscribe_Process runs only from the earned-reward
                // callback.
                if (mRewardedAd != null) {
                    mRewardedAd.show(SettingsActivity.this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            // Waits 1000 ms after the reward before starting the request; the
                            // no-argument Handler posts to the looper of the calling thread.
                            Handler handler = new Handler();
                            handler.postDelayed(() -> {
                                Unsubscribe_Process();
                            }, 1000);
                        }
                    });
                }
            }
        });
        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_top);
            }
        });

        // Back goes through the same finish and animation as the done button, so both exits look
        // the same.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_top);
            }
        });
    }

    /**
     * Loads one rewarded ad with the unit id from R.string.admob_reward and stores it in
     * mRewardedAd; a failed load resets the field to null.
     */
    private void Load_Reward_Ads() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(getApplicationContext(), getString(R.string.admob_reward),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                    }
                });
    }

    /**
     * Builds the unsubscribe body from the stored mask plus the app id and password kept in
     * SharedPrefs, picks the endpoint by prefix, and posts it. A statusCode of S1000, or a
     * statusDetail of exactly not registered, counts as success: preferences are cleared and
     * deleteData removes the number on the backend. Any other status shows manual unsubscribe
     * instructions and logs out when the dialog closes.
     */
    private void Unsubscribe_Process() {

        JSONObject reqObject=new JSONObject();
        try {
            reqObject.put("unsubId",mask);
            reqObject.put("APP_ID", SharedPrefs.getAppID(SettingsActivity.this));
            reqObject.put("APP_PW", SharedPrefs.getAppPassword(SettingsActivity.this));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Prefixes 077, 076, 074, 078, 075 and 072 share one path, and 071 and 070 use the other.
        // Any other number, for example one starting 073, shows a toast and returns before the
        // loader appears.
        if (mobileNo.startsWith("077") || mobileNo.startsWith("076") ) {
            url="/subscription/dialog/unsub_new.php";
        }else if(mobileNo.startsWith("074") || mobileNo.startsWith("078") ){
            url="/subscription/dialog/unsub_new.php";
        }
        else if (mobileNo.startsWith("075") || mobileNo.startsWith("072")) {
            url="/subscription/dialog/unsub_new.php";
        }else if(mobileNo.startsWith("071") || mobileNo.startsWith("070")){
            url="/subscription/mobitel/unsub_new.php";
        }else {
            Toast.makeText(SettingsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            return;
        }

        cl.show();
        CustomVolleyRequest.sendJsonRequest(SettingsActivity.this,
                url,
                reqObject,
                new CustomVolleyRequest.VolleyCallback() {
                    @Override
                    public boolean onSuccessResponse(JSONObject response) {
                        cl.dismiss();
                        try {
                            Log.i(TAG, "Server Response: " + response.toString());

                            String statusCode = response.getString("statusCode").trim();
                            String statusDetail = response.getString("statusDetail").trim();
                            if(response.has("statusCode")) {

                                // Both values were trimmed, so S1000 with surrounding spaces still
                                // matches; not registered must match in exact case.
                                if(statusCode.equals("S1000") || statusDetail.equals("not registered")) {
                                    // Clearing first still leaves deleteData the number, because
                                    // mobileNo was copied into a field in onCreate.
                                    SharedPrefs.clearPrefs(getApplicationContext());
                                    deleteData(mobileNo);

                                } else {
                                    errorName="For Unregistration : Mobitel Users:- DREG fzan send to 77011 / Dialog & Other Users:- UNREG fzon send to 77177.";
                                    ErrorDialog errorDialog= new ErrorDialog(errorName);
                                    errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            // Logout runs however the dialog is dismissed, so an
                                            // unconfirmed unsubscribe still ends the session.
                                            Logout.logout(SettingsActivity.this);
                                        }
                                    });
                                    errorDialog.show(getSupportFragmentManager(),
                                            "Error");
                                }

                            } else{
                                Toast.makeText(SettingsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            Toast.makeText(SettingsActivity.this, "JSON Parsing Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        cl.dismiss();
                        Log.i(TAG, "Volley Error: " + error.toString());
                        Toast.makeText(SettingsActivity.this, "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Asks the backend to remove the number. Deletion_Successful logs out at once; any other
     * response shows the manual instructions and logs out when the dialog is dismissed. A parse or
     * network error only shows a toast and leaves the screen open, with preferences already
     * cleared by the caller.
     */
    private void deleteData(String mobile) {
        // Prepare request object
        JSONObject reqObject = new JSONObject();
        try {
            reqObject.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        cl.show();
        // Send request
        CustomVolleyRequest.sendJsonRequest(SettingsActivity.this,
                "/backend/process/unsubscribe.php",
                reqObject,
                new CustomVolleyRequest.VolleyCallback() {
                    @Override
                    public boolean onSuccessResponse(JSONObject response) {
                        cl.dismiss();
                        try {
                            Log.i(TAG, "Server Response: " + response.toString());

                            String status = response.getString("response");
                            if ("Deletion_Successful".equals(status)) {
                                Logout.logout(SettingsActivity.this);
                            } else {
                                errorName="For Unregistration : Mobitel Users:- DREG fzan send to 77011 / Dialog & Other Users:- UNREG fzon send to 77177.";
                                ErrorDialog errorDialog= new ErrorDialog(errorName);
                                errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        Logout.logout(SettingsActivity.this);
                                    }
                                });
                                errorDialog.show(getSupportFragmentManager(),
                                        "Error");
                            }
                        } catch (JSONException e) {
                            Toast.makeText(SettingsActivity.this, "JSON Parsing Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        cl.dismiss();
                        Log.i(TAG, "Volley Error: " + error.toString());
                        Toast.makeText(SettingsActivity.this, "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
