/*
 * Gives typed access to the views of the fragment_comments layout: a LinearLayout, a
 * RelativeLayout and a RecyclerView under a FrameLayout root. inflate builds the tree and calls
 * bind. bind resolves banner_ads, comment_noFound and comment_view by id in that order and returns
 * a binding only if all three are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bannerAds;

  @NonNull
  public final RelativeLayout commentNoFound;

  @NonNull
  public final RecyclerView commentView;

  private FragmentCommentsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bannerAds,
      @NonNull RelativeLayout commentNoFound, @NonNull RecyclerView commentView) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.commentNoFound = commentNoFound;
    this.commentView = commentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the caller to add the root to a
   * container.
   */
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; with attachToParent true the root is added to parent next, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_ads;
      LinearLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.comment_noFound;
      RelativeLayout commentNoFound = ViewBindings.findChildViewById(rootView, id);
      if (commentNoFound == null) {
        break missingId;
      }

      id = R.id.comment_view;
      RecyclerView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException; all three children
      // are non-null by this point.
      return new FragmentCommentsBinding((FrameLayout) rootView, bannerAds, commentNoFound,
          commentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
