/*
 * Gives typed access to every view in the activity_show_my_details layout so callers never repeat
 * id lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order and builds the holder only once all of them are
 * found; otherwise it throws, naming the first id that was absent. The root itself is a
 * ConstraintLayout that is kept twice, once privately for getRoot and once as the public field
 * main. All fields are final and set once in the private constructor, so every instance comes from
 * bind, directly or through inflate.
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
 * Implements ViewBinding, whose single contract is getRoot returning the top of the bound tree. An
 * instance holds only references to the views and carries no further state. It stays valid for as
 * long as that tree is in use.
 */
public final class ActivityShowMyDetailsBinding implements ViewBinding {
    /**
     * Private, so the root is reached through getRoot. It is the same object as the public field
     * main, because bind passes the one rootView for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aboutMe;

    @NonNull
    public final ConstraintLayout aboutMeConstrainer;

    @NonNull
    public final LinearLayout aboutMeLayout;

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * An exception to the snake_case pattern, this field comes from the id named cardView exactly
     * as written.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView city;

    @NonNull
    public final LinearLayout cityLayout;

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
     * Filled from R.id.intrest_layout, so renaming this field or that id means changing both this
     * declaration and the lookup in bind.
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
     * Not found by a lookup: bind casts the root view itself into this field. It therefore needs
     * no null check and is always identical to the object getRoot returns.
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
     * Private so that only bind can build an instance. Parameters are positional, so a new view
     * added to the layout needs a field, a parameter here and an argument in the same slot at the
     * call in bind. Swapping two arguments of the same type, such as two TextViews, would compile
     * but bind the wrong views.
     */
    private ActivityShowMyDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutMe,
            @NonNull ConstraintLayout aboutMeConstrainer, @NonNull LinearLayout aboutMeLayout,
            @NonNull ImageButton backBtn, @NonNull LinearLayout bannerContainer, @NonNull CardView cardView,
            @NonNull TextView city, @NonNull LinearLayout cityLayout, @NonNull TextView company,
            @NonNull LinearLayout companyLayout, @NonNull TextView education, @NonNull LinearLayout educationLayout,
            @NonNull TextView gender, @NonNull TextView height, @NonNull LinearLayout heightLayout,
            @NonNull TextView interests, @NonNull ConstraintLayout interestsConstrainer,
            @NonNull LinearLayout intrestLayout, @NonNull ConstraintLayout jobInfoConstrainer,
            @NonNull TextView jobTitle, @NonNull LinearLayout jobTitleLayout, @NonNull TextView language,
            @NonNull LinearLayout languageLayout, @NonNull TextView lookingFor,
            @NonNull LinearLayout lookingForLayout, @NonNull ConstraintLayout main,
            @NonNull LinearLayout maleLayout, @NonNull ConstraintLayout primaryInfoConstrainer,
            @NonNull TextView profession, @NonNull LinearLayout professionLayout, @NonNull ImageView profileImage,
            @NonNull ConstraintLayout relationshipGoalsConstrainer, @NonNull LinearLayout relationshipGoalsLayout,
            @NonNull TextView relationshipStatus, @NonNull ConstraintLayout starsConstrainer,
            @NonNull LinearLayout starsLayout, @NonNull TextView starsRate, @NonNull MaterialToolbar toolbar,
            @NonNull TextView userAge, @NonNull TextView userName) {
        // Plain assignments with no checks, because bind has already rejected every null before
        // this call.
        this.rootView = rootView;
        this.aboutMe = aboutMe;
        this.aboutMeConstrainer = aboutMeConstrainer;
        this.aboutMeLayout = aboutMeLayout;
        this.backBtn = backBtn;
        this.bannerContainer = bannerContainer;
        this.cardView = cardView;
        this.city = city;
        this.cityLayout = cityLayout;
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that was inflated or passed to bind. It is the same object
        // as main.
        return rootView;
    }

    @NonNull
    public static ActivityShowMyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and false means the root's layout parameters are not resolved against
        // any container, and nothing is attached. The caller then places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowMyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. A non-null parent still supplies the root's layout parameters.
        // Attachment is then done by hand below, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_show_my_details, parent, false);
        if (attachToParent) {
            // Adds the root before binding, so a missing child is reported only after the view is
            // already in the parent. The exception leaves that addition in place.
            parent.addView(root);
        }
        // Binding after inflation keeps a single lookup path for both overloads and for callers
        // that inflated the view some other way.
        return bind(root);
    }

    @NonNull
    public static ActivityShowMyDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block turns every failed lookup into a jump past the return statement to the
        // throw at the end. id keeps the last id tried, which is exactly the one whose view was
        // absent.
        missingId: {
            id = R.id.about_me;
            // The generic result type is inferred from the declared variable. If the layout gives
            // this id to a view of another class, the assignment fails with a ClassCastException
            // instead of reaching the null check.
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

            // The root is cast here, partway through the sequence, so the check on the root's type
            // happens only after the lookups above it succeeded. For example, a tree missing
            // about_me fails with the missing-view exception before this cast is reached. A root
            // that is not a ConstraintLayout ends with a ClassCastException rather than a
            // missing-view message.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // Lookups resume after the root cast. A view missing from this point on is still
            // reported through the same break, with id naming it.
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
            // MaterialToolbar comes from the Material Components library rather than the platform.
            // The id must therefore belong to that widget class, or the inferred cast fails.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.user_age;
            TextView userAge = ViewBindings.findChildViewById(rootView, id);
            if (userAge == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only if every break above was skipped. The root is cast again for the first
            // parameter, and main goes in the slot for the field of the same name. The argument
            // order must match the constructor parameter list exactly.
            return new ActivityShowMyDetailsBinding((ConstraintLayout) rootView, aboutMe, aboutMeConstrainer,
                    aboutMeLayout, backBtn, bannerContainer, cardView, city, cityLayout, company, companyLayout,
                    education, educationLayout, gender, height, heightLayout, interests, interestsConstrainer,
                    intrestLayout, jobInfoConstrainer, jobTitle, jobTitleLayout, language, languageLayout, lookingFor,
                    lookingForLayout, main, maleLayout, primaryInfoConstrainer, profession, professionLayout,
                    profileImage, relationshipGoalsConstrainer, relationshipGoalsLayout, relationshipStatus,
                    starsConstrainer, starsLayout, starsRate, toolbar, userAge, userName);
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        // For example, if R.id.city had no view, the message would end with
        // com.ralnofen.facezone:id/city. Only the first missing id is reported, because the block
        // stops at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers get either a
        // complete binding or an immediate failure at bind time. Without it, a missing view would
        // surface later as a null dereference far from its cause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
