/*
 * Binds a list of User objects into matched-person rows. Each row reports two separate events to
 * the listener, a tap on the row and a tap on its chat button, both with the position at click
 * time. getDocumentId turns that position into the person's mobile number.
 */
package com.ralnofen.facezone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnofen.facezone.databinding.MatchedUserViewBinding;
import com.ralnofen.facezone.model.User;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The people the user matched with: photo, name, age and city, and a chat button.
 */
public class MatchedUsersAdapter extends RecyclerView.Adapter<MatchedUsersAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);

        /**
         * Fired by the row's chat button, not by the row itself.
         */
        void onUpButtonClick(int position);
    }

    /**
     * Held by reference, so the caller must notify the adapter after changing the list.
     */
    private final ArrayList<User> users;
    private final Context context;
    private final OnItemClickListener listener;

    public MatchedUsersAdapter(ArrayList<User> users, Context context, OnItemClickListener listener) {
        this.users = users;
        this.context = context;
        this.listener = listener;
    }

    /** The matched person's mobile number, which their profile opens with. */
    public String getDocumentId(int position) {
        return users.get(position).getMobile();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(MatchedUserViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        User user = users.get(position);
        MatchedUserViewBinding row = holder.row;
        row.userName.setText(user.getName());
        row.userAge.setText(String.valueOf(user.getAge()));
        row.userCity.setText(user.getCity());
        // Clearing the image for an empty URL stops a recycled row from keeping the previous
        // person's photo.
        if (user.getImageUrl().isEmpty()) {
            row.userViewImage.setImageDrawable(null);
        } else {
            Picasso.get().load(user.getImageUrl()).into(row.userViewImage);
        }
        // Positions are read when the row is clicked; a row already removed reports -1.
        row.getRoot().setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        // The chat button has its own listener, separate from the row's.
        row.imageUserChat.setOnClickListener(v -> listener.onUpButtonClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MatchedUserViewBinding row;

        ViewHolder(MatchedUserViewBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
