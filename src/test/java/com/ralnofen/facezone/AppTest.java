package com.ralnofen.facezone;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.Backend;

/**
 * Runs each test against a fresh stub backend seeded with src/test/resources/seed, as the app
 * joins its parts: activities are built by Robolectric, the network is real.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The seeded subscriber with complete details. */
    static final String ME = "0770000000";
    /** A seeded person with a full profile. */
    static final String NIMALI = "0771000001";

    Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0, Paths.get(getClass().getResource("/seed/people.json").toURI()));
        System.setProperty("facezone.server", backend.url());
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Saves mobile as a subscriber, as a verified OTP or a known number leaves it. */
    static void subscribe(String mobile) {
        context().getSharedPreferences("facezone", Context.MODE_PRIVATE).edit()
                .putString("ACTIVE", "1").putString("MOBILE", mobile).putString("MASK", "mask-" + mobile).commit();
    }

    static <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, new Intent(context(), activity));
    }

    static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Runs the main looper, with the clock, until condition holds (the network is real). */
    static void settle(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** Runs the main looper for a while, for when nothing is to happen. */
    static void idle() {
        for (int i = 0; i < 10; i++) settle(() -> true);
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        settle(() -> true);
    }

    /** The next activity the app started, waiting for it. */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The message of the ErrorDialog an activity shows, waiting for it; then closes it with OK. */
    static String errorMessage(FragmentActivity activity) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        settle(() -> fragments.findFragmentByTag("Error") != null && fragments.findFragmentByTag("Error").getView() != null);
        View dialog = fragments.findFragmentByTag("Error").getView();
        String message = ((TextView) dialog.findViewById(R.id.success_dialog_message)).getText().toString();
        dialog.findViewById(R.id.success_dialog_ok_button).performClick();
        settle(() -> fragments.findFragmentByTag("Error") == null);
        return message;
    }

    /** Posts to the backend directly, as another person's phone would. */
    JSONObject post(String path, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    JSONObject post(String path, String mobile) throws Exception {
        return post(path, new JSONObject().put("mobile", mobile));
    }
}
