/*
 * Gives typed access to the views of the error_message layout: a title, message, OK button and
 * Lottie animation under a LinearLayout root. inflate builds the tree and calls bind. bind takes
 * the root itself as the Error field, then resolves the four children by id in order. It throws
 * with the resource name of the first missing id.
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

public final class ErrorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout Error;

  @NonNull
  public final TextView successDialogMessage;

  @NonNull
  public final Button successDialogOkButton;

  @NonNull
  public final TextView successDialogTitle;

  @NonNull
  public final LottieAnimationView successView;

  private ErrorMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Error,
      @NonNull TextView successDialogMessage, @NonNull Button successDialogOkButton,
      @NonNull TextView successDialogTitle, @NonNull LottieAnimationView successView) {
    this.rootView = rootView;
    this.Error = Error;
    this.successDialogMessage = successDialogMessage;
    this.successDialogOkButton = successDialogOkButton;
    this.successDialogTitle = successDialogTitle;
    this.successView = successView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; when attachToParent is true the root is added to
    // parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorMessageBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Error is the root cast to LinearLayout, so no lookup can fail for it and id is not set
      // here. A root of another type throws ClassCastException before any lookup.
      LinearLayout Error = (LinearLayout) rootView;

      // Lookup order is success_dialog_message, success_dialog_ok_button, success_dialog_title,
      // success_View; the first one absent is the one named in the exception.
      id = R.id.success_dialog_message;
      TextView successDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (successDialogMessage == null) {
        break missingId;
      }

      id = R.id.success_dialog_ok_button;
      Button successDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (successDialogOkButton == null) {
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

      return new ErrorMessageBinding((LinearLayout) rootView, Error, successDialogMessage,
          successDialogOkButton, successDialogTitle, successView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
