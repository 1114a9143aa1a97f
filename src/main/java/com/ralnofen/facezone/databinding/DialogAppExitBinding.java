/*
 * Gives typed access to the two CardView choices of the dialog_app_exit layout under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds the No card and
 * then the Yes card by id, and throws naming the first one it cannot find.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnofen.facezone.R;

public final class DialogAppExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dialogExitBtnNo;

  @NonNull
  public final CardView dialogExitBtnYes;

  private DialogAppExitBinding(@NonNull LinearLayout rootView, @NonNull CardView dialogExitBtnNo,
      @NonNull CardView dialogExitBtnYes) {
    this.rootView = rootView;
    this.dialogExitBtnNo = dialogExitBtnNo;
    this.dialogExitBtnYes = dialogExitBtnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. attachToParent true adds the root to parent afterwards,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_app_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppExitBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // dialogExit_btnNo is looked up before dialogExit_btnYes, so when both are missing the No id
    // is reported.
    missingId: {
      id = R.id.dialogExit_btnNo;
      CardView dialogExitBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitBtnNo == null) {
        break missingId;
      }

      id = R.id.dialogExit_btnYes;
      CardView dialogExitBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitBtnYes == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; anything else throws
      // ClassCastException.
      return new DialogAppExitBinding((LinearLayout) rootView, dialogExitBtnNo, dialogExitBtnYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
