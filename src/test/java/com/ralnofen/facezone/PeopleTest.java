/*
 * Checks how other users are shown: one person's profile screen, the matches tab and the comments
 * tab of the home screen. Tests seed likes and comments straight into the backend through post,
 * open the screen as the subscribed ME user, wait with settle until the data is drawn, then
 * compare the joined texts, the visibility of rows and the intents started by clicks. Joining many
 * fields into one string lets one assertion check them all in order.
 */
package com.ralnofen.facezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;

import java.time.LocalDate;
import java.time.Period;

/** Someone's profile, matches tab, comments tab. */
public class PeopleTest extends AppTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * The viewer is always ME, and the profile shown is that of the mobile given, passed as the
     * "mobile" extra.
     */
    private static ShowUserDetailsActivity profile(String mobile) {
        subscribe(ME);
        return launch(ShowUserDetailsActivity.class, new Intent(context(), ShowUserDetailsActivity.class).putExtra("mobile", mobile));
    }

    /**
     * Posts a like straight to the swipe endpoint, bypassing the card screen, so a test can set up
     * stars and matches before launching anything.
     */
    private void swipe(String swiper, String swiped) throws Exception {
        post("/backend/process/swipe_action_process.php", new JSONObject()
                .put("swiper_mobile", swiper).put("swiped_mobile", swiped).put("action", "like"));
    }

    @Test
    public void someonesProfileShowsTheirDetailsAndHidesWhatIsUnset() throws Exception {
        // ME's earlier like gives the NIMALI user the one star that stars_rate shows below.
        swipe(ME, NIMALI);
        ShowUserDetailsActivity profile = profile(NIMALI);
        View screen = profile.findViewById(R.id.main);
        settle(() -> text(screen, R.id.user_name).equals("Nimali"));
        // The age is found the same way a person would count it: whole years from the seeded birth
        // date to today. This keeps the test right as time passes.
        int age = Period.between(LocalDate.of(1996, 1, 15), LocalDate.now()).getYears();
        assertEquals(age + " Female Kandy 1 Reader and runner. Teacher Books Lecturer Marriage",
                text(screen, R.id.user_age) + " " + text(screen, R.id.gender) + " " + text(screen, R.id.city) + " "
                        + text(screen, R.id.stars_rate) + " " + text(screen, R.id.about_me) + " " + text(screen, R.id.profession)
                        + " " + text(screen, R.id.interests) + " " + text(screen, R.id.job_title) + " " + text(screen, R.id.looking_for));
        // Rows whose value is unset are GONE. The relationship goals block itself stays VISIBLE
        // because a looking-for value is set.
        assertEquals(View.GONE, visibility(profile, R.id.height_layout));
        assertEquals(View.GONE, visibility(profile, R.id.company_layout));
        assertEquals(View.GONE, visibility(profile, R.id.relationship_goals_layout));
        assertEquals(View.VISIBLE, visibility(profile, R.id.relationship_goals_constrainer));
        settle(() -> ((ImageView) profile.findViewById(R.id.profile_image)).getDrawable() != null);

        profile.findViewById(R.id.back_btn).performClick();
        assertTrue(profile.isFinishing());
        // The back button finishes the profile with the exit_to_bottom animation.
        assertEquals(R.anim.exit_to_bottom, shadowOf(profile).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void blocksWithNothingSetAreHidden() {
        // The user 0771000002 is seeded with no about text, interests or relationship goals, so
        // all three blocks are hidden.
        ShowUserDetailsActivity profile = profile("0771000002");
        settle(() -> text(profile.findViewById(R.id.main), R.id.user_name).equals("Dilini"));
        assertEquals(View.GONE, visibility(profile, R.id.about_me_constrainer));
        assertEquals(View.GONE, visibility(profile, R.id.interests_constrainer));
        assertEquals(View.GONE, visibility(profile, R.id.relationship_goals_constrainer));
    }

    private static RecyclerView tab(HomeActivity home, int button, int list, int rows) {
        home.findViewById(button).performClick();
        // The list view may not exist until the tab's fragment is built, so it is checked for null
        // before counting its rows. Waiting for an exact count means rows equal to 0 also waits
        // for loading to finish.
        settle(() -> home.findViewById(list) != null && ((RecyclerView) home.findViewById(list)).getChildCount() == rows);
        return home.findViewById(list);
    }

    @Test
    public void matchesListTheMatchedAndARowOpensTheirProfile() throws Exception {
        // Only the like from ME to 0771000003 is returned, so only that pair is a match. The
        // one-way like to NIMALI must not produce a second row.
        swipe(ME, "0771000003");
        swipe("0771000003", ME);
        swipe(ME, NIMALI);
        subscribe(ME);
        HomeActivity home = launch(HomeActivity.class);
        View row = tab(home, R.id.home_liked_or_disliked, R.id.matchesUsers, 1).getChildAt(0);
        assertEquals("Sachini Matara", text(row, R.id.user_name) + " " + text(row, R.id.user_city));
        assertEquals(View.GONE, visibility(home, R.id.matchesUsers_noFound));
        settle(() -> ((ImageView) row.findViewById(R.id.user_view_image)).getDrawable() != null);
        row.performClick();
        // Clicking a match row opens that user's profile with their mobile in the extra.
        assertEquals("0771000003", nextStarted().getStringExtra("mobile"));
    }

    @Test
    public void commentsOnMeShowDateAndTextOrStickerAndOpenTheCommenter() throws Exception {
        post("/backend/process/add_comment_process.php", new JSONObject()
                .put("commenter_mobile", NIMALI).put("commented_mobile", ME).put("comment", "Hi Kasun"));
        // The sticker comment is posted after the text comment and is expected at index 0, so the
        // later comment is listed first.
        post("/backend/process/add_comment_process.php", new JSONObject()
                .put("commenter_mobile", "0771000002").put("commented_mobile", ME).put("sticker", "fire"));
        subscribe(ME);
        HomeActivity home = launch(HomeActivity.class);
        RecyclerView comments = tab(home, R.id.home_chat, R.id.comment_view, 2);
        View sticker = comments.getChildAt(0), text = comments.getChildAt(1);
        assertEquals("Dilini", text(sticker, R.id.user_name));
        assertEquals(R.drawable.sticker_fire, shadowOf(((ImageView) sticker.findViewById(R.id.comment_sticker)).getDrawable()).getCreatedFromResId());
        // A sticker row hides its text view, and a text row hides its sticker view.
        assertEquals(View.GONE, sticker.findViewById(R.id.comment_text).getVisibility());
        assertEquals("Nimali Hi Kasun", text(text, R.id.user_name) + " " + text(text, R.id.comment_text));
        assertEquals(View.GONE, text.findViewById(R.id.comment_sticker).getVisibility());
        // The date shows as four-digit year, month and day, then " | ", then hours and minutes.
        assertTrue(text(text, R.id.comment_date).matches("\\d{4}-\\d{2}-\\d{2} \\| \\d{2}:\\d{2}"));
        text.performClick();
        assertEquals(NIMALI, nextStarted().getStringExtra("mobile"));
    }

    @Test
    public void emptyListsShowTheirEmptyViews() {
        subscribe(ME);
        HomeActivity home = launch(HomeActivity.class);
        // With nothing seeded, both lists hold zero rows and each shows its noFound view.
        tab(home, R.id.home_liked_or_disliked, R.id.matchesUsers, 0);
        settle(() -> visibility(home, R.id.matchesUsers_noFound) == View.VISIBLE);
        tab(home, R.id.home_chat, R.id.comment_view, 0);
        settle(() -> visibility(home, R.id.comment_noFound) == View.VISIBLE);
    }
}
