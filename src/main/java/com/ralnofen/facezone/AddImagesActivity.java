/*
 * Shows a screen of six image buttons and a done button, drawn edge to edge under the system bars.
 * onCreate inflates the layout, pads the root view by the system bar insets, looks up the views
 * and attaches a ButtonAnimation to each button. The done button and the system back action run
 * the same two steps, finishing the activity and then setting a slide transition, so the screen
 * closes the same way on either path.
 */
package com.ralnofen.facezone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ralnofen.facezone.custom.ButtonAnimation;

public class AddImagesActivity extends AppCompatActivity {

    /**
     * Filled by findViewById in onCreate and null before that call, so nothing may use them
     * earlier.
     */
    ImageButton imageView1_btn,imageView2_btn,imageView3_btn,imageView4_btn,imageView5_btn,imageView6_btn;
    TextView done_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_add_images);
        // With EdgeToEdge on, the content would otherwise sit under the status and navigation
        // bars. The padding equals each bar's size, and the insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        done_btn=findViewById(R.id.done_btn);
        imageView1_btn=findViewById(R.id.imageView1_btn);
        imageView2_btn=findViewById(R.id.imageView2_btn);
        imageView3_btn=findViewById(R.id.imageView3_btn);
        imageView4_btn=findViewById(R.id.imageView4_btn);
        imageView5_btn=findViewById(R.id.imageView5_btn);
        imageView6_btn=findViewById(R.id.imageView6_btn);

        // The done button scales to 1.2 and switches between two colour resources. The six image
        // buttons below share one identical setup with a tint colour, so a change to their look
        // must be made in all six builders.
        new ButtonAnimation.Builder(AddImagesActivity.this, done_btn,3)
                .setScale(1.2f)
                .setDrawableChange(R.color.black)
                .setDrawableOriginal(R.color.prime3)
                .build();

        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish() so the slide applies to this activity's closing
                // transition.
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            }
        });
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed. It is created enabled, so it takes every back press in place of the default
        // finish and lets the same slide transition play.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            }
        });
        new ButtonAnimation.Builder(AddImagesActivity.this, imageView1_btn,1)
                .setDrawableChange(R.drawable.white_btn)
                .setDrawableOriginal(R.drawable.next_button)
                .setTintColor(R.color.prime3)
                .build();
        new ButtonAnimation.Builder(AddImagesActivity.this, imageView2_btn,1)
                .setDrawableChange(R.drawable.white_btn)
                .setDrawableOriginal(R.drawable.next_button)
                .setTintColor(R.color.prime3)
                .build();
        new ButtonAnimation.Builder(AddImagesActivity.this, imageView3_btn,1)
                .setDrawableChange(R.drawable.white_btn)
                .setDrawableOriginal(R.drawable.next_button)
                .setTintColor(R.color.prime3)
                .build();
        new ButtonAnimation.Builder(AddImagesActivity.this, imageView4_btn,1)
                .setDrawableChange(R.drawable.white_btn)
                .setDrawableOriginal(R.drawable.next_button)
                .setTintColor(R.color.prime3)
                .build();
        new ButtonAnimation.Builder(AddImagesActivity.this, imageView5_btn,1)
                .setDrawableChange(R.drawable.white_btn)
                .setDrawableOriginal(R.drawable.next_button)
                .setTintColor(R.color.prime3)
                .build();
        new ButtonAnimation.Builder(AddImagesActivity.this, imageView6_btn,1)
                .setDrawableChange(R.drawable.white_btn)
                .setDrawableOriginal(R.drawable.next_button)
                .setTintColor(R.color.prime3)
                .build();
    }
}
