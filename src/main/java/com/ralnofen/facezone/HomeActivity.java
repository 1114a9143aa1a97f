/*
 * Hosts the main screen. Four bottom tab buttons swap fragments into one container, and two header
 * buttons open the settings and notifications activities. An interstitial ad starts loading in
 * onCreate. onBackPressed offers an exit dialog that shows the ad, if one is ready, before either
 * quitting or staying. mInterstitialAd is the state shared between Load_Int_Ads and the dialog
 * handlers: null means no ad is ready.
 */
package com.ralnofen.facezone;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralnofen.facezone.custom.ButtonAnimation;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class HomeActivity extends AppCompatActivity {
    private static final String TAG = HomeActivity.class.getName();
    /**
     * CommentsFragment looks up the four tab buttons by id in this activity's layout to tint them,
     * so those ids must stay in activity_home.
     */
    ImageButton settings_home, notification_home, home_details, user_details, home_liked_or_disliked, home_chat;
    /**
     * Set asynchronously by the load callback. It stays null until a load succeeds, after a failed
     * load and after the ad is used on exit.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_home);
        // With edge-to-edge enabled, padding the root by the system bar insets keeps content out
        // from under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        settings_home = findViewById(R.id.settings_home);
        notification_home = findViewById(R.id.notification_home);
        home_details = findViewById(R.id.home_details);
        user_details = findViewById(R.id.user_details);
        home_liked_or_disliked = findViewById(R.id.home_liked_or_disliked);
        home_chat = findViewById(R.id.home_chat);

        // Loading begins at startup so that an ad may be ready when the user first tries to leave.
        Load_Int_Ads();

        // Every onCreate places a fresh HomeFragment in the container.
        addFragment(new HomeFragment());
        // Each tap builds a new fragment instance, so tapping the current tab reloads it rather
        // than keeping its state.
        home_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(new HomeFragment());
            }
        });

        user_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(new UserFragment());
            }
        });

        home_liked_or_disliked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(new MatchedUsersFragment());
            }
        });

        home_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(new CommentsFragment());
            }
        });

        settings_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, SettingsActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
            }
        });

        notification_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, NotificatinsActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
            }
        });

        // The header buttons get the larger scale (1.3) with prime3, and the four tabs get 1.2
        // with prime3low.
        new ButtonAnimation.Builder(this, settings_home, 1)
                .setScale(1.3f)
                .setTintColor(R.color.prime3)
                .build();
        new ButtonAnimation.Builder(this, notification_home, 1)
                .setScale(1.3f)
                .setTintColor(R.color.prime3)
                .build();
        new ButtonAnimation.Builder(this, home_details, 1)
                .setScale(1.2f)
                .setTintColor(R.color.prime3low)
                .build();
        new ButtonAnimation.Builder(this, user_details, 1)
                .setScale(1.2f)
                .setTintColor(R.color.prime3low)
                .build();
        new ButtonAnimation.Builder(this, home_liked_or_disliked, 1)
                .setScale(1.2f)
                .setTintColor(R.color.prime3low)
                .build();
        new ButtonAnimation.Builder(this, home_chat, 1)
                .setScale(1.2f)
                .setTintColor(R.color.prime3low)
                .build();
    }

    /**
     * Requests an interstitial for the ad unit id in R.string.admob_interstitial. The result lands
     * in mInterstitialAd, or mInterstitialAd becomes null on failure.
     */
    private void Load_Int_Ads() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getApplicationContext(), getString(R.string.admob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Replace removes whatever fragment is in frame_layouts. The transaction is not added to the
     * back stack, so Back never returns to the previous tab and instead reaches onBackPressed
     * below.
     */
    private void addFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_layouts, fragment);
        ft.commit();
    }

    /**
     * Replaces the default Back behaviour with a confirmation dialog. Because it is not
     * cancelable, only its two buttons can close it.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_app_exit);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        CardView btnNo = dialog.findViewById(R.id.dialogExit_btnNo);
        CardView btnYes = dialog.findViewById(R.id.dialogExit_btnYes);

        // "Yes" quits: with an ad ready, the activity finishes only after the ad is dismissed or
        // fails to show; with no ad, it finishes at once.
        btnYes.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        dialog.dismiss();
                        // An interstitial can be shown once, so the reference is cleared after it
                        // is dismissed.
                        mInterstitialAd = null;
                        HomeActivity.super.onBackPressed();
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        dialog.dismiss();
                        HomeActivity.super.onBackPressed();
                        finish();
                    }
                });
            } else {
                dialog.dismiss();
                super.onBackPressed();
                finish();
            }
        });

        // "No" also shows a ready ad, then closes the dialog and calls Load_Int_Ads. That call
        // replaces mInterstitialAd or sets it to null, so a later exit attempt can show another
        // ad.
        btnNo.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        dialog.dismiss();
                        Load_Int_Ads();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        dialog.dismiss();
                        Load_Int_Ads();
                    }
                });
            } else {
                // With no ad ready, another load is attempted so that one may be available next
                // time.
                dialog.dismiss();
                Load_Int_Ads();
            }
        });

        dialog.show();
    }

}
