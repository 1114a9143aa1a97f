/*
 * Feeds a swipe-card view from a list of User objects, one card per list index. getView reuses a
 * recycled card through its binding or inflates a new one, fills in name, age, city and photo, and
 * wires both buttons to the listener with that card's index.
 */
package com.ralnofen.facezone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnofen.facezone.databinding.SwipeCardViewBinding;
import com.ralnofen.facezone.model.User;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The swipe cards: one person each, with buttons for their details and for a comment.
 */
public class SwipeAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onUpBTNClick(int position);

        void onCommentBTNClick(int position);
    }

    private final Context context;
    private final List<User> users;
    private final OnItemClickListener listener;

    public SwipeAdapter(Context context, List<User> users, OnItemClickListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so ids follow list order rather than the person.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeCardViewBinding card = convertView == null
                ? SwipeCardViewBinding.inflate(LayoutInflater.from(context), parent, false)
                : SwipeCardViewBinding.bind(convertView);
        User user = users.get(position);
        card.userName.setText(user.getName());
        card.userAge.setText(String.valueOf(user.getAge()));
        card.userCity.setText(user.getCity());
        // An empty URL clears the image, so a recycled card does not keep the previous person's
        // photo.
        if (user.getImageUrl().isEmpty()) {
            card.profileImage.setImageDrawable(null);
        } else {
            Picasso.get().load(user.getImageUrl()).into(card.profileImage);
        }
        // Listeners are set again on every bind, so a reused card reports its new index, not the
        // one it was built for.
        card.imageUserDetails.setOnClickListener(v -> listener.onUpBTNClick(position));
        card.imageUserComment.setOnClickListener(v -> listener.onCommentBTNClick(position));
        return card.getRoot();
    }
}
