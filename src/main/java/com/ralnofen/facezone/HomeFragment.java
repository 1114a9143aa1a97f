/*
 * Shows a swipeable stack of other users' profile cards, fetched from the backend in pages of
 * PAGE_SIZE, and reports each left or right swipe to the server as a dislike or like. When the
 * view is created it first checks whether the signed-in user's own profile is complete and opens
 * the profile-entry screen if it is not. It then wires the like and dislike buttons to the top
 * card, binds the fling adapter to the shared users list and requests the first page. Each swipe
 * removes the head of users, and every fourth or eighth swipe, depending on the stored status,
 * requests the next page; currentOffset, isLoading and hasMoreUsers keep these requests from
 * overlapping or repeating. Card buttons open a profile screen or a comment sheet, and a sticker
 * comment also sends a charge request to an endpoint chosen by the phone number prefix.
 */
package com.ralnofen.facezone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.ralnofen.facezone.adapter.SwipeAdapter;
import com.ralnofen.facezone.custom.AgeCalculator;
import com.ralnofen.facezone.custom.ButtonAnimation;
import com.ralnofen.facezone.custom.CustomLoading;
import com.ralnofen.facezone.custom.ErrorDialog;
import com.ralnofen.facezone.custom.ServerRequest.CustomVolleyRequest;
import com.ralnofen.facezone.custom.SharedPrefs;
import com.ralnofen.facezone.model.User;
import com.ralnofen.facezone.model.ads.AdsLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements SwipeAdapter.OnItemClickListener {

    private static final String TAG = HomeFragment.class.getName();
    private static final int PAGE_SIZE = 10; // Number of users to load per request
    /**
     * Advanced only after a successful page, by the number of users actually returned, so a full
     * first page moves it from 0 to 10.
     */
    private int currentOffset = 0; // Tracks the offset for pagination
    /**
     * Cleared in both network callbacks and when the request body cannot be built, so a failed
     * request never blocks later pages.
     */
    private boolean isLoading = false; // Prevent multiple loading requests
    /**
     * Set to false once a page returns fewer than PAGE_SIZE users or has no "users" key;
     * onViewCreated sets it back to true.
     */
    private boolean hasMoreUsers = true; // To track if more users are available

    ImageButton like, super_like, no_like;
    /**
     * The same list instance is given to SwipeAdapter, so adding or removing here changes the card
     * stack once notifyDataSetChanged is called.
     */
    private List<User> users;
    SwipeAdapter swipeAdapter;
    private SwipeFlingAdapterView flingContainer;
    private String mobileNo;
    /**
     * Read from SharedPrefs and sent only in the charge request built by casAPI.
     */
    private String mask;
    /**
     * Relative endpoint path written by determineUrl and read by casAPI, so determineUrl must run
     * first.
     */
    private String url;
    private String errorName;
    private CustomLoading cl;
    private AdsLoader loader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_home, container, false);
    }


     @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loader = AdsLoader.getInstance((AppCompatActivity) getActivity());

        // Tints the host's bottom navigation so the home button shows as the current tab; this is
        // skipped when another activity hosts the fragment.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            ImageButton homeDetails = homeActivity.findViewById(R.id.home_details);
            homeDetails.setColorFilter(ContextCompat.getColor(requireContext(), R.color.prime3));

            ImageButton userDetails = homeActivity.findViewById(R.id.user_details);
            userDetails.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));

            ImageButton liked = homeActivity.findViewById(R.id.home_liked_or_disliked);
            liked.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));

            ImageButton chat = homeActivity.findViewById(R.id.home_chat);
            chat.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = view.findViewById(R.id.adView);
        adView.loadAd(adRequest);

        mobileNo = SharedPrefs.getMobile(getContext());
        mask = SharedPrefs.getMask(getContext());
        cl = new CustomLoading(getActivity());
        like = view.findViewById(R.id.like_btn);
        no_like = view.findViewById(R.id.no_like_btn);

        Log.i(TAG, mobileNo);

        // An incomplete profile, or a failed lookup, sends the user to the details-entry screen; a
        // complete profile needs no action.
        findData(new IsData() {
            @Override
            public void onNoData() {
                Intent add_user = new Intent(getContext(), AddUserDetailsActivity.class);
                startActivity(add_user);
            }

            @Override
            public void onIsData() {

            }
        });


        // The buttons drive the top card the same way a finger swipe does, so onRightCardExit or
        // onLeftCardExit and removeFirstObjectInAdapter still run. The null check covers an empty
        // stack.
        like.setOnClickListener(view1 -> {
            if (flingContainer.getTopCardListener() != null) {
                flingContainer.getTopCardListener().selectRight();
            }
        });

        no_like.setOnClickListener(view1 -> {
            if (flingContainer.getTopCardListener() != null) {
                flingContainer.getTopCardListener().selectLeft();
            }
        });

        new ButtonAnimation.Builder(getActivity(), like, 1).build();
        new ButtonAnimation.Builder(getActivity(), no_like, 1).build();

        // Assigned after the button listeners are registered; those listeners read the field only
        // when clicked, by which time it is set.
        flingContainer = view.findViewById(R.id.swipe_images);

        // Initialize users list and adapter
        users = new ArrayList<>();
        swipeAdapter = new SwipeAdapter(getActivity(), users, this);
        flingContainer.setAdapter(swipeAdapter);

        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                Log.d(TAG, "Before remove: users size = " + users.size());
                // The library calls this once the top card has left, and the top card corresponds
                // to index 0 of users. Removing it lets the next user show and re-checks whether
                // the buttons should be disabled.
                users.remove(0); // Remove the first item
                updateButtonState();
                swipeAdapter.notifyDataSetChanged();
                Log.d(TAG, "After remove: users size = " + users.size());
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                // The exited card's data object is the User the adapter took from users.
                User user = (User) dataObject;
                sendSwipeAction(user.getMobile(), "dislike");
                Toast.makeText(getContext(), "Disliked!", Toast.LENGTH_SHORT).show();

                // Increment swipe count and check if more users need to be loaded
                incrementSwipeCount();
            }

            @Override
            public void onRightCardExit(Object dataObject) {

                User user = (User) dataObject;
                sendSwipeAction(user.getMobile(), "like");
                Toast.makeText(getContext(), "Liked!", Toast.LENGTH_SHORT).show();

                // Increment swipe count and check if more users need to be loaded
                incrementSwipeCount();
            }

            @Override
            public void onAdapterAboutToEmpty(int i) {
                Log.d(TAG, "Items in adapter: " + i);
            }

            @Override
            public void onScroll(float v) {

            }
        });
        flingContainer.setOnItemClickListener((itemPosition, dataObject) -> {
            // Card clicks are not handled
        });

        // Initialize pagination
        currentOffset = 0;
        hasMoreUsers = true;
        // Because isLoading starts false and the offset is 0, this first request passes the guard
        // in loadUserData and shows the loading dialog.
        loadUserData(PAGE_SIZE, currentOffset);

        // Set initial button state
        updateButtonState();

    }

    /**
     * Disables and dims both buttons while there are no cards to act on. It is called after every
     * removal and after every page load.
     */
    private void updateButtonState() {
        if (users.isEmpty()) {
            like.setEnabled(false);
            no_like.setEnabled(false);
            like.setAlpha(0.5f);
            no_like.setAlpha(0.5f);
        } else {
            like.setEnabled(true);
            no_like.setEnabled(true);
            like.setAlpha(1f);
            no_like.setAlpha(1f);
        }
    }


    /**
     * Posts the user's mobile and judges the profile complete only if name, dob and city are
     * non-empty and gender is exactly "Male" or "Female".
     */
    private void findData(IsData isData) {
        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobileNo);
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }
        cl.show();

        CustomVolleyRequest.sendJsonRequest(getActivity(), "/backend/process/get_user_details_process.php", data, new CustomVolleyRequest.VolleyCallback() {
            @Override
            public boolean onSuccessResponse(JSONObject response) {

                cl.dismiss();
                try {
                    Log.i(TAG, "Server Response: " + response.toString());

                    String name = response.optString("name", "");
                    String dob = response.optString("dob", "");
                    String genderText = response.optString("gender", "");
                    String city = response.optString("city", "");

                    // 0 means unrecognised; for example a gender of "Other" or an empty one stays
                    // 0 and counts as incomplete.
                    int selectedGenderId = 0;

                    if (genderText.equals("Male")) {
                        selectedGenderId = 1;
                    } else if (genderText.equals("Female")) {
                        selectedGenderId = 2;
                    }

                    if (name.isEmpty() || dob.isEmpty() || city.isEmpty() || selectedGenderId == 0) {
                        isData.onNoData();
                    } else {
                        isData.onIsData();
                    }


                } catch (Exception e) {
                    Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                    isData.onNoData();
                }
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                cl.dismiss();
                Log.e(TAG, "Volley Error: " + error.toString());
                // A network failure is treated the same as missing data, so the user is still sent
                // to the details-entry screen.
                isData.onNoData();
            }
        });
    }




    /**
     * Sends the swipe and shows a toast only when the reply has "match" set to true. Errors are
     * only logged and the card is not restored.
     */
    private void sendSwipeAction(String swipedMobile, String action) {
        JSONObject data = new JSONObject();
        try {
            data.put("swiper_mobile", mobileNo);
            data.put("swiped_mobile", swipedMobile);
            data.put("action", action);
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }

        CustomVolleyRequest.sendJsonRequest(getContext(),
                "/backend/process/swipe_action_process.php",
                data,
                new CustomVolleyRequest.VolleyCallback() {
                    @Override
                    public boolean onSuccessResponse(JSONObject response) {
                        try {
                            // The has check skips replies without "match"; a value that is not a
                            // boolean throws and is caught below.
                            if (response.has("match") && response.getBoolean("match")) {
                                Toast.makeText(getContext(), "It's a match!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                        }
                        return false;
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "Volley Error: " + error.toString());
                    }
                }
        );
    }

    /**
     * Requests limit users starting at offset and appends the parsed users to the shared list. The
     * offset argument is captured by the callbacks so they know whether this was the first page.
     */
    private void loadUserData(int limit, int offset) {
        // With a request already in flight, or once the server has signalled the end, the call
        // does nothing.
        if (isLoading || !hasMoreUsers) return; // Prevent duplicate requests or loading when no more users
        isLoading = true;

        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobileNo);
            data.put("limit", limit);
            data.put("offset", offset);

            System.out.println("Limit: " + limit + " | Offset: " + offset);
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
            isLoading = false;
            return;
        }

        // The blocking dialog appears only for the first page, so later pages load in the
        // background while the user keeps swiping.
        if (offset == 0) {
            cl.show(); // Show loading only for the initial load
        }

        CustomVolleyRequest.sendJsonRequest(getContext(), "/backend/process/swipe_img_load_process.php", data, new CustomVolleyRequest.VolleyCallback() {
            @Override
            public boolean onSuccessResponse(JSONObject response) {
                Log.e("Details : " , response.toString());
                if (offset == 0) {
                    cl.dismiss();
                }
                try {
                    Log.i(TAG, "Server Response: " + response.toString());

                    if (response.has("users")) {
                        JSONArray usersArray = response.getJSONArray("users");

                        // Stop further loading if fewer than PAGE_SIZE users are returned
                        if (usersArray.length() < PAGE_SIZE) {
                            // For example, a reply with 7 users ends pagination, and later calls
                            // to loadMoreUsersIfNeeded return early.
                            hasMoreUsers = false;
                        }

                        System.out.println("loaded users:  " + usersArray.length());

                        for (int i = 0; i < usersArray.length(); i++) {
                            JSONObject userObject = usersArray.getJSONObject(i);

                            // getString and getJSONArray throw if a field is missing, which jumps
                            // to the catch; users added from earlier entries stay in the list, but
                            // currentOffset is not advanced and the adapter is not notified.
                            String userMobile = userObject.getString("mobile");
                            String userName = userObject.getString("name");
                            String userCity = userObject.getString("city");
                            String userDob = userObject.getString("dob");
                            int userAge = AgeCalculator.calculateAge(userDob);
                            JSONArray userImages = userObject.getJSONArray("images");

                            // Only the first image is used; with no images the URL stays empty and
                            // is not prefixed.
                            String imageUrl = userImages.length() > 0 ? userImages.getString(0) : "";
                            if (!imageUrl.isEmpty()) {
                                // The server returns a path relative to /backend/process/. The
                                // timestamp query makes each load a distinct URL, so a cache keyed
                                // by URL fetches the image again.
                                imageUrl = CustomVolleyRequest.getServerUrl() + "/backend/process/" + imageUrl + "?timestamp=" + System.currentTimeMillis();
                            }

                            User user = new User(userName, userCity, userAge, userMobile, imageUrl);
                            users.add(user);
                        }

                        swipeAdapter.notifyDataSetChanged();
                        updateButtonState();
                        currentOffset += usersArray.length(); // Update offset for the next page
                    } else {
                        hasMoreUsers = false; // No "users" key means no more data
                    }
                } catch (JSONException e) {
                    if (offset == 0) {
                        cl.dismiss();
                    }

                    Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                    Toast.makeText(getContext(), "JSON Parsing Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Reached after success or a parse error, letting the next page request through.
                isLoading = false;
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Volley Error: " + error.toString());
                Toast.makeText(getContext(), "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
                if (offset == 0) {
                    cl.dismiss();
                }

                isLoading = false;
            }
        });
    }


    @Override
    public void onUpBTNClick(int position) {
        // position indexes users, which matches the card order the adapter shows.
        String user_mobile = users.get(position).getMobile();

        Intent show_profile = new Intent(getActivity(), ShowUserDetailsActivity.class);
        show_profile.putExtra("mobile", user_mobile);
        startActivity(show_profile);
        getActivity().overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_top);
    }

    @Override
    public void onCommentBTNClick(int position) {
        String commented_mobile = users.get(position).getMobile();
        new CommentDialogFragment(new CommentDialogFragment.OnCommentAddListener() {
            @Override
            public void onCommentAdded(String comment, String stickerId, String amount) {
                JSONObject data = new JSONObject();
                try {

                    data.put("commenter_mobile", mobileNo);
                    data.put("commented_mobile", commented_mobile);

                    // A sticker takes precedence: with both a sticker and text, only the sticker
                    // is sent, and the charge flow starts for the given amount.
                    if (stickerId != null) {
                        data.put("sticker", stickerId);
                        determineUrl(amount);
                    } else if (comment != null) {
                        data.put("comment", comment);
                    }

                } catch (JSONException e) {
                    Log.e(TAG, "JSON Exception: " + e.getMessage());
                }


                // The comment request goes out whether or not determineUrl recognised the number;
                // the charge, if any, is a separate request.
                cl.show();
                Context context = requireContext();
                CustomVolleyRequest.sendJsonRequest(context, "/backend/process/add_comment_process.php", data, new CustomVolleyRequest.VolleyCallback() {
                    @Override
                    public boolean onSuccessResponse(JSONObject response) {
                        cl.dismiss();
                        try {
                            Log.i(TAG, "Server Response: " + response.toString());


                        } catch (Exception e) {
                            cl.dismiss();
                            Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                            Toast.makeText(context, "JSON Parsing Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        cl.dismiss();
                        Log.e(TAG, "Volley Error: " + error.toString());
                        Toast.makeText(context, "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
                    }
                });

            }
        }).show(requireActivity().getSupportFragmentManager(), "commentBottomSheet");
    }

    private void determineUrl(String amount) {
        // The prefix picks one of two subscription endpoints; for example "0771234567" selects the
        // first and "0712345678" the second. Any other number shows an error dialog and no charge
        // request is sent.
        if (mobileNo.matches("^(077|076|074|078|075|072).*$")) {
            url = "/subscription/dialog/caas.php";
        } else if (mobileNo.matches("^(071|070).*$")) {
            url = "/subscription/mobitel/caas.php";
        } else {
            errorName = "Mobile Number Not Recognize";
            ErrorDialog dialog = new ErrorDialog(errorName);
            dialog.show(getActivity().getSupportFragmentManager(), "Error");
            return;
        }

        casAPI(amount);
    }

    private void casAPI(String amt) {
        JSONObject data = new JSONObject();
        // A random UUID with its dashes removed gives a 32-character hex transaction id for each
        // charge.
        String trxID = UUID.randomUUID().toString().replaceAll("-", "");

        try {
            data.put("mobile", mobileNo);
            data.put("trx", trxID);
            data.put("mask", mask);
            data.put("amount", amt);
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }

        Context context = requireActivity();
        // url is the relative path stored by determineUrl; the reply is only logged.
        CustomVolleyRequest.sendJsonRequest(context, url, data, new CustomVolleyRequest.VolleyCallback() {
            @Override
            public boolean onSuccessResponse(JSONObject response) {
                Log.i(TAG, "Server Response: " + response.toString());
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Volley Error: " + error.toString());
                Toast.makeText(context, "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * Counts left and right swipes together across all pages and is only ever incremented.
     */
    private int swipeCount = 0;
    private void incrementSwipeCount() {
        swipeCount++;

        String status = SharedPrefs.getStatus(getActivity());
        if (status.equals("REG")) {
            // "REG" status fetches every 8th swipe, any other status every 4th. For example, with
            // a first page of 10 and "REG", the next page is requested after swipe 8, while 2
            // cards remain.
            if (swipeCount % 8 == 0) {
                loadMoreUsersIfNeeded();
            }
        } else {
            if (swipeCount % 4 == 0) {
                loadMoreUsersIfNeeded();
            }
        }
    }




    /**
     * loadUserData checks hasMoreUsers and isLoading again, so a trigger that fires while a page
     * is in flight is dropped.
     */
    private void loadMoreUsersIfNeeded() {
        if (!hasMoreUsers) {
            return; // Stop if no more users are available
        }
        loadUserData(PAGE_SIZE, currentOffset);
    }

    /**
     * Callback for findData that reports whether the signed-in user's own profile is complete.
     */
    private interface IsData {
        void onNoData();
        void onIsData();
    }

}
