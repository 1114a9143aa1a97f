/*
 * Binds the 41 required views of the fragment_user layout, all under a FrameLayout root, to public
 * final fields. The views are a mix of EditText, TextView, Spinner, LinearLayout, Button,
 * ImageButton, AutoCompleteTextView and ShapeableImageView. inflate turns the layout into a view
 * tree, optionally attaches it, and hands the root to bind. bind searches that tree once per id in
 * a fixed order, and the private constructor stores the results only when every search succeeded.
 * Removing or renaming any of these ids in the layout makes bind throw instead of returning a
 * partial binding, so the layout and this class must change together.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnofen.facezone.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Exposes only the root through getRoot; every other view is reached through its public field.
 */
public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field name is the camelCase form of its layout id, so about_me becomes aboutMe and ids
   * already in camelCase, such as linearLayout2, keep their spelling.
   */
  @NonNull
  public final EditText aboutMe;

  @NonNull
  public final TextView am1;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final TextView city;

  /**
   * Typed as AutoCompleteTextView, which extends EditText, so it accepts typed text as well as
   * offering dropdown completion.
   */
  @NonNull
  public final AutoCompleteTextView cityData;

  @NonNull
  public final EditText company;

  @NonNull
  public final TextView cp1;

  @NonNull
  public final TextView ed1;

  @NonNull
  public final ImageButton editImgBtn;

  @NonNull
  public final EditText education;

  @NonNull
  public final TextView gender;

  /**
   * One of three Spinner fields, along with lookingForSpinner and relationshipStatus. The
   * relationshipStatus field holds the Spinner view itself, not a status value.
   */
  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final TextView hbd;

  @NonNull
  public final TextView hbdData;

  /**
   * A public EditText field named height, distinct from any View height accessor; callers read it
   * as binding.height.
   */
  @NonNull
  public final EditText height;

  @NonNull
  public final TextView hi1;

  @NonNull
  public final TextView in1;

  @NonNull
  public final EditText interests;

  @NonNull
  public final TextView job1;

  @NonNull
  public final EditText jobTitle;

  @NonNull
  public final TextView jt;

  @NonNull
  public final EditText language;

  @NonNull
  public final TextView lf1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView ln1;

  @NonNull
  public final Spinner lookingForSpinner;

  @NonNull
  public final EditText name;

  /**
   * nativeAdContainer and nativeAdContainer2 are separate LinearLayouts with separate ids, and
   * both must exist in the layout.
   */
  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final LinearLayout nativeAdContainer2;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final EditText profession;

  /**
   * Declared as ShapeableImageView, so a plain ImageView carrying the profile_img id would fail
   * the type check in bind.
   */
  @NonNull
  public final ShapeableImageView profileImg;

  @NonNull
  public final TextView profileMobile;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final Spinner relationshipStatus;

  @NonNull
  public final TextView st1;

  @NonNull
  public final TextView textView7;

  /**
   * updateDetailsBtn and updateMainDetailsBtn are distinct Button views bound from different ids.
   */
  @NonNull
  public final Button updateDetailsBtn;

  @NonNull
  public final Button updateMainDetailsBtn;

  /**
   * The parameters follow the alphabetical order of the field names. Many of them share a type
   * such as TextView or EditText, so swapping two arguments in bind's call would still compile but
   * would bind the wrong views.
   */
  private FragmentUserBinding(@NonNull FrameLayout rootView, @NonNull EditText aboutMe,
      @NonNull TextView am1, @NonNull LinearLayout bannerAdContainer, @NonNull TextView city,
      @NonNull AutoCompleteTextView cityData, @NonNull EditText company, @NonNull TextView cp1,
      @NonNull TextView ed1, @NonNull ImageButton editImgBtn, @NonNull EditText education,
      @NonNull TextView gender, @NonNull Spinner genderSpinner, @NonNull TextView hbd,
      @NonNull TextView hbdData, @NonNull EditText height, @NonNull TextView hi1,
      @NonNull TextView in1, @NonNull EditText interests, @NonNull TextView job1,
      @NonNull EditText jobTitle, @NonNull TextView jt, @NonNull EditText language,
      @NonNull TextView lf1, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView ln1,
      @NonNull Spinner lookingForSpinner, @NonNull EditText name,
      @NonNull LinearLayout nativeAdContainer, @NonNull LinearLayout nativeAdContainer2,
      @NonNull TextView previewText, @NonNull EditText profession,
      @NonNull ShapeableImageView profileImg, @NonNull TextView profileMobile,
      @NonNull TextView profileName, @NonNull Spinner relationshipStatus, @NonNull TextView st1,
      @NonNull TextView textView7, @NonNull Button updateDetailsBtn,
      @NonNull Button updateMainDetailsBtn) {
    // Each assignment copies one parameter into the field of the same name. No view is looked up
    // or checked here.
    this.rootView = rootView;
    this.aboutMe = aboutMe;
    this.am1 = am1;
    this.bannerAdContainer = bannerAdContainer;
    this.city = city;
    this.cityData = cityData;
    this.company = company;
    this.cp1 = cp1;
    this.ed1 = ed1;
    this.editImgBtn = editImgBtn;
    this.education = education;
    this.gender = gender;
    this.genderSpinner = genderSpinner;
    this.hbd = hbd;
    this.hbdData = hbdData;
    this.height = height;
    this.hi1 = hi1;
    this.in1 = in1;
    this.interests = interests;
    this.job1 = job1;
    this.jobTitle = jobTitle;
    this.jt = jt;
    this.language = language;
    this.lf1 = lf1;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.ln1 = ln1;
    this.lookingForSpinner = lookingForSpinner;
    this.name = name;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.previewText = previewText;
    this.profession = profession;
    this.profileImg = profileImg;
    this.profileMobile = profileMobile;
    this.profileName = profileName;
    this.relationshipStatus = relationshipStatus;
    this.st1 = st1;
    this.textView7 = textView7;
    this.updateDetailsBtn = updateDetailsBtn;
    this.updateMainDetailsBtn = updateMainDetailsBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params. The caller is then
    // responsible for placing getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own FrameLayout root because attachToRoot is false. A non-null parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each of the 41 lookups searches the tree below rootView, so a single bind call walks the
    // hierarchy 41 times. A binding is therefore worth keeping once built.
    missingId: {
      id = R.id.about_me;
      // findChildViewById is generic, so the cast happens on assignment. A view that has this id
      // but is not an EditText throws ClassCastException here instead of breaking out.
      EditText aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.am1;
      TextView am1 = ViewBindings.findChildViewById(rootView, id);
      if (am1 == null) {
        break missingId;
      }

      id = R.id.banner_ad_container;
      LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_data;
      AutoCompleteTextView cityData = ViewBindings.findChildViewById(rootView, id);
      if (cityData == null) {
        break missingId;
      }

      id = R.id.company;
      EditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.cp1;
      TextView cp1 = ViewBindings.findChildViewById(rootView, id);
      if (cp1 == null) {
        break missingId;
      }

      id = R.id.ed1;
      TextView ed1 = ViewBindings.findChildViewById(rootView, id);
      if (ed1 == null) {
        break missingId;
      }

      id = R.id.edit_img_btn;
      ImageButton editImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (editImgBtn == null) {
        break missingId;
      }

      id = R.id.education;
      EditText education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      // A missing gender_spinner stops the sequence here, and none of the later ids, such as hbd
      // or name, are checked at all.
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.hbd;
      TextView hbd = ViewBindings.findChildViewById(rootView, id);
      if (hbd == null) {
        break missingId;
      }

      id = R.id.hbd_data;
      TextView hbdData = ViewBindings.findChildViewById(rootView, id);
      if (hbdData == null) {
        break missingId;
      }

      id = R.id.height;
      EditText height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.hi1;
      TextView hi1 = ViewBindings.findChildViewById(rootView, id);
      if (hi1 == null) {
        break missingId;
      }

      id = R.id.in1;
      TextView in1 = ViewBindings.findChildViewById(rootView, id);
      if (in1 == null) {
        break missingId;
      }

      id = R.id.interests;
      EditText interests = ViewBindings.findChildViewById(rootView, id);
      if (interests == null) {
        break missingId;
      }

      id = R.id.job1;
      TextView job1 = ViewBindings.findChildViewById(rootView, id);
      if (job1 == null) {
        break missingId;
      }

      id = R.id.job_title;
      EditText jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.jt;
      TextView jt = ViewBindings.findChildViewById(rootView, id);
      if (jt == null) {
        break missingId;
      }

      id = R.id.language;
      EditText language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.lf1;
      TextView lf1 = ViewBindings.findChildViewById(rootView, id);
      if (lf1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // Ids written in camelCase in the layout map to fields of the same spelling, as with
      // linearLayout, linearLayout2 and linearLayout3.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ln1;
      TextView ln1 = ViewBindings.findChildViewById(rootView, id);
      if (ln1 == null) {
        break missingId;
      }

      id = R.id.looking_for_spinner;
      Spinner lookingForSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lookingForSpinner == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_container2;
      LinearLayout nativeAdContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer2 == null) {
        break missingId;
      }

      id = R.id.preview_text;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.profession;
      EditText profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.profile_img;
      // If the profile_img view is a plain ImageView, this assignment throws ClassCastException,
      // not the NullPointerException raised for a missing id.
      ShapeableImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_mobile;
      TextView profileMobile = ViewBindings.findChildViewById(rootView, id);
      if (profileMobile == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.relationship_status;
      Spinner relationshipStatus = ViewBindings.findChildViewById(rootView, id);
      if (relationshipStatus == null) {
        break missingId;
      }

      id = R.id.st1;
      TextView st1 = ViewBindings.findChildViewById(rootView, id);
      if (st1 == null) {
        break missingId;
      }

      id = R.id.textView7;
      // textView7 is looked up like every other id; its name is kept exactly as the layout spells
      // it.
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.update_details_btn;
      Button updateDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateDetailsBtn == null) {
        break missingId;
      }

      id = R.id.update_main_details_btn;
      Button updateMainDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateMainDetailsBtn == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeed. The arguments must stay in the constructor's
      // parameter order. The cast requires the root to be a FrameLayout.
      return new FragmentUserBinding((FrameLayout) rootView, aboutMe, am1, bannerAdContainer, city,
          cityData, company, cp1, ed1, editImgBtn, education, gender, genderSpinner, hbd, hbdData,
          height, hi1, in1, interests, job1, jobTitle, jt, language, lf1, linearLayout,
          linearLayout2, linearLayout3, ln1, lookingForSpinner, name, nativeAdContainer,
          nativeAdContainer2, previewText, profession, profileImg, profileMobile, profileName,
          relationshipStatus, st1, textView7, updateDetailsBtn, updateMainDetailsBtn);
    }
    // If both city and textView7 are absent, id still holds R.id.city, because its check ran
    // first. The message then names ":id/city" only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
