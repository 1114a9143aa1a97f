/*
 * Displays a remotely hosted terms page in the layout's WebView with JavaScript enabled. The
 * on-screen back button and the system Back action both go through close, so the exit animation is
 * the same either way.
 */
package com.ralnofen.facezone;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ralnofen.facezone.databinding.ActivityTermsAndConditionsBinding;

/**
 * The hosted terms and conditions page in a WebView. The back button and system Back share one
 * exit with a left-to-right transition.
 */
public class TermsAndConditionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityTermsAndConditionsBinding binding = ActivityTermsAndConditionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.backBtn.setOnClickListener(v -> close());
        // Registered with this activity as lifecycle owner, so it is removed on destroy. Because
        // it is enabled and always closes, Back never steps through the page's own history.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                close();
            }
        });

        binding.tAndC.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.tAndC.setWebViewClient(new WebViewClient());
        binding.tAndC.loadUrl("https://app-host.example/subscription/terms_and_conditions.html");
    }

    private void close() {
        finish();
        // Called right after finish so the slide to the right applies to this exit.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
