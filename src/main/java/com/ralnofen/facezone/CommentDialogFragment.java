/*
 * Bottom sheet that lets the user send either a typed comment or one of six stickers to the screen
 * that opened it. The opener passes an OnCommentAddListener into the constructor. onViewCreated
 * finds the views, adds press animations and wires the send button and the stickers to that
 * listener. Each path calls onCommentAdded and then dismisses the sheet, and a sheet without a
 * listener closes itself in onCreate.
 */
package com.ralnofen.facezone;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnofen.facezone.custom.ButtonAnimation;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CommentDialogFragment extends BottomSheetDialogFragment{
    private EditText commentEditText;
    private ImageButton add_comment;
    private ImageButton st_heart, st_fire, st_lightning, st_friends, st_flower, st_match;

    private OnCommentAddListener listener;

    public interface OnCommentAddListener {
        /**
         * Only one side is filled: a text comment arrives with sticker and sticker_val null, and a
         * sticker arrives with commentText null.
         */
        void onCommentAdded(String commentText, String sticker, String sticker_val);
    }

    public CommentDialogFragment(OnCommentAddListener listener) {
        this.listener = listener;
    }

    /** Used when the system restores the sheet, e.g. after the screen turns. */
    public CommentDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored sheet has lost the listener of the screen that opened it, so it closes; the
        // comment button opens a working one.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_coment_dialog_list_dialog, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commentEditText = view.findViewById(R.id.commentEditText);
        add_comment = view.findViewById(R.id.add_comment);

        st_heart = view.findViewById(R.id.st_heart);
        st_fire = view.findViewById(R.id.st_fire);
        st_lightning = view.findViewById(R.id.st_lightning);
        st_friends = view.findViewById(R.id.st_friends);
        st_flower = view.findViewById(R.id.st_flower);
        st_match = view.findViewById(R.id.st_match);

        // Reads the stored mobile number and mask from the app's private "facezone" preferences;
        // either is null when its key was never saved. They go into static fields, so every
        // instance of this sheet shares them and overwrites them on each open.
        SharedPreferences sharedPreferences=requireActivity().getSharedPreferences("facezone", Context.MODE_PRIVATE);
        mobileNo=sharedPreferences.getString("MOBILE",null);
        mask=sharedPreferences.getString("MASK",null);

        new ButtonAnimation.Builder(requireActivity(), st_heart, 1)
                .setScale(1.1f).setOnlyScale(true).build();
        new ButtonAnimation.Builder(requireActivity(), st_fire, 1)
                .setScale(1.1f).setOnlyScale(true).build();
        new ButtonAnimation.Builder(requireActivity(), st_lightning, 1)
                .setScale(1.1f).setOnlyScale(true).build();
        new ButtonAnimation.Builder(requireActivity(), st_friends, 1)
                .setScale(1.1f).setOnlyScale(true).build();
        new ButtonAnimation.Builder(requireActivity(), st_flower, 1)
                .setScale(1.1f).setOnlyScale(true).build();
        new ButtonAnimation.Builder(requireActivity(), st_match, 1)
                .setScale(1.1f).setOnlyScale(true).build();

        // Runs on every touch event and builds a fresh animation each time. Returning false leaves
        // the event unconsumed, so the click listener below still fires.
        add_comment.setOnTouchListener((view1, motionEvent) -> {
            new ButtonAnimation.Builder(requireActivity(), add_comment, 1).build();
            return false;
        });

        // Because of the trim, a blank or whitespace-only entry sends nothing and the sheet stays
        // open. The same happens when no listener is set.
        add_comment.setOnClickListener(view1 -> {
            String comment = commentEditText.getText().toString().trim();
            if (!comment.isEmpty()) {
                if (listener != null) {
                    listener.onCommentAdded(comment, null,null);
                    dismiss();
                }
            }
        });

        // One listener serves all six stickers and tells them apart by view id. Each sticker
        // carries the value "5". An id not in the chain leaves sticker null, so nothing is sent
        // and the sheet stays open.
        View.OnClickListener stickerClickListener = stickerView -> {
            String sticker = null,sticker_val=null;
            if (stickerView.getId() == R.id.st_heart) {
                sticker = "heart";
                sticker_val = "5";
            } else if (stickerView.getId() == R.id.st_fire) {
                sticker = "fire";
                sticker_val = "5";
            } else if (stickerView.getId() == R.id.st_lightning) {
                sticker = "lightning";
                sticker_val = "5";
            } else if (stickerView.getId() == R.id.st_friends) {
                sticker = "friends";
                sticker_val = "5";
            } else if (stickerView.getId() == R.id.st_flower) {
                sticker = "flower";
                sticker_val = "5";
            } else if (stickerView.getId() == R.id.st_match) {
                sticker = "match";
                sticker_val = "5";
            }

            if (listener != null && sticker != null) {
                listener.onCommentAdded(null, sticker,sticker_val);
                dismiss();
            }

        };

        st_heart.setOnClickListener(stickerClickListener);
        st_fire.setOnClickListener(stickerClickListener);
        st_lightning.setOnClickListener(stickerClickListener);
        st_friends.setOnClickListener(stickerClickListener);
        st_flower.setOnClickListener(stickerClickListener);
        st_match.setOnClickListener(stickerClickListener);

    }
    private static final String TAG = "com.ralnofen.facezone.CommentDialogFragment";
    private static String mobileNo,mask,url,errorName,successTitle,successName,price;
}
