/*
 * Shows the privacy policy as a remote web page inside a WebView, with the root view padded by the
 * system-bar insets. The on-screen back button and the system back gesture both finish the
 * activity with a left-to-right slide, so either way of leaving animates the same.
 */
package com.ralnofen.facezone;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_privacy_policy);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish() so the slide replaces the default close animation.
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            }
        });

        getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // handle the back press
                finish();
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            }
        });

        WebView webview = findViewById(R.id.pp);
        // The page comes from a fixed remote address, so the screen needs network access to show
        // its content.
        webview.loadUrl("https://app-host.example/subscription/privacy_policy.html");

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // A plain WebViewClient keeps links followed from the page inside this WebView instead of
        // handing them to another app.
        webview.setWebViewClient(new WebViewClient());

    }
}
