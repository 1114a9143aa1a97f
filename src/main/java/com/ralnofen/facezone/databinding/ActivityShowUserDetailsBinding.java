/*
 * Wraps the activity_show_user_details layout in an object whose final fields point straight at
 * its child views, so callers do not repeat lookups by id. An instance comes from inflate, which
 * builds the view tree and hands it to bind, or from bind called directly on a tree the caller
 * already holds. bind looks up each required child by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Only when every lookup succeeds does
 * it call the private constructor. The root must be a ConstraintLayout, and it backs both getRoot
 * and the main field.
 */
package com.ralnofen.facezone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnofen.facezone.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds one reference per bound view; every field is final and set once in the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ActivityShowUserDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind fills it from the same cast root that it also
   * stores in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this one is non-null once a binding exists, because bind throws
   * before construction if any lookup fails; callers can set text on it without a null check.
   */
  @NonNull
  public final TextView aboutMe;

  @NonNull
  public final ConstraintLayout aboutMeConstrainer;

  @NonNull
  public final LinearLayout aboutMeLayout;

  /**
   * Typed ImageButton here, so the back_btn view in this layout must be an ImageButton or a
   * subclass; a view of another type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final ImageButton commentBtn;

  @NonNull
  public final TextView company;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView education;

  @NonNull
  public final LinearLayout educationLayout;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView height;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final TextView interests;

  @NonNull
  public final ConstraintLayout interestsConstrainer;

  /**
   * Its spelling follows the id intrest_layout, which differs from the interests and
   * interests_constrainer ids bound beside it.
   */
  @NonNull
  public final LinearLayout intrestLayout;

  @NonNull
  public final ConstraintLayout jobInfoConstrainer;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final LinearLayout jobTitleLayout;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView lookingFor;

  @NonNull
  public final LinearLayout lookingForLayout;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because the child
   * lookup skips the root itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final ConstraintLayout primaryInfoConstrainer;

  @NonNull
  public final TextView profession;

  @NonNull
  public final LinearLayout professionLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout relationshipGoalsConstrainer;

  @NonNull
  public final LinearLayout relationshipGoalsLayout;

  @NonNull
  public final TextView relationshipStatus;

  @NonNull
  public final ConstraintLayout starsConstrainer;

  @NonNull
  public final LinearLayout starsLayout;

  @NonNull
  public final TextView starsRate;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind after every view has been found; the argument order
   * must match the order bind passes, since many parameters share a type and a swap would still
   * compile.
   */
  private ActivityShowUserDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutMe,
      @NonNull ConstraintLayout aboutMeConstrainer, @NonNull LinearLayout aboutMeLayout,
      @NonNull ImageButton backBtn, @NonNull LinearLayout bannerContainer,
      @NonNull CardView cardView, @NonNull TextView city, @NonNull LinearLayout cityLayout,
      @NonNull ImageButton commentBtn, @NonNull TextView company, @NonNull LinearLayout companyLayout,
      @NonNull TextView education, @NonNull LinearLayout educationLayout, @NonNull TextView gender,
      @NonNull TextView height, @NonNull LinearLayout heightLayout, @NonNull TextView interests,
      @NonNull ConstraintLayout interestsConstrainer, @NonNull LinearLayout intrestLayout,
      @NonNull ConstraintLayout jobInfoConstrainer, @NonNull TextView jobTitle,
      @NonNull LinearLayout jobTitleLayout, @NonNull TextView language,
      @NonNull LinearLayout languageLayout, @NonNull TextView lookingFor,
      @NonNull LinearLayout lookingForLayout, @NonNull ConstraintLayout main,
      @NonNull LinearLayout maleLayout, @NonNull ConstraintLayout primaryInfoConstrainer,
      @NonNull TextView profession, @NonNull LinearLayout professionLayout,
      @NonNull ImageView profileImage, @NonNull ConstraintLayout relationshipGoalsConstrainer,
      @NonNull LinearLayout relationshipGoalsLayout, @NonNull TextView relationshipStatus,
      @NonNull ConstraintLayout starsConstrainer, @NonNull LinearLayout starsLayout,
      @NonNull TextView starsRate, @NonNull MaterialToolbar toolbar, @NonNull TextView userAge,
      @NonNull TextView userName) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having already
    // rejected every missing view.
    this.rootView = rootView;
    this.aboutMe = aboutMe;
    this.aboutMeConstrainer = aboutMeConstrainer;
    this.aboutMeLayout = aboutMeLayout;
    this.backBtn = backBtn;
    this.bannerContainer = bannerContainer;
    this.cardView = cardView;
    this.city = city;
    this.cityLayout = cityLayout;
    this.commentBtn = commentBtn;
    this.company = company;
    this.companyLayout = companyLayout;
    this.education = education;
    this.educationLayout = educationLayout;
    this.gender = gender;
    this.height = height;
    this.heightLayout = heightLayout;
    this.interests = interests;
    this.interestsConstrainer = interestsConstrainer;
    this.intrestLayout = intrestLayout;
    this.jobInfoConstrainer = jobInfoConstrainer;
    this.jobTitle = jobTitle;
    this.jobTitleLayout = jobTitleLayout;
    this.language = language;
    this.languageLayout = languageLayout;
    this.lookingFor = lookingFor;
    this.lookingForLayout = lookingForLayout;
    this.main = main;
    this.maleLayout = maleLayout;
    this.primaryInfoConstrainer = primaryInfoConstrainer;
    this.profession = profession;
    this.professionLayout = professionLayout;
    this.profileImage = profileImage;
    this.relationshipGoalsConstrainer = relationshipGoalsConstrainer;
    this.relationshipGoalsLayout = relationshipGoalsLayout;
    this.relationshipStatus = relationshipStatus;
    this.starsConstrainer = starsConstrainer;
    this.starsLayout = starsLayout;
    this.starsRate = starsRate;
    this.toolbar = toolbar;
    this.userAge = userAge;
    this.userName = userName;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type, narrowing the View return type
   * declared by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityShowUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityShowUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller asked to attach: with true, LayoutInflater
    // would return the parent instead of the layout's own root, and bind needs that root. A
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_show_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup and error path with callers who bind an existing tree, so both routes fail
    // the same way on a missing view.
    return bind(root);
  }

  /**
   * Takes a view whose subtree already holds this layout's children; rootView must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityShowUserDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in alphabetical order of field names, so when several views are missing only the
    // earliest in that order is reported. Example: if about_me is found but about_me_constrainer
    // is not, the break at the second check leaves id equal to R.id.about_me_constrainer, and the
    // message names that entry.
    missingId: {
      id = R.id.about_me;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared type, so a view of another type under this id
      // throws ClassCastException here instead of returning null.
      TextView aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.about_me_constrainer;
      ConstraintLayout aboutMeConstrainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeConstrainer == null) {
        break missingId;
      }

      id = R.id.about_me_layout;
      LinearLayout aboutMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_layout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      ImageButton commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.company_layout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.education_layout;
      LinearLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_layout;
      LinearLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.interests;
      TextView interests = ViewBindings.findChildViewById(rootView, id);
      if (interests == null) {
        break missingId;
      }

      id = R.id.interests_constrainer;
      ConstraintLayout interestsConstrainer = ViewBindings.findChildViewById(rootView, id);
      if (interestsConstrainer == null) {
        break missingId;
      }

      id = R.id.intrest_layout;
      LinearLayout intrestLayout = ViewBindings.findChildViewById(rootView, id);
      if (intrestLayout == null) {
        break missingId;
      }

      id = R.id.job_info_constrainer;
      ConstraintLayout jobInfoConstrainer = ViewBindings.findChildViewById(rootView, id);
      if (jobInfoConstrainer == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.job_title_layout;
      LinearLayout jobTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleLayout == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.looking_for;
      TextView lookingFor = ViewBindings.findChildViewById(rootView, id);
      if (lookingFor == null) {
        break missingId;
      }

      id = R.id.looking_for_layout;
      LinearLayout lookingForLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookingForLayout == null) {
        break missingId;
      }

      // main gets no lookup and no null check because the root is cast directly, so this step can
      // never trigger a break; it sits here only because of the alphabetical field order.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.male_layout;
      LinearLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.primary_info_constrainer;
      ConstraintLayout primaryInfoConstrainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryInfoConstrainer == null) {
        break missingId;
      }

      id = R.id.profession;
      TextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.profession_layout;
      LinearLayout professionLayout = ViewBindings.findChildViewById(rootView, id);
      if (professionLayout == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.relationship_goals_constrainer;
      ConstraintLayout relationshipGoalsConstrainer = ViewBindings.findChildViewById(rootView, id);
      if (relationshipGoalsConstrainer == null) {
        break missingId;
      }

      id = R.id.relationship_goals_layout;
      LinearLayout relationshipGoalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationshipGoalsLayout == null) {
        break missingId;
      }

      id = R.id.relationship_status;
      TextView relationshipStatus = ViewBindings.findChildViewById(rootView, id);
      if (relationshipStatus == null) {
        break missingId;
      }

      id = R.id.stars_constrainer;
      ConstraintLayout starsConstrainer = ViewBindings.findChildViewById(rootView, id);
      if (starsConstrainer == null) {
        break missingId;
      }

      id = R.id.stars_layout;
      LinearLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.stars_rate;
      TextView starsRate = ViewBindings.findChildViewById(rootView, id);
      if (starsRate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_age;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every looked-up view was found.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so both fields refer to the
      // same object.
      return new ActivityShowUserDetailsBinding((ConstraintLayout) rootView, aboutMe,
          aboutMeConstrainer, aboutMeLayout, backBtn, bannerContainer, cardView, city, cityLayout,
          commentBtn, company, companyLayout, education, educationLayout, gender, height,
          heightLayout, interests, interestsConstrainer, intrestLayout, jobInfoConstrainer,
          jobTitle, jobTitleLayout, language, languageLayout, lookingFor, lookingForLayout, main,
          maleLayout, primaryInfoConstrainer, profession, professionLayout, profileImage,
          relationshipGoalsConstrainer, relationshipGoalsLayout, relationshipStatus,
          starsConstrainer, starsLayout, starsRate, toolbar, userAge, userName);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching that type also
    // catch layout mismatches; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
