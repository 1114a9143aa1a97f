/*
 * Gives typed access to the seven named child views of the comment_view layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree, optionally add it to a parent and
 * hand it to bind. bind resolves every child by id in a fixed order. It either returns a fully
 * populated binding or throws naming the first id it could not find. Because the fields are final
 * and set only in the private constructor, a binding always refers to the tree it was built from.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnofen.facezone.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CommentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView commentSticker;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private CommentViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commentDate,
      @NonNull LinearLayout commentLayout, @NonNull ImageView commentSticker,
      @NonNull TextView commentText, @NonNull ShapeableImageView userImage,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentDate = commentDate;
    this.commentLayout = commentLayout;
    this.commentSticker = commentSticker;
    this.commentText = commentText;
    this.userImage = userImage;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no LayoutParams until it is added
   * to a container.
   */
  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout params be created from the parent without adding the
    // view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Lookups run comment_date, comment_layout, comment_sticker, comment_text, user_image,
    // user_info_layout, user_name. If only comment_text and user_name are missing, comment_text is
    // the one reported.
    missingId: {
      id = R.id.comment_date;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_sticker;
      ImageView commentSticker = ViewBindings.findChildViewById(rootView, id);
      if (commentSticker == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root is then cast to
      // ConstraintLayout.
      return new CommentViewBinding((ConstraintLayout) rootView, commentDate, commentLayout,
          commentSticker, commentText, userImage, userInfoLayout, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
