/*
 * Covers the user's own profile flows: first-time details entry and its validation, the my-profile
 * tab that shows and saves details, the read-only preview, the age helper, and the add-images
 * screen. Tests type into fields, use pickers and spinners, click the save buttons, then read back
 * from the backend with post to check what was stored. Waits use settle because loads and saves
 * finish after the click returns.
 */
package com.ralnofen.facezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnofen.facezone.custom.AgeCalculator;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;
import java.util.concurrent.CountDownLatch;

/** Add details, my profile tab, my profile preview, add images. */
public class ProfileTest extends AppTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void newUserGivesMainDetailsAndGoesHome() throws Exception {
        // The number is registered first so the details form has an account to save to.
        post("/backend/process/register_process.php", "0771234567");
        subscribe("0771234567");
        AddUserDetailsActivity details = launch(AddUserDetailsActivity.class);
        ((EditText) details.findViewById(R.id.name)).setText("Amal");
        details.findViewById(R.id.hbd_data).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 1 is February, and the field should read
        // "1998-02-03".
        picker.updateDate(1998, 1, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> text(details, R.id.hbd_data).equals("1998-02-03"));
        ((Spinner) details.findViewById(R.id.gender_spinner)).setSelection(1);
        ((EditText) details.findViewById(R.id.city_data)).setText("Kandy");
        details.findViewById(R.id.submit_btn).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        JSONObject saved = post("/backend/process/get_user_details_process.php", "0771234567");
        // Spinner position 1 is stored as "Male".
        assertEquals("Amal 1998-02-03 Male Kandy", saved.getString("name") + " " + saved.getString("dob") + " "
                + saved.getString("gender") + " " + saved.getString("city"));
    }

    @Test
    public void eachMissingMainDetailIsNamed() {
        subscribe("0771234567");
        AddUserDetailsActivity details = launch(AddUserDetailsActivity.class);
        View submit = details.findViewById(R.id.submit_btn);
        submit.performClick();
        assertEquals("Please Enter Your Name", errorMessage(details));
        ((EditText) details.findViewById(R.id.name)).setText("Amal");
        submit.performClick();
        assertEquals("Please Select Your Birthday", errorMessage(details));
        ((TextView) details.findViewById(R.id.hbd_data)).setText("1998-02-03");
        submit.performClick();
        assertEquals("Please Select Your Gender", errorMessage(details));
        ((Spinner) details.findViewById(R.id.gender_spinner)).setSelection(2);
        submit.performClick();
        assertEquals("Please Enter Your City", errorMessage(details));
    }

    @Test
    public void myProfileTabShowsAndSavesMyDetails() throws Exception {
        subscribe(ME);
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.user_details).performClick();
        settle(() -> home.findViewById(R.id.name) != null && text(home, R.id.name).equals("Kasun"));
        assertEquals("Kasun " + ME + " 1995-04-12 Colombo I like the sea.", text(home, R.id.profile_name) + " "
                + text(home, R.id.profile_mobile) + " " + text(home, R.id.hbd_data) + " " + text(home, R.id.city_data)
                + " " + text(home, R.id.about_me));
        Spinner relationship = home.findViewById(R.id.relationship_status);
        assertEquals("Male Single Dating", ((Spinner) home.findViewById(R.id.gender_spinner)).getSelectedItem() + " "
                + relationship.getSelectedItem() + " " + ((Spinner) home.findViewById(R.id.looking_for_spinner)).getSelectedItem());
        settle(() -> ((ImageView) home.findViewById(R.id.profile_img)).getDrawable() != null);
        // Each ad container is expected to hold exactly one child view once the tab is shown.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.banner_ad_container)).getChildCount());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.native_ad_container2)).getChildCount());

        ((EditText) home.findViewById(R.id.height)).setText("70");
        // Position 2 of the relationship spinner is stored as "Divorced".
        relationship.setSelection(2);
        home.findViewById(R.id.update_details_btn).performClick();
        settle(() -> "Details Updated".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject saved = post("/backend/process/show_user_details.php", ME);
        // The name stays as seeded, so update_details_btn saves only the other details, not the
        // name field that was left unchanged.
        assertEquals("70 Divorced Kasun", saved.getString("height") + " " + saved.getString("re_status") + " " + saved.getString("name"));

        // Resetting the toast record makes the next wait see a new "Details Updated". Otherwise
        // the first toast would satisfy it at once.
        ShadowToast.reset();
        ((EditText) home.findViewById(R.id.name)).setText("Kasun P");
        home.findViewById(R.id.update_main_details_btn).performClick();
        settle(() -> "Details Updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Kasun P", post("/backend/process/show_user_details.php", ME).getString("name"));
        // Saving the main details also refreshes the name in the profile header.
        assertEquals("Kasun P", text(home, R.id.profile_name));

        home.findViewById(R.id.preview_text).performClick();
        assertEquals(ShowMyDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.edit_img_btn).performClick();
        assertEquals(AddImagesActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void detailsSavedAfterLeavingTheTabStillSayUpdated() throws Exception {
        CountDownLatch reply = new CountDownLatch(1);
        // The latch holds the backend reply until the test has left the tab. This checks that a
        // save finishing after the fragment's view is gone still shows its toast.
        backend.route("/backend/process/update_details_process.php", request -> {
            try {
                reply.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return new JSONObject().put("response", "Success");
        });
        subscribe(ME);
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.user_details).performClick();
        settle(() -> home.findViewById(R.id.update_details_btn) != null);
        home.findViewById(R.id.update_details_btn).performClick();
        home.findViewById(R.id.home_details).performClick();
        // A null button shows that the profile tab's view has been replaced before the reply is
        // let through.
        settle(() -> home.findViewById(R.id.update_details_btn) == null);
        reply.countDown();
        settle(() -> "Details Updated".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void previewShowsWhatWasSavedAndHidesEmptyRows() {
        subscribe(ME);
        ShowMyDetailsActivity preview = launch(ShowMyDetailsActivity.class);
        settle(() -> text(preview, R.id.user_name).equals("Kasun"));
        int age = Period.between(LocalDate.of(1995, 4, 12), LocalDate.now()).getYears();
        // The preview shows the seeded values, with a star count of 0.
        assertEquals(age + " Male Colombo I like the sea. Single Dating 0", text(preview, R.id.user_age) + " "
                + text(preview, R.id.gender) + " " + text(preview, R.id.city) + " " + text(preview, R.id.about_me) + " "
                + text(preview, R.id.relationship_status) + " " + text(preview, R.id.looking_for) + " " + text(preview, R.id.stars_rate));
        // Each row with no seeded value is GONE, while the about block, which has a value, stays
        // VISIBLE.
        for (int hidden : new int[]{R.id.height_layout, R.id.profession_layout, R.id.interests_constrainer, R.id.job_title_layout}) {
            assertEquals(View.GONE, preview.findViewById(hidden).getVisibility());
        }
        assertEquals(View.VISIBLE, preview.findViewById(R.id.about_me_constrainer).getVisibility());
        settle(() -> ((ImageView) preview.findViewById(R.id.profile_image)).getDrawable() != null);
    }

    @Test
    public void ageCountsWholeYearsUpToToday() {
        LocalDate today = LocalDate.now();
        assertEquals(20, AgeCalculator.calculateAge(today.minusYears(20).toString()));
        // A birth date one day later than exactly 20 years ago gives 19, because that birthday has
        // not yet come. An empty string gives 0.
        assertEquals(19, AgeCalculator.calculateAge(today.minusYears(20).plusDays(1).toString()));
        assertEquals(0, AgeCalculator.calculateAge(""));
    }

    @Test
    public void addImagesSlotsAnswerPressesAndDoneOrBackClose() {
        AddImagesActivity images = launch(AddImagesActivity.class);
        ImageButton slot = images.findViewById(R.id.imageView4_btn);
        // A press down shows white_btn with a colour filter, and releasing the press restores
        // next_button with no filter.
        slot.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(R.drawable.white_btn, shadowOf(slot.getDrawable()).getCreatedFromResId());
        assertNotNull(slot.getColorFilter());
        slot.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(R.drawable.next_button, shadowOf(slot.getDrawable()).getCreatedFromResId());
        assertNull(slot.getColorFilter());

        images.findViewById(R.id.done_btn).performClick();
        assertTrue(images.isFinishing());
        // Done finishes with exit_to_right, and the system back on a fresh instance also finishes
        // it.
        assertEquals(R.anim.exit_to_right, shadowOf(images).getPendingTransitionExitAnimationResourceId());
        AddImagesActivity again = launch(AddImagesActivity.class);
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(again.isFinishing());
    }
}
