/*
 * Binds the fragment_matched_users layout: a FrameLayout root holding a LinearLayout, a
 * RecyclerView and a RelativeLayout, all three required. inflate creates the tree and delegates to
 * bind, which resolves the three ids in order. It either returns a fully populated instance or
 * throws, naming the first id it could not find.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnofen.facezone.R;

/**
 * Each field is set once by the private constructor and never reassigned, so the references stay
 * valid for the life of the tree they came from.
 */
public final class FragmentMatchedUsersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bannerAds;

  @NonNull
  public final RecyclerView matchesUsers;

  @NonNull
  public final RelativeLayout matchesUsersNoFound;

  private FragmentMatchedUsersBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bannerAds, @NonNull RecyclerView matchesUsers,
      @NonNull RelativeLayout matchesUsersNoFound) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.matchesUsers = matchesUsers;
    this.matchesUsersNoFound = matchesUsersNoFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root even when a parent is given;
    // attaching is decided separately just below.
    View root = inflater.inflate(R.layout.fragment_matched_users, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchedUsersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in field order, so if both banner_ads and matchesUsers_noFound are absent, only
    // banner_ads appears in the error.
    missingId: {
      id = R.id.banner_ads;
      LinearLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.matchesUsers;
      RecyclerView matchesUsers = ViewBindings.findChildViewById(rootView, id);
      if (matchesUsers == null) {
        break missingId;
      }

      id = R.id.matchesUsers_noFound;
      RelativeLayout matchesUsersNoFound = ViewBindings.findChildViewById(rootView, id);
      if (matchesUsersNoFound == null) {
        break missingId;
      }

      // Both the RecyclerView and the RelativeLayout must exist for the binding to be built, even
      // though they are separate views under the same root.
      return new FragmentMatchedUsersBinding((FrameLayout) rootView, bannerAds, matchesUsers,
          matchesUsersNoFound);
    }
    // The id left in place by the failed step is turned back into its resource name for the
    // message, for example ":id/matchesUsers" when the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
