/*
 * Binds the matched_user_view layout, a ConstraintLayout root holding one ImageButton, three
 * TextViews and one ImageView. inflate produces the tree and passes it to bind. bind resolves the
 * five ids in order and builds an instance only when all are present, otherwise throwing with the
 * first missing id's name. Because the layout is small and every view is required, each instance
 * holds exactly five child views plus the root.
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
 * Can only be created through bind, since the constructor is private.
 */
public final class MatchedUserViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to it. getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageUserChat;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userCity;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userViewImage;

  /**
   * Trusts bind to have resolved every view; nothing here can be null when it is called through
   * bind.
   */
  private MatchedUserViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageUserChat, @NonNull TextView userAge, @NonNull TextView userCity,
      @NonNull TextView userName, @NonNull ImageView userViewImage) {
    this.rootView = rootView;
    this.imageUserChat = imageUserChat;
    this.userAge = userAge;
    this.userCity = userCity;
    this.userName = userName;
    this.userViewImage = userViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchedUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchedUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root. A given parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.matched_user_view, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchedUserViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled break skips the rest of the block, leaving id set to the first id not found
    // among the five.
    missingId: {
      id = R.id.image_user_chat;
      ImageButton imageUserChat = ViewBindings.findChildViewById(rootView, id);
      if (imageUserChat == null) {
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

      // Declared as ImageView, so any ImageView subclass with this id passes, while a view of
      // another type throws ClassCastException on assignment.
      id = R.id.user_view_image;
      ImageView userViewImage = ViewBindings.findChildViewById(rootView, id);
      if (userViewImage == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new MatchedUserViewBinding((ConstraintLayout) rootView, imageUserChat, userAge,
          userCity, userName, userViewImage);
    }
    // A missing user_city, for example, produces "Missing required view with ID: " followed by the
    // name ending in ":id/user_city".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
