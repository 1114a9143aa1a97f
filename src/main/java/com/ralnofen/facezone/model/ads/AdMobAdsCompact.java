/*
 * Implements the AdsCompact calls for AdMob using the activity the AdsLoader holds; full-screen
 * ads are shown inside their load callback, and each load, show or dismissal outcome handled here
 * is passed on to the AdDismissCallback as onAdDismissed or onAdFailed.
 */
package com.ralnofen.facezone.model.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ralnofen.facezone.R;
import com.ralnofen.facezone.databinding.SmallNativeAdLayoutBinding;

/**
 * Google AdMob: banners, native templates, and interstitial and rewarded ads shown as soon as
 * they load.
 */
public class AdMobAdsCompact extends AdsCompact {

    public AdMobAdsCompact(AdsLoader adsLoader) {
        super(adsLoader);
    }

    @Override
    public void loadInterstitialAd(AdDismissCallback callback, AdRequestHandler requestHandler) {
        AppCompatActivity activity = adsLoader.getActivity();
        // The ad unit id comes from the admob_interstitial string resource; a new empty AdRequest
        // is built on each call, so nothing is reused between loads.
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The content callback is attached before show, so a dismissal or a
                        // failure to show is reported rather than lost.
                        interstitialAd.setFullScreenContentCallback(dismissing(callback));
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load reports onAdFailed and shows nothing, so the caller can
                        // carry on.
                        callback.onAdFailed();
                    }
                });
    }

    /** This app has no app-open ad unit, so the load always fails. */
    @Override
    public void loadOpenAd(AdDismissCallback callback, AdRequestHandler requestHandler) {
        callback.onAdFailed();
    }

    @Override
    public void loadRewardAd(AdDismissCallback callback, AdRequestHandler requestHandler) {
        AppCompatActivity activity = adsLoader.getActivity();
        RewardedAd.load(activity, activity.getString(R.string.admob_reward), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        rewardedAd.setFullScreenContentCallback(dismissing(callback));
                        // The reward listener does nothing; the caller learns only that the ad was
                        // dismissed or failed.
                        rewardedAd.show(activity, rewardItem -> {
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        callback.onAdFailed();
                    }
                });
    }

    @Override
    public void loadNativeAd(AdRequestHandler requestHandler, View view) {
        // Inflates the small native template and attaches it to the container (attachToParent is
        // true), so the container must be a ViewGroup and gains one child; no ad request is made
        // here.
        SmallNativeAdLayoutBinding.inflate(adsLoader.getActivity().getLayoutInflater(), (ViewGroup) view, true);
    }

    @Override
    public void loadBannerAd(View view) {
        // The banner is built on the loader's activity, given the admob_banner unit id before
        // loadAd, and added to the container as its last child.
        AdView adView = new AdView(adsLoader.getActivity());
        adView.setAdUnitId(adsLoader.getActivity().getString(R.string.admob_banner));
        adView.loadAd(new AdRequest.Builder().build());
        ((ViewGroup) view).addView(adView);
    }

    /**
     * Shared by the interstitial and rewarded loads to map the full-screen events onto the
     * AdDismissCallback.
     */
    private static FullScreenContentCallback dismissing(AdDismissCallback callback) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onAdFailed();
            }
        };
    }
}
