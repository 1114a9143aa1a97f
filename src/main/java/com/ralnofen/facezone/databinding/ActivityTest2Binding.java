/*
 * Binds the activity_test2 layout, whose root is a LinearLayout, not a ConstraintLayout, exposing
 * five buttons and two LinearLayout containers alongside the root. inflate produces the tree and
 * passes it to bind, which looks up the seven children in alphabetical field order and throws on
 * the first one missing. getRoot and main return the same root object.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnofen.facezone.R;

public final class ActivityTest2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final Button bannerAdsBtn;

  /**
   * Unlike its neighbours, its name lacks the Btn suffix, but it is a Button bound from
   * interstitial_ads.
   */
  @NonNull
  public final Button interstitialAds;

  /**
   * Same object as rootView, since bind casts the root instead of looking it up; a root of another
   * type throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final Button nativeAdsBtn;

  @NonNull
  public final Button openAppAdsBtn;

  @NonNull
  public final Button rewardAdsBtn;

  private ActivityTest2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerAdContainer, @NonNull Button bannerAdsBtn,
      @NonNull Button interstitialAds, @NonNull LinearLayout main,
      @NonNull LinearLayout nativeAdContainer, @NonNull Button nativeAdsBtn,
      @NonNull Button openAppAdsBtn, @NonNull Button rewardAdsBtn) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerAdsBtn = bannerAdsBtn;
    this.interstitialAds = interstitialAds;
    this.main = main;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdsBtn = nativeAdsBtn;
    this.openAppAdsBtn = openAppAdsBtn;
    this.rewardAdsBtn = rewardAdsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same false-then-addView pattern: the inflater returns the layout root, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_ad_container;
      LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.banner_ads_btn;
      Button bannerAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsBtn == null) {
        break missingId;
      }

      id = R.id.interstitial_ads;
      Button interstitialAds = ViewBindings.findChildViewById(rootView, id);
      if (interstitialAds == null) {
        break missingId;
      }

      // The root cast sits between interstitial_ads and native_ad_container only because of the
      // field order, and it never breaks the block.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_ads_btn;
      Button nativeAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsBtn == null) {
        break missingId;
      }

      id = R.id.open_app_ads_btn;
      Button openAppAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (openAppAdsBtn == null) {
        break missingId;
      }

      id = R.id.reward_ads_btn;
      Button rewardAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdsBtn == null) {
        break missingId;
      }

      return new ActivityTest2Binding((LinearLayout) rootView, bannerAdContainer, bannerAdsBtn,
          interstitialAds, main, nativeAdContainer, nativeAdsBtn, openAppAdsBtn, rewardAdsBtn);
    }
    // If several views are missing, only the first in lookup order is named; with both ad
    // containers gone, the message names banner_ad_container.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes from inflate, since inflate ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
