/*
 * Tests MainActivity's bottom bar, the welcome dialog it shows on opening, and the confirmation it
 * asks for before back closes it.
 */
package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.k9.gameingearning.Activity.MainActivity;
import com.k9.gameingearning.Fragment.HomeFragment;
import com.k9.gameingearning.Fragment.LeaderboardsFragment;
import com.k9.gameingearning.Fragment.SettingFragment;
import com.k9.gameingearning.Fragment.WalletFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    /** Taps a bottom bar item and returns the fragment then shown. */
    static Object tab(MainActivity main, int position) {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(position).performClick();
        // Idling the main looper runs the fragment transaction the tap queued before the fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Other tests use this helper too; positions 0 to 3 hold Home, Leaderboards, Wallet and
        // Setting.
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void tabsShowTheirFragmentsAndWelcomeShows() {
        MainActivity main = main("9000000001");
        assertEquals("Welcome to Gameing Earning",
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog1)).getText().toString());
        assertTrue(tab(main, 1) instanceof LeaderboardsFragment);
        assertTrue(tab(main, 2) instanceof WalletFragment);
        assertTrue(tab(main, 3) instanceof SettingFragment);
        assertTrue(tab(main, 0) instanceof HomeFragment);
    }

    @Test
    public void backAsksBeforeClosing() {
        MainActivity main = main("9000000001");
        main.onBackPressed();
        // The close prompt's views are waited for before its message is read.
        waitFor(() -> main.findViewById(R.id.message_text_view) != null);
        assertEquals("Do You Want To Close", text(main, R.id.message_text_view));
        // second_text_view declines and keeps the activity; first_text_view confirms and finishes
        // it.
        click(main, R.id.second_text_view);
        assertFalse(main.isFinishing());
        click(main, R.id.first_text_view);
        assertTrue(main.isFinishing());
    }
}
