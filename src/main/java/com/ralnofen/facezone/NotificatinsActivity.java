/*
 * Shows the notifications screen, pads its root view by the system-bar insets so edge-to-edge
 * content stays clear of the bars, and attaches a banner ad and a native ad through the shared
 * AdsLoader. The done button and the system back gesture both close the screen with the same
 * bottom-to-top transition, so leaving looks the same either way.
 */
package com.ralnofen.facezone;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ralnofen.facezone.custom.ButtonAnimation;
import com.ralnofen.facezone.model.ads.AdsLoader;

public class NotificatinsActivity extends AppCompatActivity {

    private TextView done_btn;

    private AdsLoader adsLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_notificatins);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        done_btn = findViewById(R.id.done_btn);
        // Builds the press animation for the done button with a 1.2 scale and two colour
        // resources; the built result is not stored, so the call is made only for its effect on
        // the button.
        new ButtonAnimation.Builder(this,done_btn,3)
                .setScale(1.2f)
                .setDrawableChange(R.color.black)
                .setDrawableOriginal(R.color.prime3).build();

        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The transition override comes right after finish() so that it replaces the
                // default close animation of this activity.
                overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_top);
            }
        });

        // Registered with this activity as its lifecycle owner and enabled from the start, so
        // every back press while the screen is alive runs this handler instead of the default one.
        getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_top);
                // handle the back press
            }
        });

        adsLoader = AdsLoader.getInstance(this);
        adsLoader.setUpBannerAd(findViewById(R.id.banner_ad_container));
        adsLoader.setUpNativeAd(findViewById(R.id.native_ad_container));
    }
}
