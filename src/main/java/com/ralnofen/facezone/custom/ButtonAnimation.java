package com.ralnofen.facezone.custom;

import android.content.Context;
import android.graphics.ColorFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Press feedback for a view: it scales up while pressed and, unless only scaling is asked for,
 * changes its look. Mode 1 tints an image view and swaps its image, mode 2 swaps the background
 * drawable, mode 3 swaps the background colour. The touch is never consumed, so clicks still fire.
 */
public class ButtonAnimation implements View.OnTouchListener {
    private final Builder builder;
    private ColorFilter colorFilterBeforePress;

    private ButtonAnimation(Builder builder) {
        this.builder = builder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            press(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            press(false);
        }
        return false;
    }

    private void press(boolean down) {
        View view = builder.view;
        float scale = down ? builder.scale : 1f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(100).start();
        if (builder.onlyScale) {
            return;
        }
        int resource = down ? builder.drawableChange : builder.drawableOriginal;
        if (builder.mode == 1) {
            ImageView image = (ImageView) view;
            if (down) {
                colorFilterBeforePress = image.getColorFilter();
                if (builder.tintColor != 0) {
                    image.setColorFilter(ContextCompat.getColor(builder.context, builder.tintColor));
                }
            } else {
                image.setColorFilter(colorFilterBeforePress);
            }
            if (resource != 0) {
                image.setImageResource(resource);
            }
        } else if (builder.mode == 2 && resource != 0) {
            view.setBackgroundResource(resource);
        } else if (builder.mode == 3 && resource != 0) {
            view.setBackgroundColor(ContextCompat.getColor(builder.context, resource));
        }
    }

    public static class Builder {
        private final Context context;
        private final View view;
        private final int mode;
        private float scale = 1.1f;
        private int tintColor;
        private int drawableChange;
        private int drawableOriginal;
        private boolean onlyScale;

        public Builder(Context context, View view, int mode) {
            this.context = context;
            this.view = view;
            this.mode = mode;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        /** A colour resource laid over the image while pressed (mode 1). */
        public Builder setTintColor(int tintColor) {
            this.tintColor = tintColor;
            return this;
        }

        /** The drawable or colour resource shown while pressed. */
        public Builder setDrawableChange(int drawableChange) {
            this.drawableChange = drawableChange;
            return this;
        }

        /** The drawable or colour resource shown again on release. */
        public Builder setDrawableOriginal(int drawableOriginal) {
            this.drawableOriginal = drawableOriginal;
            return this;
        }

        public Builder setOnlyScale(boolean onlyScale) {
            this.onlyScale = onlyScale;
            return this;
        }

        public ButtonAnimation build() {
            ButtonAnimation animation = new ButtonAnimation(this);
            view.setOnTouchListener(animation);
            return animation;
        }
    }
}
