/* Stand-in for the Meta Audience Network SDK (not served by any registry here): plain, no network. */
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** A banner that shows the word "Ad" once loaded. */
public class AdView extends TextView {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setGravity(Gravity.CENTER);
        setHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
        setContentDescription(placementId);
    }

    public void loadAd() {
        setText("Ad");
    }
}
