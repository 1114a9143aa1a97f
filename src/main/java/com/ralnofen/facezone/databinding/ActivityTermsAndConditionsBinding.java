/*
 * Binds the activity_terms_and_conditions layout: a ConstraintLayout root holding a back
 * ImageView, a WebView and a MaterialToolbar. inflate creates the tree and hands it to bind, which
 * looks up each child in alphabetical field order. It either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnofen.facezone.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView here, so the back_btn view in this layout may be any ImageView, while the
   * user-details binding declares its back_btn as ImageButton.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout main;

  /**
   * WebView bound from t_and_c; this binding only finds it, and loads no content into it.
   */
  @NonNull
  public final WebView tAndC;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout main, @NonNull WebView tAndC,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.main = main;
    this.tAndC = tAndC;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so the returned root is the layout's own root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Cast instead of looked up, so main is rootView itself and never causes a break.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.t_and_c;
      WebView tAndC = ViewBindings.findChildViewById(rootView, id);
      if (tAndC == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTermsAndConditionsBinding((ConstraintLayout) rootView, backBtn, main,
          tAndC, toolbar);
    }
    // id holds back_btn, t_and_c or toolbar, whichever check broke first; with back_btn present
    // but no WebView, the message names t_and_c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
