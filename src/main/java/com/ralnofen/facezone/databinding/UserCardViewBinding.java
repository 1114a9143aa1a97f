/*
 * Binds the user_card_view resource, a CardView root with two text views and one image view.
 * inflate passes the new tree to bind, which looks up locationNameTxt, nameAgeTxt and
 * profileImageView in that order. It throws a NullPointerException naming the first ID not found.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnofen.facezone.R;

public final class UserCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView locationNameTxt;

  @NonNull
  public final TextView nameAgeTxt;

  @NonNull
  public final ImageView profileImageView;

  private UserCardViewBinding(@NonNull CardView rootView, @NonNull TextView locationNameTxt,
      @NonNull TextView nameAgeTxt, @NonNull ImageView profileImageView) {
    this.rootView = rootView;
    this.locationNameTxt = locationNameTxt;
    this.nameAgeTxt = nameAgeTxt;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent true requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.user_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardViewBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.locationNameTxt;
      TextView locationNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTxt == null) {
        break missingId;
      }

      id = R.id.nameAgeTxt;
      TextView nameAgeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameAgeTxt == null) {
        break missingId;
      }

      // If profileImageView alone is missing, both text views are found first, and id ends as
      // R.id.profileImageView, which becomes the reported name.
      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      // The cast to CardView happens only after all three children are found, so a different root
      // type throws ClassCastException.
      return new UserCardViewBinding((CardView) rootView, locationNameTxt, nameAgeTxt,
          profileImageView);
    }
    // getResourceName needs an ID that exists in the resources. Here id is always one of the three
    // R.id constants set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
