/*
 * Binds a list of Comments into RecyclerView rows. Each row chooses between sticker and text by
 * looking up a drawable named after the sticker field: a hit shows the sticker and hides the text,
 * and a miss does the reverse. A tap on a row reports its current position to the listener, and
 * getDocumentId maps that position to the commenter's mobile number.
 */
package com.ralnofen.facezone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnofen.facezone.databinding.CommentViewBinding;
import com.ralnofen.facezone.model.Comments;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Comments left on the user's profile: the commenter's photo and name, the date, and the text or
 * the sticker (a sticker name shows its sticker_* drawable).
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The caller's list is kept by reference, so after changing it the caller must notify the
     * adapter.
     */
    private final ArrayList<Comments> comments;
    private final Context context;
    private final OnItemClickListener listener;

    public CommentAdapter(ArrayList<Comments> comments, Context context, OnItemClickListener listener) {
        this.comments = comments;
        this.context = context;
        this.listener = listener;
    }

    /** The commenter's mobile number, which their profile opens with. */
    public String getDocumentId(int position) {
        return comments.get(position).getCom_mobile();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CommentViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Comments comment = comments.get(position);
        CommentViewBinding row = holder.row;
        row.userName.setText(comment.getUserName());
        row.commentDate.setText(comment.getCommentDate());
        row.commentText.setText(comment.getCommentText());
        // getIdentifier returns 0 when no drawable has that name; a sticker field of "heart", for
        // example, looks up sticker_heart. Both visibilities are set on every bind because rows
        // are recycled.
        int sticker = context.getResources().getIdentifier("sticker_" + comment.getStickerUrl(), "drawable", context.getPackageName());
        // A resource id of 0 clears the image.
        row.commentSticker.setImageResource(sticker);
        row.commentSticker.setVisibility(sticker == 0 ? View.GONE : View.VISIBLE);
        row.commentText.setVisibility(sticker == 0 ? View.VISIBLE : View.GONE);
        // Clearing the image for an empty URL stops a recycled row from showing the previous
        // commenter's photo.
        if (comment.getUserImageUrl().isEmpty()) {
            row.userImage.setImageDrawable(null);
        } else {
            Picasso.get().load(comment.getUserImageUrl()).into(row.userImage);
        }
        // The position is read when the row is clicked, so a row that moved reports its current
        // index; a removed row reports -1.
        row.getRoot().setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CommentViewBinding row;

        ViewHolder(CommentViewBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
