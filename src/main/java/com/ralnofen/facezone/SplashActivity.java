/*
 * Shows the splash layout edge to edge, then, after SPLASH_MILLIS, runs a routing check on the
 * main looper against the "facezone" preferences file. It finishes itself afterwards, so Back
 * never returns to the splash.
 */
package com.ralnofen.facezone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ralnofen.facezone.databinding.ActivitySplashBinding;

/**
 * The launcher screen. After a short pause a saved subscriber (ACTIVE "1" with a MOBILE) goes to
 * HomeActivity and anyone else to RegisterActivity.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Delay before routing, 1.5 seconds.
     */
    private static final long SPLASH_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            SharedPreferences sp = getSharedPreferences("facezone", MODE_PRIVATE);
            // Both conditions must hold: ACTIVE exactly "1" and MOBILE present. For example,
            // ACTIVE "1" with no MOBILE routes to RegisterActivity.
            boolean subscribed = "1".equals(sp.getString("ACTIVE", null)) && sp.getString("MOBILE", null) != null;
            startActivity(new Intent(this, subscribed ? HomeActivity.class : RegisterActivity.class));
            finish();
        }, SPLASH_MILLIS);
    }
}
