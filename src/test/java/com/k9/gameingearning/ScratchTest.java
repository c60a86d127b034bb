package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.k9.gameingearning.Activity.Scratch;

import org.json.JSONObject;
import org.junit.Test;

public class ScratchTest extends AppTest {

    @Test
    public void scratchingRevealsAndCreditsThePrizeOncePerDay() throws Exception {
        start("9000000001");
        Scratch scratch = launch(Scratch.class, null);
        waitFor(() -> scratch.findViewById(R.id.cardView).getVisibility() == View.VISIBLE);
        int prize = Integer.parseInt(text(scratch, R.id.rewd));
        assertTrue(prize < 100);
        View card = scratch.findViewById(R.id.scratchcards);
        for (int y = 0; y < card.getHeight(); y += card.getHeight() / 10) {
            for (int x = 0; x < card.getWidth(); x += card.getWidth() / 10) {
                long now = SystemClock.uptimeMillis();
                card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        waitFor(() -> scratch.findViewById(R.id.Scratch_result).getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(prize), text(scratch, R.id.earnedCoins));
        JSONObject user = user("9000000001");
        assertEquals(1200 + prize, user.getLong("balance"));
        assertEquals(5200 + prize, user.getLong("rank"));
        assertEquals("1", user.getString("last_scratch"));

        Scratch again = launch(Scratch.class, null);
        waitFor(() -> again.findViewById(R.id.cheeee).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.cardView).getVisibility());
    }
}
