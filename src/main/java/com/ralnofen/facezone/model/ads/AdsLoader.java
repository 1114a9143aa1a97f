package com.ralnofen.facezone.model.ads;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Fills a screen's ad containers from one ad network, through that network's AdsCompact.
 */
public class AdsLoader implements AdRequestHandler {
    private final AppCompatActivity activity;
    private final AdsCompact adsCompact;

    private AdsLoader(AppCompatActivity activity, AdType adType) {
        this.activity = activity;
        adsCompact = adType == AdType.META ? new MetaAdsCompact(this) : new AdMobAdsCompact(this);
    }

    public static AdsLoader getInstance(AppCompatActivity activity) {
        return getInstance(activity, AdType.ADMOB);
    }

    public static AdsLoader getInstance(AppCompatActivity activity, AdType adType) {
        return new AdsLoader(activity, adType);
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    /** Puts a banner into container, a ViewGroup. */
    public void setUpBannerAd(View container) {
        process((adsCompact, requestHandler) -> adsCompact.loadBannerAd(container));
    }

    /** Puts a native ad into container, a ViewGroup. */
    public void setUpNativeAd(View container) {
        process((adsCompact, requestHandler) -> adsCompact.loadNativeAd(requestHandler, container));
    }

    private void process(AdHandler adHandler) {
        adHandler.process(adsCompact, this);
    }
}
