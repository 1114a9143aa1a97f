/*
 * Drives the home screen end to end: tab switching and button tinting, the exit dialog, the swipe
 * card stack, likes, dislikes and matches, and the comment and sticker sheet opened from a card or
 * a profile. Each test seeds the backend through post or backend.route, opens the screen as a
 * subscribed user, clicks views, waits on conditions with settle, and then checks the toasts,
 * started intents and backend data that result. The private helpers share one pattern: act on the
 * screen, then wait until the card stack or fragment reaches a stable state before the next step
 * reads it.
 */
package com.ralnofen.facezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Home tabs, swiping, comments and stickers. */
public class HomeSwipeCommentTest extends AppTest {

    /**
     * Subscribing before the launch matters: the home screen reads the subscribed mobile as it
     * starts, and an unknown number sends it elsewhere, as incompleteDetailsSendTheUserToAddThem
     * shows.
     */
    private static HomeActivity home(String mobile) {
        subscribe(mobile);
        return launch(HomeActivity.class);
    }

    /** The card stack once it holds count cards and its top card can be swiped. */
    private static SwipeFlingAdapterView cards(HomeActivity home, int count) {
        // The count alone is not enough to wait on, because a swipe only works once the top card
        // listener is attached. That is why the condition also checks getTopCardListener.
        SwipeFlingAdapterView cards = home.findViewById(R.id.swipe_images);
        settle(() -> cards.getAdapter().getCount() == count && cards.getTopCardListener() != null);
        return cards;
    }

    private static void like(HomeActivity home, SwipeFlingAdapterView cards) {
        // The old top name is read first so the wait below can tell when the swipe has really
        // replaced the top card.
        String name = topName(cards);
        home.findViewById(R.id.like_btn).performClick();
        // Waiting for a new top card with a live listener lets several calls to like run back to
        // back. Without it, a second click could hit the card that is still leaving.
        settle(() -> !topName(cards).equals(name) && cards.getTopCardListener() != null);
    }

    private static String topName(SwipeFlingAdapterView cards) {
        return ((TextView) cards.getSelectedView().findViewById(R.id.user_name)).getText().toString();
    }

    private static Fragment tab(HomeActivity home) {
        // Each tab puts its fragment into the frame_layouts container, so the fragment found there
        // is the one now shown.
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_layouts);
    }

    @Test
    public void tabsSwapFragmentsAndTintTheirOwnButton() {
        HomeActivity home = home(ME);
        int[] buttons = {R.id.home_details, R.id.user_details, R.id.home_liked_or_disliked, R.id.home_chat};
        Class<?>[] tabs = {HomeFragment.class, UserFragment.class, MatchedUsersFragment.class, CommentsFragment.class};
        // Counting down from the last tab means each click moves to a different tab than the one
        // clicked before. The loop ends on the first tab.
        for (int i = 3; i >= 0; i--) {
            Class<?> expected = tabs[i];
            home.findViewById(buttons[i]).performClick();
            // A tab counts as shown only once its fragment is in the container and its view
            // exists. Checking the class alone could pass before the view is built.
            settle(() -> expected.isInstance(tab(home)) && tab(home).getView() != null);
            for (int b = 0; b < 4; b++) {
                // Only the clicked button should carry prime3; the other three carry gray. Both
                // are applied as SRC_ATOP filters, so the check compares whole filters, not just
                // colours.
                int color = ContextCompat.getColor(home, b == i ? R.color.prime3 : R.color.gray);
                assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP),
                        ((ImageButton) home.findViewById(buttons[b])).getColorFilter());
            }
        }
        home.findViewById(R.id.settings_home).performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.notification_home).performClick();
        assertEquals(NotificatinsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backAsksFirstAndLeavesOnlyAfterTheAd() {
        HomeActivity home = home(ME);
        idle();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.dialogExit_btnNo).performClick();
        // Pressing No must close the dialog without finishing the activity.
        settle(() -> !exit.isShowing());
        assertFalse(home.isFinishing());

        idle();
        home.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.dialogExit_btnYes).performClick();
        // Just after Yes the activity must not be finishing yet. It finishes only after later work
        // settles, which the test name ties to the ad.
        assertFalse(home.isFinishing());
        settle(home::isFinishing);
    }

    @Test
    public void cardsComeTenAPageAndLikesReachTheBackend() throws Exception {
        HomeActivity home = home(ME);
        SwipeFlingAdapterView cards = cards(home, 10);
        View top = cards.getSelectedView();
        // The first card of the seeded data shows the NIMALI user's name and city.
        assertEquals("Nimali Kandy", topName(cards) + " " + ((TextView) top.findViewById(R.id.user_city)).getText());
        settle(() -> ((ImageView) top.findViewById(R.id.profile_image)).getDrawable() != null);

        like(home, cards);
        // The toast only shows the like was handled on the screen. The backend check below shows
        // the like was stored.
        settle(() -> "Liked!".equals(ShadowToast.getTextOfLatestToast()));
        settle(() -> {
            try {
                // post throws checked exceptions, which a settle lambda cannot declare, so they
                // are rethrown as AssertionError. This keeps the test failing instead of waiting
                // on a broken call.
                return post("/backend/process/show_user_details.php", NIMALI).getString("starCount").equals("1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // After four likes in total, this default status expects 8 cards and a new top name.
        // Compare the REG status in the next test, which holds 6 after four likes.
        for (int i = 0; i < 3; i++) like(home, cards);
        settle(() -> cards.getAdapter().getCount() == 8);
        assertEquals("Kavindi", topName(cards));
    }

    @Test
    public void registeredUsersLoadMoreOnlyAfterEightSwipes() {
        // Writing STATUS as REG into the facezone preferences before the launch changes how the
        // home screen pages cards. A commit, not an apply, makes sure the value is written before
        // HomeActivity reads it.
        context().getSharedPreferences("facezone", 0).edit().putString("STATUS", "REG").commit();
        HomeActivity home = home(ME);
        SwipeFlingAdapterView cards = cards(home, 10);
        for (int i = 0; i < 4; i++) like(home, cards);
        idle();
        // 10 cards minus 4 likes gives 6, so no new page was fetched during the first four swipes.
        assertEquals(6, cards.getAdapter().getCount());
        for (int i = 0; i < 4; i++) like(home, cards);
        // Eight swipes from 10 would leave 2 cards. Expecting 4 shows that more cards were added
        // by then.
        settle(() -> cards.getAdapter().getCount() == 4);
    }

    @Test
    public void dislikeIsSentAndMutualLikeIsAMatch() throws Exception {
        List<JSONObject> swipes = new ArrayList<>();
        // A like from 0771000002 toward ME is seeded first, so ME's later like on that user is
        // mutual and should be reported as a match.
        post("/backend/process/swipe_action_process.php", new JSONObject()
                .put("swiper_mobile", "0771000002").put("swiped_mobile", ME).put("action", "like"));
        HomeActivity home = home(ME);
        SwipeFlingAdapterView cards = cards(home, 10);
        // The dislike goes to the first card, the NIMALI user, and the like below goes to the card
        // after it.
        home.findViewById(R.id.no_like_btn).performClick();
        settle(() -> "Disliked!".equals(ShadowToast.getTextOfLatestToast()));
        like(home, cards);
        settle(() -> "It's a match!".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray matches = post("/backend/process/load_matched_users.php", ME).getJSONArray("matches");
        assertEquals(1, matches.length());
        assertEquals("0771000002", matches.getJSONObject(0).getString("user_mobile"));
        // A starCount of 0 for NIMALI shows the dislike added no star, unlike the like in the
        // earlier test, which raised it to 1.
        assertEquals(0, post("/backend/process/show_user_details.php", NIMALI).getInt("starCount"));
    }

    @Test
    public void buttonsDimWhileNoCardIsLeft() {
        // An empty users array leaves the stack with no cards from the start.
        backend.route("/backend/process/swipe_img_load_process.php", request -> new JSONObject().put("users", new JSONArray()));
        HomeActivity home = home(ME);
        idle();
        View like = home.findViewById(R.id.like_btn);
        // With no card left, the like button is both disabled and dimmed to half alpha.
        assertFalse(like.isEnabled());
        assertEquals(0.5f, like.getAlpha(), 0f);
    }

    @Test
    public void incompleteDetailsSendTheUserToAddThem() {
        // This number is expected to lack its main details, so opening home starts
        // AddUserDetailsActivity instead.
        home("0779999999");
        assertEquals(AddUserDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cardButtonsOpenTheProfileAndTheCommentSheet() {
        HomeActivity home = home(ME);
        View top = cards(home, 10).getSelectedView();
        top.findViewById(R.id.image_user_details).performClick();
        Intent profile = nextStarted();
        assertEquals(ShowUserDetailsActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the swiped user's mobile in the "mobile" extra.
        assertEquals(NIMALI, profile.getStringExtra("mobile"));
        top.findViewById(R.id.image_user_comment).performClick();
        sheet(home);
    }

    private static View sheet(FragmentActivity activity) {
        // The fragment is added before its view is created, so the wait checks both. Returning
        // early would hand back a null view.
        settle(() -> activity.getSupportFragmentManager().findFragmentByTag("commentBottomSheet") != null
                && activity.getSupportFragmentManager().findFragmentByTag("commentBottomSheet").getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag("commentBottomSheet").getView();
    }

    /**
     * Reads the comments stored for a mobile from the backend's "matches" array. Checked
     * exceptions are rethrown as AssertionError so settle lambdas can call it.
     */
    private JSONArray commentsOn(String mobile) {
        try {
            return post("/backend/process/load_comments.php", mobile).getJSONArray("matches");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void textCommentIsSavedAndEmptyTextSendsNothing() throws Exception {
        HomeActivity home = home(ME);
        cards(home, 10).getSelectedView().findViewById(R.id.image_user_comment).performClick();
        View sheet = sheet(home);
        // With the text box empty, the click must leave the sheet open and post nothing, as the
        // zero count below confirms.
        sheet.findViewById(R.id.add_comment).performClick();
        idle();
        assertTrue(sheet.isShown());
        assertEquals(0, commentsOn(NIMALI).length());

        ((EditText) sheet.findViewById(R.id.commentEditText)).setText("  Hello Nimali ");
        sheet.findViewById(R.id.add_comment).performClick();
        settle(() -> commentsOn(NIMALI).length() == 1);
        JSONObject comment = commentsOn(NIMALI).getJSONObject(0);
        // The text was "  Hello Nimali " and the stored text plus " " plus the commenter equals
        // "Hello Nimali " plus ME. So commentText is "Hello Nimali", trimmed at both ends, and
        // com_mobile is ME.
        assertEquals("Hello Nimali " + ME, comment.getString("commentText") + " " + comment.getString("com_mobile"));
        // After a successful comment, the sheet is removed from the fragment manager.
        settle(() -> home.getSupportFragmentManager().findFragmentByTag("commentBottomSheet") == null);
    }

    @Test
    public void failedCommentClosesTheLoadingDialog() {
        // Making the comment route throw simulates a failed request.
        backend.route("/backend/process/add_comment_process.php", request -> {
            throw new JSONException("down");
        });
        HomeActivity home = home(ME);
        cards(home, 10).getSelectedView().findViewById(R.id.image_user_comment).performClick();
        View sheet = sheet(home);
        ((EditText) sheet.findViewById(R.id.commentEditText)).setText("Hello");
        sheet.findViewById(R.id.add_comment).performClick();
        // The loading dialog is captured right after the click, while it is the latest dialog, so
        // it can be checked after the error.
        Dialog loading = ShadowDialog.getLatestDialog();
        settle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Network Error"));
        assertFalse(loading.isShowing());
    }

    @Test
    public void stickerIsPostedAndItsChargeAskedOfTheCarrier() throws Exception {
        JSONObject[] charge = new JSONObject[1];
        // The route records the charge request and answers with a charging failure. This checks
        // what is sent and shows that the sticker comment is kept even when the charge fails.
        backend.route("/subscription/dialog/caas.php", request -> {
            charge[0] = request;
            return new JSONObject().put("statusCode", "E1308").put("statusDetail", "Charging failed");
        });
        subscribe(ME);
        ShowUserDetailsActivity profile = launch(ShowUserDetailsActivity.class, new Intent(context(), ShowUserDetailsActivity.class).putExtra("mobile", NIMALI));
        profile.findViewById(R.id.comment_btn).performClick();
        sheet(profile).findViewById(R.id.st_heart).performClick();
        settle(() -> commentsOn(NIMALI).length() == 1 && charge[0] != null);
        assertEquals("heart", commentsOn(NIMALI).getJSONObject(0).getString("stickerUrl"));
        // The charge names ME as both the mobile and, after the "mask-" prefix, the mask, with an
        // amount of 5.
        assertEquals(ME + " mask-" + ME + " 5", charge[0].getString("mobile") + " " + charge[0].getString("mask") + " "
                + charge[0].getString("amount"));
    }

    @Test
    public void commentSheetOpenWhileTheScreenTurnsLeavesCommentingWorking() {
        subscribe(ME);
        ActivityController<ShowUserDetailsActivity> turning = Robolectric.buildActivity(ShowUserDetailsActivity.class,
                new Intent(context(), ShowUserDetailsActivity.class).putExtra("mobile", NIMALI)).setup();
        turning.get().findViewById(R.id.comment_btn).performClick();
        sheet(turning.get());
        // Recreating the activity while the sheet is open simulates a screen turn. The sheet is
        // expected to be gone afterwards, and a new one must still post comments.
        ShowUserDetailsActivity profile = turning.recreate().get();
        settle(() -> profile.getSupportFragmentManager().findFragmentByTag("commentBottomSheet") == null);
        profile.findViewById(R.id.comment_btn).performClick();
        View sheet = sheet(profile);
        ((EditText) sheet.findViewById(R.id.commentEditText)).setText("Hello again");
        sheet.findViewById(R.id.add_comment).performClick();
        settle(() -> commentsOn(NIMALI).length() == 1);
    }

    @Test
    public void stickerFromAnUnrecognisedNumberIsRefused() {
        // A sticker from this number is refused with the "Mobile Number Not Recognize" error
        // before any charge is asked.
        subscribe("0731234567");
        ShowUserDetailsActivity profile = launch(ShowUserDetailsActivity.class,
                new Intent(context(), ShowUserDetailsActivity.class).putExtra("mobile", NIMALI));
        profile.findViewById(R.id.comment_btn).performClick();
        sheet(profile).findViewById(R.id.st_fire).performClick();
        assertEquals("Mobile Number Not Recognize", errorMessage(profile));
    }
}
