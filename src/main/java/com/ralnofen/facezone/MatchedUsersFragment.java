/*
 * Lists the signed-in user's matches in a RecyclerView, fetched once from the backend when the
 * view is created, with a banner ad set up below. The phone number is read straight from the
 * "facezone" shared preferences and posted to the backend. Each entry of the response's "matches"
 * array becomes a User appended to the list the adapter holds, and an empty array or a "response"
 * key shows the not-found panel instead. Tapping a row opens the profile screen for the value the
 * adapter returns for that position.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.ralnofen.facezone.adapter.MatchedUsersAdapter;
import com.ralnofen.facezone.custom.AgeCalculator;
import com.ralnofen.facezone.custom.CustomLoading;
import com.ralnofen.facezone.custom.ServerRequest.CustomVolleyRequest;
import com.ralnofen.facezone.model.User;
import com.ralnofen.facezone.model.ads.AdsLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchedUsersFragment extends Fragment {

    private static final String TAG = MatchedUsersFragment.class.getName();
    private String mobileNo;
    private ArrayList<User> users;
    private MatchedUsersAdapter listAdapter;
    private CustomLoading cl;
    private AdsLoader adsLoader;
    private RelativeLayout noFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_matched_users, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tints the host's bottom navigation so the liked tab shows as the current one.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            ImageButton homeDetails = homeActivity.findViewById(R.id.home_details);
            homeDetails.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));

            ImageButton userDetails = homeActivity.findViewById(R.id.user_details);
            userDetails.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));

            ImageButton liked = homeActivity.findViewById(R.id.home_liked_or_disliked);
            liked.setColorFilter(ContextCompat.getColor(requireContext(), R.color.prime3));

            ImageButton chat = homeActivity.findViewById(R.id.home_chat);
            chat.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));
        }

        SharedPreferences sp = getActivity().getSharedPreferences("facezone", Context.MODE_PRIVATE);
        // Null when no "MOBILE" entry is stored; the value is posted as "mobile" to the matches
        // endpoint.
        mobileNo = sp.getString("MOBILE", null);
        cl = new CustomLoading(getActivity());

        // The same list instance is given to the adapter below, so users appended in the response
        // callback appear after notifyDataSetChanged.
        users = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(R.id.matchesUsers);
        noFound = view.findViewById(R.id.matchesUsers_noFound);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        listAdapter = new MatchedUsersAdapter(users, getContext(), new MatchedUsersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // This local shadows the field; the adapter's value for the row is passed as the
                // "mobile" extra of the profile screen.
                String mobileNo = listAdapter.getDocumentId(position);
                Intent userDetails = new Intent(getActivity(), ShowUserDetailsActivity.class);
                userDetails.putExtra("mobile", mobileNo);
                startActivity(userDetails);
                getActivity().overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_top);
            }

            @Override
            public void onUpButtonClick(int position) {
            }


        });

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(listAdapter);

        // The request is asynchronous, so the banner is set up while matches are still loading.
        loadUserData();

        adsLoader = AdsLoader.getInstance((AppCompatActivity) getActivity());
        adsLoader.setUpBannerAd(view.findViewById(R.id.banner_ads));
    }





    /**
     * Sends a single request for all matches; nothing clears users beforehand, so each call
     * appends to the existing list.
     */
    private void loadUserData() {
        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobileNo);
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }

        cl.show();
        CustomVolleyRequest.sendJsonRequest(getContext(), "/backend/process/load_matched_users.php", data, new CustomVolleyRequest.VolleyCallback() {
            @Override
            public boolean onSuccessResponse(JSONObject response) {
                cl.dismiss();
                try {
                    Log.i(TAG, "Server Response: " + response.toString());

                    // Parse the response and populate the users list
                    if (response.has("matches")) {
                        JSONArray usersArray = response.getJSONArray("matches");
                        for (int i = 0; i < usersArray.length(); i++) {
                            JSONObject userObject = usersArray.getJSONObject(i);

                            // Every field is read with getString, so one entry missing a key
                            // throws and stops parsing the rest of the array.
                            String document_id = userObject.getString("match_id");
                            String userMobile = userObject.getString("user_mobile");
                            String userName = userObject.getString("user_name");
                            String userCity = userObject.getString("user_city");
                            String userDob = userObject.getString("user_dob");
                            // Age is derived on the client from the date of birth text.
                            int userAge = AgeCalculator.calculateAge(userDob);
                            String imageUrl = userObject.getString("user_image");
                            if (!imageUrl.isEmpty()) {
                                // The server gives a path relative to /backend/process/; the
                                // timestamp query makes each load a distinct URL so a cached copy
                                // is not reused.
                                imageUrl = CustomVolleyRequest.getServerUrl() + "/backend/process/" + imageUrl + "?timestamp=" + System.currentTimeMillis();
                            }


                            User user = new User(userName, userCity, userAge, userMobile ,imageUrl);
                            users.add(user);
                        }

                        // An empty "matches" array, for example [], shows the not-found panel; any
                        // entries hide it.
                        if (usersArray.length() == 0) {
                            noFound.setVisibility(View.VISIBLE);
                        } else {
                            noFound.setVisibility(View.GONE);
                        }

                            listAdapter.notifyDataSetChanged(); // Notify RecyclerView to refresh
                        } else if (response.has("response")) {
                            // A reply carrying "response" instead of "matches" also shows the
                            // not-found panel.
                            noFound.setVisibility(View.VISIBLE);
                            response.getString("response");
                        }

                } catch (JSONException e) {
                    cl.dismiss();
                    Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                }
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the dialog is dismissed and the list and panel stay as they
                // were.
                cl.dismiss();
                Log.e(TAG, "Volley Error: " + error.toString());

            }
        });
    }


}
