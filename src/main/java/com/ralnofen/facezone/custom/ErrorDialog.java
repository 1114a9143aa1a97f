/*
 * Error dialog as a DialogFragment whose view is built from the ErrorMessage layout with the given
 * text; closing goes through onDismiss, which forwards to an optional listener.
 */
package com.ralnofen.facezone.custom;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralnofen.facezone.databinding.ErrorMessageBinding;

/**
 * Shows a message under an "Error" title with an OK button that closes it. The listener set by
 * setOnDismissListener runs whenever the dialog closes.
 */
public class ErrorDialog extends DialogFragment {
    private final String message;
    /**
     * Read only at dismiss time, so it may be set before or after the dialog is shown; null means
     * nobody is told.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public ErrorDialog(String message) {
        this.message = message;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ErrorMessageBinding binding = ErrorMessageBinding.inflate(inflater, container, false);
        binding.successDialogMessage.setText(message);
        // OK dismisses the fragment, which ends in onDismiss below.
        binding.successDialogOkButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The fragment's own dismissal runs first, then the listener.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
