/*
 * Tests the scratch card screen: the day's prize is revealed and credited once the card is
 * scratched, and the card is refused for the rest of the day. Also checks the loading dialog and
 * toasts when replies fail or the server is down.
 */
package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.k9.gameingearning.Activity.Scratch;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScratchTest extends AppTest {

    private static void scratchAll(Scratch scratch) {
        View card = scratch.findViewById(R.id.scratchcards);
        // Sends move events across a ten by ten grid over the card's area, which is enough to
        // reveal the result.
        for (int y = 0; y < card.getHeight(); y += card.getHeight() / 10) {
            for (int x = 0; x < card.getWidth(); x += card.getWidth() / 10) {
                long now = SystemClock.uptimeMillis();
                card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
    }

    @Test
    public void failedRepliesEndTheLoadingAndAreTold() throws Exception {
        // An unknown mobile is stored without the splash screen, so the screen's own request fails
        // and its loading dialog must still close.
        app.getSharedPreferences("Mobile", Context.MODE_PRIVATE).edit().putString("Mobile", "9999999999").apply();
        launch(Scratch.class, null);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        start("9000000001");
        Scratch scratch = launch(Scratch.class, null);
        waitFor(() -> scratch.findViewById(R.id.cardView).getVisibility() == View.VISIBLE);
        // The server goes down only after the card appears, so only the credit request fails.
        backend.stop();
        scratchAll(scratch);
        waitFor(() -> "Could Not Add Your Coins, Try Again".equals(ShadowToast.getTextOfLatestToast()));

        // Opened again with no server, the screen reports the lost connection and closes its
        // loading dialog.
        launch(Scratch.class, null);
        waitFor(() -> "Check your Internet connection and try again".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void scratchingRevealsAndCreditsThePrizeOncePerDay() throws Exception {
        start("9000000001");
        Scratch scratch = launch(Scratch.class, null);
        waitFor(() -> scratch.findViewById(R.id.cardView).getVisibility() == View.VISIBLE);
        int prize = Integer.parseInt(text(scratch, R.id.rewd));
        // The prize is shown on the card before scratching, and the result must match it.
        assertTrue(prize < 100);
        scratchAll(scratch);
        waitFor(() -> scratch.findViewById(R.id.Scratch_result).getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(prize), text(scratch, R.id.earnedCoins));
        JSONObject user = user("9000000001");
        assertEquals(1200 + prize, user.getLong("balance"));
        // The prize is added to both balance and rank, and last_scratch marks the day as played.
        assertEquals(5200 + prize, user.getLong("rank"));
        assertEquals("1", user.getString("last_scratch"));

        Scratch again = launch(Scratch.class, null);
        waitFor(() -> again.findViewById(R.id.cheeee).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.cardView).getVisibility());
    }
}
