/*
 * Tests the settings tab: the mode switch and its stored preference, links opened as intents, the
 * faq flag that swaps the faq entry for a support entry, and logout.
 */
package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.k9.gameingearning.Activity.LoginActivity;
import com.k9.gameingearning.Activity.MainActivity;

import org.junit.Test;

public class SettingFragmentTest extends AppTest {

    @Test
    public void modeTogglesAndLinksOpen() {
        MainActivity main = main("9000000001");
        MainActivityTest.tab(main, 3);
        // With the default faq setting the support entry is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.support).getVisibility());
        click(main, R.id.policy);
        // Policy opens the server's policy address as the intent's data.
        assertEquals(backend.settings.optString("policy"), next(main).getDataString());
        click(main, R.id.refer);
        assertEquals("Referral", next(main).getStringExtra("View"));
        // The mode is switched back before the looper runs the recreation the switch asks for.
        click(main, R.id.mode);
        assertEquals("Light Mode", text(main, R.id.mode));
        // A mode of 1 in Home_Data goes with night mode, and 0 with light.
        assertEquals("1", app.getSharedPreferences("Home_Data", Context.MODE_PRIVATE).getString("mode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        click(main, R.id.mode);
        assertEquals("0", app.getSharedPreferences("Home_Data", Context.MODE_PRIVATE).getString("mode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void faqOfOneShowsSupportInItsPlace() throws Exception {
        // The faq flag is set before the splash screen fetches the settings.
        backend.settings.put("faq", "1");
        MainActivity main = main("9000000001");
        MainActivityTest.tab(main, 3);
        assertEquals(View.GONE, main.findViewById(R.id.faq).getVisibility());
        click(main, R.id.support);
        // Support opens the server's admin address.
        assertEquals(backend.settings.optString("admin"), next(main).getDataString());
    }

    @Test
    public void logoutForgetsTheMobile() {
        MainActivity main = main("9000000001");
        MainActivityTest.tab(main, 3);
        click(main, R.id.logout);
        Intent intent = next(main);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Logout removes the stored mobile as well as opening LoginActivity.
        assertNull(app.getSharedPreferences("Mobile", Context.MODE_PRIVATE).getString("Mobile", null));
    }
}
