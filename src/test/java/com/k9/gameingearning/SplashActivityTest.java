/*
 * Tests the splash screen, which checks the stored mobile and fetches settings from the server. It
 * then starts MainActivity or LoginActivity, or stops on a titled alert dialog for a blocked user,
 * maintenance, an update or a failed request.
 */
package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.k9.gameingearning.Activity.LoginActivity;
import com.k9.gameingearning.Activity.MainActivity;
import com.k9.gameingearning.Activity.SplashActivity;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SplashActivityTest extends AppTest {

    @Test
    public void knownUserReachesMainWithSettingsStored() {
        Intent intent = start("9000000001");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        SharedPreferences mobile = app.getSharedPreferences("Mobile", Context.MODE_PRIVATE);
        assertEquals("Asha", mobile.getString("Name", null));
        assertEquals("0", mobile.getString("Pic", null));
        SharedPreferences home = app.getSharedPreferences("Home_Data", Context.MODE_PRIVATE);
        // spin_1 is read with getInt and spin_7 with getLong; SharedPreferences throws
        // ClassCastException if a key was stored as another type.
        assertEquals(10, home.getInt("spin_1", 0));
        assertEquals(70, home.getLong("spin_7", 0));
        assertEquals("1000", home.getString("withdrawal_limit", null));
    }

    @Test
    public void noOrUnknownMobileReachesLogin() {
        assertEquals(LoginActivity.class.getName(), start(null).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), start("9999999999").getComponent().getClassName());
        // After the unknown mobile, no mobile is stored any more.
        assertEquals(null, app.getSharedPreferences("Mobile", Context.MODE_PRIVATE).getString("Mobile", null));
    }

    @Test
    public void blockedUpdateAndMaintenanceShowTheirDialogs() throws Exception {
        assertEquals("Block", dialogTitle("9000000009"));
        backend.settings.put("maintenance_code", "1");
        assertEquals("Maintenance", dialogTitle("9000000001"));
        // Settings stay set, so the update case still has maintenance_code 1 and yet expects the
        // Update title.
        backend.settings.put("update_code", "1.0.d");
        assertEquals("Update", dialogTitle("9000000001"));
    }

    @Test
    public void serverDownOffersRetry() throws Exception {
        backend.stop();
        SplashActivity splash = launch(SplashActivity.class, null);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        restartBackend();
        // The positive button retries with the server back, and with no mobile stored the retry
        // ends at login.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void darkModeFollowsTheStoredMode() {
        app.getSharedPreferences("Home_Data", Context.MODE_PRIVATE).edit().putString("mode", "1").apply();
        start(null);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is static and outlives this test, so it is set back to light.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Stores the mobile, launches the splash screen and returns the title of the alert it shows.
     */
    private String dialogTitle(String mobile) {
        app.getSharedPreferences("Mobile", Context.MODE_PRIVATE).edit().putString("Mobile", mobile).apply();
        SplashActivity splash = launch(SplashActivity.class, null);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Clears Robolectric's record of alert dialogs so the next call waits for its own dialog.
        ShadowAlertDialog.reset();
        splash.finish();
        return shadowOf(dialog).getTitle().toString();
    }
}
