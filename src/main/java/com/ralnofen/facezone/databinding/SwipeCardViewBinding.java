/*
 * Binds the swipe_card_view resource: a ConstraintLayout root containing two image buttons, an
 * image view and three text views. Each inflate call ends in bind, which searches for the six
 * children in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing ID.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnofen.facezone.R;

/**
 * Instances exist only through bind, so every field is assigned once and is non-null after
 * construction.
 */
public final class SwipeCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageUserComment;

  @NonNull
  public final ImageButton imageUserDetails;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userCity;

  @NonNull
  public final TextView userName;

  private SwipeCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageUserComment, @NonNull ImageButton imageUserDetails,
      @NonNull ImageView profileImage, @NonNull TextView userAge, @NonNull TextView userCity,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.imageUserComment = imageUserComment;
    this.imageUserDetails = imageUserDetails;
    this.profileImage = profileImage;
    this.userAge = userAge;
    this.userCity = userCity;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout parameters for the root, so whoever adds
    // it to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swipe_card_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeCardViewBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that is missing.
    int id;
    missingId: {
      // The lookups go from image_user_comment to user_name. A layout missing both user_age and
      // user_city reports user_age, because the break at the first miss skips the rest.
      id = R.id.image_user_comment;
      ImageButton imageUserComment = ViewBindings.findChildViewById(rootView, id);
      if (imageUserComment == null) {
        break missingId;
      }

      id = R.id.image_user_details;
      ImageButton imageUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageUserDetails == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.user_age;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_city;
      TextView userCity = ViewBindings.findChildViewById(rootView, id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a wrong
      // root type fails with ClassCastException instead of the missing-view error.
      return new SwipeCardViewBinding((ConstraintLayout) rootView, imageUserComment,
          imageUserDetails, profileImage, userAge, userCity, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
