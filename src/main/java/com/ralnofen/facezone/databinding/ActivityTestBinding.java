/*
 * Gives typed access to the views of the activity_test layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by id, casts the root
 * and returns a binding whose fields never change afterwards. bind also works on a tree inflated
 * elsewhere. A missing child makes bind throw rather than return a partly filled binding.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnofen.facezone.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton editImgBtn;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeableImageView profileImg;

  @NonNull
  public final TextView profileMobile;

  @NonNull
  public final TextView profileName;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton editImgBtn,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout main,
      @NonNull ShapeableImageView profileImg, @NonNull TextView profileMobile,
      @NonNull TextView profileName) {
    this.rootView = rootView;
    this.editImgBtn = editImgBtn;
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.profileImg = profileImg;
    this.profileMobile = profileMobile;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params, because attach is always false here.
    // Attaching happens below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks to the throw below, so the first absent id in lookup order is the
    // one reported.
    missingId: {
      id = R.id.edit_img_btn;
      ImageButton editImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (editImgBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by a child lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.profile_img;
      ShapeableImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_mobile;
      TextView profileMobile = ViewBindings.findChildViewById(rootView, id);
      if (profileMobile == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      return new ActivityTestBinding((ConstraintLayout) rootView, editImgBtn, linearLayout2, main,
          profileImg, profileMobile, profileName);
    }
    // getResourceName turns the failed id into its full package:id/name form, so a missing
    // profile_name produces a message ending in id/profile_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
