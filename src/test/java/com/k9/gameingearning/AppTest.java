package com.k9.gameingearning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.BackendServer;

import com.k9.gameingearning.Activity.MainActivity;
import com.k9.gameingearning.api.Api;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs each test against a fresh backend replacement, always at the address Api was given. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;
    protected Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        // Each test gets a new server built from the stub file, so no test sees data another one
        // changed.
        backend = new BackendServer(Paths.get("stubs/backend.json"));
        String base = System.getProperty("api.base");
        // The first test lets the server pick a free port (0); later ones reuse that port, since
        // Api keeps the address it was first given.
        System.setProperty("api.base", backend.start(base == null ? 0 : URI.create(base).getPort()));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Starts the stopped backend replacement again at the same address, with the data it held. */
    protected void restartBackend() throws Exception {
        // Uses the same port again, so Api still reaches it.
        backend.start(URI.create(System.getProperty("api.base")).getPort());
    }

    /** Lets the main looper run until the condition holds, as Volley replies arrive. */
    public static void waitFor(BooleanSupplier condition) {
        // 500 rounds with a 20 ms sleep give up after roughly 10 seconds.
        for (int i = 0; i < 500; i++) {
            // Callbacks already posted run before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives the network thread time to deliver replies for the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The next activity that the given one starts. */
    public static Intent next(Activity activity) {
        // Peeking waits without removing the intent; the call below then removes it, so the next
        // call sees the one started after it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The user as the server's check answers it now. */
    public static JSONObject user(String mobile) throws Exception {
        // Posts the mobile straight to the server, apart from the app, and reads the first entry
        // of the data array.
        HttpURLConnection connection = (HttpURLConnection) new URL(Api.check).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("mobile=" + mobile).getBytes(StandardCharsets.UTF_8));
        String reply = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new JSONObject(reply).getJSONArray("data").getJSONObject(0);
    }

    /** Opens the main screen for a stored user, through the splash screen. */
    public MainActivity main(String mobile) {
        return launch(MainActivity.class, start(mobile));
    }

    /** Stores the mobile, runs the splash screen and returns what it starts. */
    public Intent start(String mobile) {
        // A null mobile stores nothing, so the splash sees whatever is already stored.
        if (mobile != null) {
            app.getSharedPreferences("Mobile", Context.MODE_PRIVATE).edit().putString("Mobile", mobile).apply();
        }
        // The screen the splash starts is returned as an intent and is not launched here.
        return next(launch(com.k9.gameingearning.Activity.SplashActivity.class, null));
    }
}
