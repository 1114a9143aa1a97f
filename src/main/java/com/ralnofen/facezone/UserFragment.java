/*
 * Drives the profile tab shown inside HomeActivity. onViewCreated highlights the tab button, fills
 * the three spinners and wires the buttons. It then sends two independent requests keyed by the
 * saved mobile number: one fills every field and the other loads the photo. Main details go
 * through AddUserDetailsActivity.saveMainDetails, which validates and shows a loading dialog,
 * while the remaining details go through saveDetails without validation. binding is nulled in
 * onDestroyView, so the callbacks that write views check it first.
 */
package com.ralnofen.facezone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.ralnofen.facezone.custom.ServerRequest.CustomVolleyRequest;
import com.ralnofen.facezone.custom.SharedPrefs;
import com.ralnofen.facezone.databinding.FragmentUserBinding;
import com.ralnofen.facezone.model.ads.AdsLoader;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's own profile tab: shows the saved details and photo, saves the main details and the
 * other details separately, and opens the preview and the add-images screen.
 */
public class UserFragment extends Fragment {
    private static final String TAG = UserFragment.class.getName();
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private FragmentUserBinding binding;
    /**
     * Read once per view creation; every request body starts from it through mobileRequest.
     */
    private String mobileNo;
    private AdsLoader adsLoader;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentUserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user button gets prime3 and the other tabs gray, which marks this tab as active.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity activity = (HomeActivity) getActivity();
            ((ImageButton) activity.findViewById(R.id.home_details)).setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));
            ((ImageButton) activity.findViewById(R.id.user_details)).setColorFilter(ContextCompat.getColor(requireContext(), R.color.prime3));
            ((ImageButton) activity.findViewById(R.id.home_liked_or_disliked)).setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));
            ((ImageButton) activity.findViewById(R.id.home_chat)).setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));
        }

        mobileNo = SharedPrefs.getMobile(requireContext());
        binding.profileMobile.setText(mobileNo);
        // The adapters are set before loadDetails is sent, because select reads positions from
        // them when the response arrives.
        binding.genderSpinner.setAdapter(ArrayAdapter.createFromResource(requireContext(), R.array.gender_array, R.layout.spinner_list));
        binding.relationshipStatus.setAdapter(ArrayAdapter.createFromResource(requireContext(), R.array.relationship_status_array, R.layout.spinner_list));
        binding.lookingForSpinner.setAdapter(ArrayAdapter.createFromResource(requireContext(), R.array.looking_for_array, R.layout.spinner_list));

        binding.hbdData.setOnClickListener(v -> AddUserDetailsActivity.pickBirthday(requireContext(), binding.hbdData));
        // Same validation and request as the first-run screen. On success only the header name is
        // refreshed from the edited field, and no navigation happens.
        binding.updateMainDetailsBtn.setOnClickListener(v -> AddUserDetailsActivity.saveMainDetails(requireActivity(),
                binding.name, binding.hbdData, binding.genderSpinner, binding.cityData, () -> {
                    binding.profileName.setText(binding.name.getText().toString().trim());
                    Toast.makeText(getContext(), "Details Updated", Toast.LENGTH_SHORT).show();
                }));
        binding.updateDetailsBtn.setOnClickListener(v -> saveDetails());

        binding.previewText.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ShowMyDetailsActivity.class));
            // The animations are applied to the host activity right after the new screen is
            // started.
            requireActivity().overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_top);
        });
        binding.editImgBtn.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), AddImagesActivity.class));
            requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        });

        // The two requests are independent, so either may finish first or fail alone.
        loadDetails();
        loadImage();

        // The cast requires the host to be an AppCompatActivity, or a ClassCastException is
        // thrown.
        adsLoader = AdsLoader.getInstance((AppCompatActivity) requireActivity());
        adsLoader.setUpBannerAd(binding.bannerAdContainer);
        adsLoader.setUpNativeAd(binding.nativeAdContainer);
        adsLoader.setUpNativeAd(binding.nativeAdContainer2);
    }

    /**
     * Builds a new object on each call, so saveDetails can add fields without touching other
     * requests. A put failure is only logged, leaving the object empty.
     */
    private JSONObject mobileRequest() {
        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobileNo);
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }
        return data;
    }

    private void loadDetails() {
        CustomVolleyRequest.sendJsonRequest(getContext(), "/backend/process/get_user_details_process.php", mobileRequest(), new CustomVolleyRequest.VolleyCallback() {
            @Override
            public boolean onSuccessResponse(JSONObject response) {
                Log.i(TAG, "Server Response: " + response.toString());
                // The response can arrive after the view is destroyed; it is then logged but
                // nothing is written.
                if (binding == null) return false;
                // optString returns "" for a missing key, so absent fields clear their views.
                binding.profileName.setText(response.optString("name"));
                binding.name.setText(response.optString("name"));
                binding.hbdData.setText(response.optString("dob"));
                select(binding.genderSpinner, response.optString("gender"));
                binding.cityData.setText(response.optString("city"));
                binding.aboutMe.setText(response.optString("about_me"));
                binding.height.setText(response.optString("height"));
                binding.profession.setText(response.optString("profession"));
                binding.education.setText(response.optString("edu_place"));
                binding.language.setText(response.optString("language"));
                // The key is "intrests" both here and in saveDetails, so both must change
                // together.
                binding.interests.setText(response.optString("intrests"));
                binding.jobTitle.setText(response.optString("job_title"));
                binding.company.setText(response.optString("company"));
                // A value not found among the spinner's items falls back to position 0.
                select(binding.relationshipStatus, response.optString("re_status"));
                select(binding.lookingForSpinner, response.optString("look_for"));
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Volley Error: " + error.toString());
            }
        });
    }

    /** Selects value in a spinner of string-array items, or its first item ("Select"). */
    @SuppressWarnings("unchecked")
    private static void select(Spinner spinner, String value) {
        // getPosition returns -1 when the value is not an item, and max turns that into 0; for
        // example, an unknown gender selects the first item. The cast holds because every spinner
        // passed here gets its adapter from ArrayAdapter.createFromResource.
        spinner.setSelection(Math.max(0, ((ArrayAdapter<CharSequence>) spinner.getAdapter()).getPosition(value)));
    }

    private void loadImage() {
        CustomVolleyRequest.sendJsonRequest(getContext(), "/backend/process/load_image_process.php", mobileRequest(), new CustomVolleyRequest.VolleyCallback() {
            @Override
            public boolean onSuccessResponse(JSONObject response) {
                // optString returns "" when the key is missing; loading is then skipped and the
                // current photo stays.
                String image = response.optString("image_url");
                if (binding != null && !image.isEmpty()) {
                    // The image path is relative to /backend/process/ on the server. The timestamp
                    // query makes each load a new URL, so Picasso's cache cannot show an old photo
                    // after it changes.
                    Picasso.get().load(CustomVolleyRequest.getServerUrl() + "/backend/process/" + image + "?timestamp=" + System.currentTimeMillis())
                            .into(binding.profileImg);
                }
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Volley Error: " + error.toString());
            }
        });
    }

    /** Saves everything but the main details; "Select" in a spinner saves as not chosen. */
    private void saveDetails() {
        // Starts from mobileRequest, so the mobile key is always present.
        JSONObject data = mobileRequest();
        try {
            data.put("about_me", binding.aboutMe.getText().toString().trim());
            data.put("height", binding.height.getText().toString().trim());
            data.put("profession", binding.profession.getText().toString().trim());
            data.put("edu_place", binding.education.getText().toString().trim());
            data.put("language", binding.language.getText().toString().trim());
            data.put("intrests", binding.interests.getText().toString().trim());
            data.put("job_title", binding.jobTitle.getText().toString().trim());
            data.put("company", binding.company.getText().toString().trim());
            // The selected text is sent as it is, so position 0 sends its own label.
            data.put("re_status", binding.relationshipStatus.getSelectedItem().toString());
            data.put("look_for", binding.lookingForSpinner.getSelectedItem().toString());
        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception: " + e.getMessage());
        }
        // Captured now because the callback may run after the fragment detaches, when
        // requireContext would throw.
        Context context = requireContext();
        CustomVolleyRequest.sendJsonRequest(context, "/backend/process/update_details_process.php", data, new CustomVolleyRequest.VolleyCallback() {
            @Override
            public boolean onSuccessResponse(JSONObject response) {
                // Only the exact string "Success" counts; anything else, including a missing
                // field, shows "Update Failed".
                Toast.makeText(context, "Success".equals(response.optString("response")) ? "Details Updated" : "Update Failed", Toast.LENGTH_SHORT).show();
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Volley Error: " + error.toString());
                Toast.makeText(context, "Network Error: " + error.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the destroyed view hierarchy; pending callbacks check for null before writing
        // views.
        binding = null;
    }
}
