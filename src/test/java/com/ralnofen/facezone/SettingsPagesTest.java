/*
 * Checks the settings screen and the simple pages around it: the rows that open policy pages,
 * share and more-apps intents, unsubscribing and what it clears, the notifications screen, and the
 * two web policy pages. Tests click rows and compare the intents they start, capture what the
 * unsubscribe endpoint receives through backend.route, and then read stored preferences and
 * backend data to see what was removed.
 */
package com.ralnofen.facezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;

/** Settings and unsubscribing, notifications, policy pages. */
public class SettingsPagesTest extends AppTest {

    private static SettingsActivity settings() {
        subscribe(ME);
        SettingsActivity settings = launch(SettingsActivity.class);
        // The extra idle lets the screen finish its setup work, such as its ad, before a test
        // clicks rows.
        idle();
        return settings;
    }

    @Test
    public void rowsOpenThePagesShareAndMoreApps() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.privacy_policy_layout).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted().getComponent().getClassName());
        settings.findViewById(R.id.terms_conditions_layout).performClick();
        assertEquals(TermsAndConditionsActivity.class.getName(), nextStarted().getComponent().getClassName());

        settings.findViewById(R.id.share_app_layout).performClick();
        Intent chooser = nextStarted();
        // The share is sent through a chooser, so the real SEND intent sits inside the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER + " " + Intent.ACTION_SEND, chooser.getAction() + " " + share.getAction());
        // The shared text ends with the store details query for the app's own package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ralnofen.facezone"));
        settings.findViewById(R.id.more_app_layout).performClick();
        Intent more = nextStarted();
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/developer?id=RalnoFen",
                more.getAction() + " " + more.getDataString());

        assertEquals(1, ((ViewGroup) settings.findViewById(R.id.native_ad_container)).getChildCount());
        settings.findViewById(R.id.done_btn).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void unsubscribingAfterTheRewardDeletesMyDataAndLogsOut() throws Exception {
        JSONObject[] asked = new JSONObject[1];
        // The route records the unsubscribe request and answers with a "not registered" status.
        // The test expects this answer to complete the unsubscribe.
        backend.route("/subscription/dialog/unsub_new.php", request -> {
            asked[0] = request;
            return new JSONObject().put("statusCode", "E1356").put("statusDetail", "not registered");
        });
        settings().findViewById(R.id.unsubscribe_layout).performClick();
        Intent register = nextStarted();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // CLEAR_TASK makes the register screen start a fresh task, so back cannot return to the
        // settings of a logged-out user.
        assertTrue((register.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The unsubscribe request names the user by the "mask-" form of ME and carries both APP_ID
        // and APP_PW.
        assertEquals("mask-" + ME, asked[0].getString("unsubId"));
        assertTrue(asked[0].has("APP_ID") && asked[0].has("APP_PW"));
        assertTrue(context().getSharedPreferences("facezone", Context.MODE_PRIVATE).getAll().isEmpty());
        // After the unsubscribe, both the local preferences and the backend user record are gone.
        assertEquals("Not_Found", post("/backend/process/get_user_details_process.php", ME).getString("response"));
    }

    @Test
    public void anotherUnsubscribeAnswerGivesTheSmsWayThenLogsOut() throws Exception {
        // Any other status answer takes the other path: the SMS instructions are shown and the
        // user still goes to register.
        backend.route("/subscription/dialog/unsub_new.php", request ->
                new JSONObject().put("statusCode", "E1601").put("statusDetail", "System error"));
        SettingsActivity settings = settings();
        settings.findViewById(R.id.unsubscribe_layout).performClick();
        assertTrue(errorMessage(settings).startsWith("For Unregistration : Mobitel Users:- DREG fzan send to 77011"));
        assertEquals(RegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
        // On this path the backend data is kept, so the seeded name is still there.
        assertEquals("Kasun", post("/backend/process/get_user_details_process.php", ME).getString("name"));
    }

    @Test
    public void notificationsShowAdsAndCloseWithTheSlide() {
        NotificatinsActivity notifications = launch(NotificatinsActivity.class);
        assertEquals(1, ((ViewGroup) notifications.findViewById(R.id.banner_ad_container)).getChildCount());
        assertEquals(1, ((ViewGroup) notifications.findViewById(R.id.native_ad_container)).getChildCount());
        notifications.findViewById(R.id.done_btn).performClick();
        assertTrue(notifications.isFinishing());
        // Done finishes the notifications screen with exit_to_top, and the system back on a fresh
        // instance finishes it too.
        assertEquals(R.anim.exit_to_top, shadowOf(notifications).getPendingTransitionExitAnimationResourceId());
        NotificatinsActivity again = launch(NotificatinsActivity.class);
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(again.isFinishing());
    }

    /**
     * Checks one web page screen: the WebView loaded the given URL with JavaScript on, and the
     * back button finishes the screen with exit_to_right.
     */
    private static void assertPage(Activity page, int webView, String url) {
        WebView web = page.findViewById(webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        page.findViewById(R.id.back_btn).performClick();
        assertTrue(page.isFinishing());
        assertEquals(R.anim.exit_to_right, shadowOf(page).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void policyPagesLoadTheirPageAndGoBack() {
        assertPage(launch(PrivacyPolicyActivity.class), R.id.pp, "https://app-host.example/subscription/privacy_policy.html");
        assertPage(launch(TermsAndConditionsActivity.class), R.id.t_and_c,
                "https://app-host.example/subscription/terms_and_conditions.html");
        TermsAndConditionsActivity terms = launch(TermsAndConditionsActivity.class);
        // The system back on a new terms screen must finish it as well, not only its back button.
        terms.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(terms.isFinishing());
    }
}
