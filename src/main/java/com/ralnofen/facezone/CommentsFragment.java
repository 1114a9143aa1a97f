/*
 * Shows the comments list for the saved user and marks the chat tab as current when the host is
 * HomeActivity. onViewCreated reads the stored mobile number, builds one list that it shares with
 * CommentAdapter, and attaches the adapter before loadCommentData starts the server request. The
 * request callback parses the "matches" array into Comments objects and appends them to that same
 * list. It then toggles the empty-state layout and notifies the adapter. Tapping a row opens
 * ShowUserDetailsActivity with the identifier the adapter gives for that position.
 */
package com.ralnofen.facezone;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.ralnofen.facezone.adapter.CommentAdapter;
import com.ralnofen.facezone.custom.CustomLoading;
import com.ralnofen.facezone.custom.ServerRequest.CustomVolleyRequest;
import com.ralnofen.facezone.model.Comments;
import com.ralnofen.facezone.model.ads.AdsLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentsFragment extends Fragment {
    private static final String TAG = CommentsFragment.class.getName();
    private String mobileNo;
    /**
     * The same instance is handed to CommentAdapter, so rows appended in loadCommentData appear
     * once notifyDataSetChanged runs.
     */
    private ArrayList<Comments> comments;
    private CommentAdapter commentAdapter;
    private CustomLoading cl;
    /**
     * Made visible only when a "matches" response leaves the list empty, and hidden otherwise.
     */
    private RelativeLayout noFound;
    private AdsLoader adsLoader;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comments, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tab buttons belong to HomeActivity's layout, so they are tinted only when hosted
        // there: gray for the three other tabs and prime3 for the chat tab.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity activity = (HomeActivity) getActivity();
            ((ImageButton) activity.findViewById(R.id.home_details)).setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));
            ((ImageButton) activity.findViewById(R.id.user_details)).setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));
            ((ImageButton) activity.findViewById(R.id.home_liked_or_disliked)).setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));
            ((ImageButton) activity.findViewById(R.id.home_chat)).setColorFilter(ContextCompat.getColor(requireContext(), R.color.prime3));
        }

        SharedPreferences preferences = getActivity().getSharedPreferences("facezone", Context.MODE_PRIVATE);
        // Null when no "MOBILE" entry is stored; org.json's put drops a key whose value is null,
        // so the request then carries no "mobile" field.
        mobileNo = preferences.getString("MOBILE", null);

        cl = new CustomLoading(getActivity());
        comments = new ArrayList<>();

        RecyclerView commentRecyclerView = view.findViewById(R.id.comment_view);
        noFound = view.findViewById(R.id.comment_noFound);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // The listener reads the commentAdapter field when a row is clicked, after the assignment
        // has completed.
        commentAdapter = new CommentAdapter(comments, getContext(), new CommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The identifier the adapter returns for the tapped position is passed on as the
                // "mobile" extra.
                String documentId = commentAdapter.getDocumentId(position);

                Intent intent = new Intent(getActivity(), ShowUserDetailsActivity.class);
                intent.putExtra("mobile", documentId);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_top);
            }
        });

        commentRecyclerView.setLayoutManager(layoutManager);
        commentRecyclerView.setAdapter(commentAdapter);

        // Runs after the adapter is attached, so the callback's notifyDataSetChanged refreshes a
        // list the RecyclerView is already showing.
        loadCommentData();

        adsLoader = AdsLoader.getInstance((AppCompatActivity) getActivity());
        adsLoader.setUpBannerAd(view.findViewById(R.id.banner_ads));

    }

    /**
     * Posts the mobile number to the load_comments endpoint and fills the shared comments list
     * from the reply; the loading indicator is dismissed on success, on a JSON error and on a
     * network error.
     */
    private void loadCommentData() {

        JSONObject requestObject = new JSONObject();
        // A JSONException here is only logged, and the request is still sent.
        try {
            requestObject.put("mobile", mobileNo);
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }

        cl.show();
        String url = "/backend/process/load_comments.php";
        CustomVolleyRequest.sendJsonRequest(getContext(), url, requestObject, new CustomVolleyRequest.VolleyCallback() {
            @Override
            public boolean onSuccessResponse(JSONObject response) {
                cl.dismiss();
                try {
                    Log.i(TAG, "Server Response: " + response.toString());

                    if (response.has("matches")) {
                        JSONArray commentsArray = response.getJSONArray("matches");

                        // Each element must hold all six string keys. getString throws on a
                        // missing key, which ends the loop: rows already added stay in the list,
                        // but the visibility toggle and the notify call are skipped.
                        for (int i = 0; i < commentsArray.length(); i++) {
                            JSONObject data = commentsArray.getJSONObject(i);
                            String name = data.getString("username");
                            String date = data.getString("commentDate");
                            String text = data.getString("commentText");
                            String sticker = data.getString("stickerUrl");
                            String img = data.getString("userImageUrl");
                            String mobile = data.getString("com_mobile");

                            // Both formats use the default locale and time zone, so the time is
                            // not shifted. Seconds are dropped and " | " is placed between the
                            // date and the time.
                            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd | HH:mm");
                            Date parsedDate = inputFormat.parse(date);
                            String formattedDate = outputFormat.format(parsedDate);

                            String imgUrl = img;
                            // An empty image path is kept as-is. Otherwise the relative path is
                            // prefixed with the server base and "/backend/process/", and the
                            // current milliseconds are added as a query. For "a.jpg", that gives
                            // base + "/backend/process/a.jpg?timestamp=" + millis, a different URL
                            // on every load.
                            if (!img.isEmpty()) {
                                imgUrl = CustomVolleyRequest.getServerUrl() + "/backend/process/" + img + "?timestamp=" + System.currentTimeMillis();
                            }

                            // The list is not cleared beforehand, so a second call on the same
                            // fragment instance would append the rows again.
                            comments.add(new Comments(name, formattedDate, text, sticker, imgUrl, mobile));
                        }

                        if (comments.isEmpty()) {
                            noFound.setVisibility(View.VISIBLE);
                        } else {
                            noFound.setVisibility(View.GONE);
                        }
                        commentAdapter.notifyDataSetChanged();

                    } else if (response.has("response")) {
                        response.getString("response");
                    }
                } catch (JSONException e) {
                    cl.dismiss();
                    Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                } catch (ParseException e) {
                }
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure leaves the list and the empty-state layout as they were.
                cl.dismiss();
                Log.e(TAG, "Volley Error: " + error.toString());
            }
        });
    }
}
