/*
 * Plays the daily spin from the home shortcut, checks the credit, and checks that a second visit
 * the same day shows the done state.
 */
package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.k9.gameingearning.Activity.MainActivity;
import com.k9.gameingearning.Activity.SpinnerActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;

public class SpinnerActivityTest extends AppTest {

    @Test
    public void spinCreditsItsSliceOncePerDay() throws Exception {
        MainActivity main = main("9000000001");
        click(main, R.id.spin);
        SpinnerActivity spinner = launch(SpinnerActivity.class, next(main));
        waitFor(() -> spinner.findViewById(R.id.spin_non).getVisibility() == View.VISIBLE);
        click(spinner, R.id.spinBtn);
        // Five seconds of looper time let the wheel finish before the result is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> spinner.findViewById(R.id.Spin_result).getVisibility() == View.VISIBLE);
        long coins = Long.parseLong(text(spinner, R.id.earnedCoins));
        // The prize is a slice from 10 to 70 in steps of 10, the range of the spin_1 and spin_7
        // values stored at splash.
        assertTrue(coins % 10 == 0 && coins >= 10 && coins <= 70);
        JSONObject user = user("9000000001");
        assertEquals(1200 + coins, user.getLong("balance"));
        // The prize is added to both the 1200 balance and the 5200 total_earn.
        assertEquals(5200 + coins, user.getLong("total_earn"));

        SpinnerActivity again = launch(SpinnerActivity.class, null);
        waitFor(() -> again.findViewById(R.id.spin_done).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.spin_non).getVisibility());
    }
}
