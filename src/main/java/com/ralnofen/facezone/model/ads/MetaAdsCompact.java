/*
 * Implements AdsCompact for Meta Audience Network on the AdsLoader's activity; full-screen
 * requests report onAdFailed synchronously, before the call returns, so callers move on at once.
 */
package com.ralnofen.facezone.model.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.ralnofen.facezone.R;
import com.ralnofen.facezone.databinding.NativeAdLayoutBinding;

/**
 * Meta Audience Network: banners and native ads. The app places no Meta full-screen ads, so
 * those loads fail at once.
 */
public class MetaAdsCompact extends AdsCompact {

    public MetaAdsCompact(AdsLoader adsLoader) {
        super(adsLoader);
    }

    @Override
    public void loadInterstitialAd(AdDismissCallback callback, AdRequestHandler requestHandler) {
        callback.onAdFailed();
    }

    @Override
    public void loadOpenAd(AdDismissCallback callback, AdRequestHandler requestHandler) {
        callback.onAdFailed();
    }

    @Override
    public void loadRewardAd(AdDismissCallback callback, AdRequestHandler requestHandler) {
        callback.onAdFailed();
    }

    @Override
    public void loadNativeAd(AdRequestHandler requestHandler, View view) {
        AppCompatActivity activity = adsLoader.getActivity();
        NativeAdLayout nativeAdLayout = new NativeAdLayout(activity);
        // The native layout is inflated into a NativeAdLayout wrapper, its sponsored label is set
        // and its call-to-action hidden; the container receives the wrapper, and no ad request is
        // made.
        NativeAdLayoutBinding ad = NativeAdLayoutBinding.inflate(activity.getLayoutInflater(), nativeAdLayout, true);
        ad.nativeAdSponsoredLabel.setText("Sponsored");
        ad.nativeAdCallToAction.setVisibility(View.GONE);
        ((ViewGroup) view).addView(nativeAdLayout);
    }

    @Override
    public void loadBannerAd(View view) {
        AppCompatActivity activity = adsLoader.getActivity();
        // The placement id comes from the meta_banner string resource with a fixed 50dp-high size;
        // the view is added after loadAd starts.
        AdView adView = new AdView(activity, activity.getString(R.string.meta_banner), AdSize.BANNER_HEIGHT_50);
        adView.loadAd();
        ((ViewGroup) view).addView(adView);
    }
}
