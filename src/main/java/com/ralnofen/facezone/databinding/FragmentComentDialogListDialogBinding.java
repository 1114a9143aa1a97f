/*
 * Gives typed access to the views of the fragment_coment_dialog_list_dialog layout, rooted at a
 * MaterialCardView. These are a comment text field with its add button, plus six image buttons
 * each declared next to a price TextView. Either inflate overload builds the tree and passes the
 * root to bind. bind resolves all fourteen children by id in a fixed order and returns a binding
 * only when every one is present. The first id that fails to resolve stops the lookups and is
 * reported by name in a NullPointerException, so no partly filled binding is ever returned.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnofen.facezone.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentComentDialogListDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton addComment;

  @NonNull
  public final EditText commentEditText;

  /**
   * Fields from here on come in button-then-price pairs (fire, flower, friends, heart, lightning,
   * match), and bind looks them up in this same order.
   */
  @NonNull
  public final ImageButton stFire;

  @NonNull
  public final TextView stFirePrice;

  @NonNull
  public final ImageButton stFlower;

  @NonNull
  public final TextView stFlowerPrice;

  @NonNull
  public final ImageButton stFriends;

  @NonNull
  public final TextView stFriendsPrice;

  @NonNull
  public final ImageButton stHeart;

  @NonNull
  public final TextView stHeartPrice;

  @NonNull
  public final ImageButton stLightning;

  @NonNull
  public final TextView stLightningPrice;

  @NonNull
  public final ImageButton stMatch;

  @NonNull
  public final TextView stMatchPrice;

  /**
   * Private, so an instance can only be obtained through bind, after all fourteen views have been
   * found; the argument order matches the field declarations.
   */
  private FragmentComentDialogListDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton addComment, @NonNull EditText commentEditText,
      @NonNull ImageButton stFire, @NonNull TextView stFirePrice, @NonNull ImageButton stFlower,
      @NonNull TextView stFlowerPrice, @NonNull ImageButton stFriends,
      @NonNull TextView stFriendsPrice, @NonNull ImageButton stHeart,
      @NonNull TextView stHeartPrice, @NonNull ImageButton stLightning,
      @NonNull TextView stLightningPrice, @NonNull ImageButton stMatch,
      @NonNull TextView stMatchPrice) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.commentEditText = commentEditText;
    this.stFire = stFire;
    this.stFirePrice = stFirePrice;
    this.stFlower = stFlower;
    this.stFlowerPrice = stFlowerPrice;
    this.stFriends = stFriends;
    this.stFriendsPrice = stFriendsPrice;
    this.stHeart = stHeart;
    this.stHeartPrice = stHeartPrice;
    this.stLightning = stLightning;
    this.stLightningPrice = stLightningPrice;
    this.stMatch = stMatch;
    this.stMatchPrice = stMatchPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with a null parent and no attachment, so the root receives no
   * LayoutParams from a container.
   */
  @NonNull
  public static FragmentComentDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComentDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent. A true value adds the root to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_coment_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComentDialogListDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Lookups begin with add_comment and commentEditText, then go through each sticker button
    // followed by its price. A layout lacking only st_heart_price and st_match therefore reports
    // st_heart_price.
    missingId: {
      id = R.id.add_comment;
      ImageButton addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.st_fire;
      ImageButton stFire = ViewBindings.findChildViewById(rootView, id);
      if (stFire == null) {
        break missingId;
      }

      id = R.id.st_fire_price;
      TextView stFirePrice = ViewBindings.findChildViewById(rootView, id);
      if (stFirePrice == null) {
        break missingId;
      }

      id = R.id.st_flower;
      ImageButton stFlower = ViewBindings.findChildViewById(rootView, id);
      if (stFlower == null) {
        break missingId;
      }

      id = R.id.st_flower_price;
      TextView stFlowerPrice = ViewBindings.findChildViewById(rootView, id);
      if (stFlowerPrice == null) {
        break missingId;
      }

      id = R.id.st_friends;
      ImageButton stFriends = ViewBindings.findChildViewById(rootView, id);
      if (stFriends == null) {
        break missingId;
      }

      id = R.id.st_friends_price;
      TextView stFriendsPrice = ViewBindings.findChildViewById(rootView, id);
      if (stFriendsPrice == null) {
        break missingId;
      }

      id = R.id.st_heart;
      ImageButton stHeart = ViewBindings.findChildViewById(rootView, id);
      if (stHeart == null) {
        break missingId;
      }

      id = R.id.st_heart_price;
      TextView stHeartPrice = ViewBindings.findChildViewById(rootView, id);
      if (stHeartPrice == null) {
        break missingId;
      }

      id = R.id.st_lightning;
      ImageButton stLightning = ViewBindings.findChildViewById(rootView, id);
      if (stLightning == null) {
        break missingId;
      }

      id = R.id.st_lightning_price;
      TextView stLightningPrice = ViewBindings.findChildViewById(rootView, id);
      if (stLightningPrice == null) {
        break missingId;
      }

      id = R.id.st_match;
      ImageButton stMatch = ViewBindings.findChildViewById(rootView, id);
      if (stMatch == null) {
        break missingId;
      }

      id = R.id.st_match_price;
      TextView stMatchPrice = ViewBindings.findChildViewById(rootView, id);
      if (stMatchPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a MaterialCardView.
      return new FragmentComentDialogListDialogBinding((MaterialCardView) rootView, addComment,
          commentEditText, stFire, stFirePrice, stFlower, stFlowerPrice, stFriends, stFriendsPrice,
          stHeart, stHeartPrice, stLightning, stLightningPrice, stMatch, stMatchPrice);
    }
    // getResourceName turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
