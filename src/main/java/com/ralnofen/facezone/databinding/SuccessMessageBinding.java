/*
 * Binds the success_message resource, whose LinearLayout root holds a button, two text views and a
 * Lottie animation view. The inflate overloads create the tree and pass it to bind. bind finds the
 * four children in order and builds the instance only when all exist. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnofen.facezone.R;

public final class SuccessMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button successDialogButton;

  @NonNull
  public final TextView successDialogMessage;

  @NonNull
  public final TextView successDialogTitle;

  @NonNull
  public final LottieAnimationView successView;

  private SuccessMessageBinding(@NonNull LinearLayout rootView, @NonNull Button successDialogButton,
      @NonNull TextView successDialogMessage, @NonNull TextView successDialogTitle,
      @NonNull LottieAnimationView successView) {
    this.rootView = rootView;
    this.successDialogButton = successDialogButton;
    this.successDialogMessage = successDialogMessage;
    this.successDialogTitle = successDialogTitle;
    this.successView = successView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching. The manual addView
    // runs before bind, so if a child is missing, the exception is thrown with the root already
    // added to the parent.
    View root = inflater.inflate(R.layout.success_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessMessageBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. With both the
      // title and the button absent, the break happens at success_dialog_button and the title is
      // never searched.
      id = R.id.success_dialog_button;
      Button successDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (successDialogButton == null) {
        break missingId;
      }

      id = R.id.success_dialog_message;
      TextView successDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (successDialogMessage == null) {
        break missingId;
      }

      id = R.id.success_dialog_title;
      TextView successDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (successDialogTitle == null) {
        break missingId;
      }

      id = R.id.success_View;
      LottieAnimationView successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // after all four children were found.
      return new SuccessMessageBinding((LinearLayout) rootView, successDialogButton,
          successDialogMessage, successDialogTitle, successView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
