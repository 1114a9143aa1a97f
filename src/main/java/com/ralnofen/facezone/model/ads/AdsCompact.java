/*
 * Base class for ad providers: subclasses share the AdsLoader passed to the constructor and
 * implement interstitial, open, reward, native and banner loading, the first three reporting
 * outcomes through an AdDismissCallback.
 */
package com.ralnofen.facezone.model.ads;

import android.view.View;

public abstract class AdsCompact {
    protected AdsLoader adsLoader;

    public AdsCompact(AdsLoader adsLoader) {
        this.adsLoader = adsLoader;
    }

    public abstract void loadInterstitialAd(AdDismissCallback callback, AdRequestHandler requestHandler);

    public abstract void loadOpenAd(AdDismissCallback callback, AdRequestHandler requestHandler);

    public abstract void loadRewardAd(AdDismissCallback callback, AdRequestHandler requestHandler);

    public abstract void loadNativeAd(AdRequestHandler requestHandler, View view);

    public abstract void loadBannerAd(View view);
}
