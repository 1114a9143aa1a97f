/*
 * Holds ready references to the views of the fragment_home layout so that callers need no repeated
 * id lookups. The two inflate methods build the view tree from the layout and pass its root to
 * bind. bind looks up six views by id: the AdView, two LinearLayouts, two ImageButtons and the
 * SwipeFlingAdapterView. It builds an instance only when all six are found and otherwise throws.
 * Every field points into the single tree whose root getRoot returns, so a binding is tied to that
 * one inflated tree.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnofen.facezone.R;
import com.google.android.gms.ads.AdView;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

/**
 * Instances can only come from bind, because the constructor is private, so every instance has all
 * six views resolved and non-null.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is FrameLayout because bind casts the root
   * it is given to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageButton likeBtn;

  @NonNull
  public final ImageButton noLikeBtn;

  @NonNull
  public final SwipeFlingAdapterView swipeImages;

  @NonNull
  public final LinearLayout topLview;

  /**
   * Does no checks of its own and relies on bind having already rejected any null view.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout buttonsLayout, @NonNull ImageButton likeBtn,
      @NonNull ImageButton noLikeBtn, @NonNull SwipeFlingAdapterView swipeImages,
      @NonNull LinearLayout topLview) {
    this.rootView = rootView;
    this.adView = adView;
    this.buttonsLayout = buttonsLayout;
    this.likeBtn = likeBtn;
    this.noLikeBtn = noLikeBtn;
    this.swipeImages = swipeImages;
    this.topLview = topLview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no layout params derived from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent.
    // The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
      // is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the missing view's id. Only the first missing id, in this lookup order, is ever
    // reported.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.like_btn;
      ImageButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.no_like_btn;
      ImageButton noLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noLikeBtn == null) {
        break missingId;
      }

      id = R.id.swipe_images;
      SwipeFlingAdapterView swipeImages = ViewBindings.findChildViewById(rootView, id);
      if (swipeImages == null) {
        break missingId;
      }

      id = R.id.topLview;
      LinearLayout topLview = ViewBindings.findChildViewById(rootView, id);
      if (topLview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, adView, buttonsLayout, likeBtn,
          noLikeBtn, swipeImages, topLview);
    }
    // getResourceName returns the package:type/entry form, so a missing like_btn gives a message
    // ending in ":id/like_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
