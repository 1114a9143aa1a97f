/*
 * Gives typed access to the single LottieAnimationView in the custom_loading_layout layout.
 * inflate builds the tree and calls bind. bind finds su_splashView among the root's children,
 * casts the root to RelativeLayout and returns the binding, or throws with the view's resource
 * name when it is absent.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnofen.facezone.R;

public final class CustomLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView suSplashView;

  private CustomLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView suSplashView) {
    this.rootView = rootView;
    this.suSplashView = suSplashView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only if attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.su_splashView;
      LottieAnimationView suSplashView = ViewBindings.findChildViewById(rootView, id);
      if (suSplashView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new CustomLoadingLayoutBinding((RelativeLayout) rootView, suSplashView);
    }
    // Only reachable with id set to su_splashView, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
