/*
 * Robolectric tests for the All list screen, opened with a View extra of Website, Youtube or
 * Referral, and for the Data_Viewer count down it leads to. Each test signs a user in through the
 * splash screen and works the rows through the RecyclerView. It then asks the server for the user
 * again to check what was credited. Expected sums build on the 1200 balance and 5200 total_earn
 * user 9000000001 starts with.
 */
package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.k9.gameingearning.Activity.All;
import com.k9.gameingearning.Activity.Data_Viewer;
import com.k9.gameingearning.Activity.IntroActivity;
import com.k9.gameingearning.Activity.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AllTest extends AppTest {

    /**
     * Rows only appear once the server has replied, so this waits for at least one laid-out row
     * before returning that row's send button.
     */
    private static Button firstButton(All list) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() > 0);
        return rows.getChildAt(0).findViewById(R.id.send);
    }

    /** Visits the first row, waits out the count down and returns the list opened again. */
    private All visit(String view, int seconds, String coins) {
        start("9000000001");
        All list = launch(All.class, new Intent().putExtra("View", view));
        Button send = firstButton(list);
        // The row's coin label is read only after the button is enabled, once the row has finished
        // binding.
        waitFor(send::isEnabled);
        assertEquals(coins, ((TextView) ((ViewGroup) send.getParent()).findViewById(R.id.post_date)).getText().toString());
        send.performClick();
        // The click only asks for Data_Viewer to start; next takes that intent so the viewer can
        // be built from it.
        Data_Viewer viewer = launch(Data_Viewer.class, next(list));
        waitFor(() -> text(viewer, R.id.mTextField).startsWith("Time remaining"));
        // Going back mid count down must only show a toast and keep the viewer open.
        viewer.onBackPressed();
        assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());
        assertFalse(viewer.isFinishing());
        // Moves the looper clock past the whole count down, 30 seconds for Website and 35 for
        // Youtube, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        assertEquals("Done!", text(viewer, R.id.mTextField));
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        return launch(All.class, new Intent().putExtra("View", view));
    }

    @Test
    public void websiteVisitCreditsItsCoinsOnce() throws Exception {
        All list = visit("Website", 30, "Coins: 25");
        Button send = firstButton(list);
        waitFor(() -> send.getText().toString().equals("Visited"));
        assertFalse(send.isEnabled());
        // 1225 is the starting 1200 plus the 25 coins the row showed, so the visit was paid once.
        assertEquals(1225, user("9000000001").getLong("balance"));
        // A row that showed the unvisited site, bound again to the visited one, is not left enabled.
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A holder made and bound by hand lets the same views serve two positions, as a recycled
        // row would.
        RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, 0);
        Button reused = holder.itemView.findViewById(R.id.send);
        rows.getAdapter().bindViewHolder(holder, 1);
        waitFor(reused::isEnabled);
        rows.getAdapter().bindViewHolder(holder, 0);
        waitFor(() -> reused.getText().toString().equals("Visited"));
        assertFalse(reused.isEnabled());
    }

    @Test
    public void viewerLetsTheUserLeaveWhenTheServerIsDown() {
        start("9000000001");
        // With the server stopped the viewer's request fails, and back must then finish at once
        // instead of showing the Please Wait toast.
        backend.stop();
        // Launched directly with the extras a list row would pass: a 25 coin website row with id
        // 1.
        Data_Viewer viewer = launch(Data_Viewer.class, new Intent().putExtra("MyData_View", "Website")
                .putExtra("Web_URL", "http://127.0.0.1/news").putExtra("Blc", "25").putExtra("id", "1"));
        waitFor(() -> "Check your Internet connection and try again".equals(ShadowToast.getTextOfLatestToast()));
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void videoWatchCreditsItsCoinsOnce() throws Exception {
        Button send = firstButton(visit("Youtube", 35, "Coins: 30"));
        waitFor(() -> send.getText().toString().equals("Visited"));
        // 5230 is the starting 5200 total_earn plus the 30 coins the video row showed.
        assertEquals(5230, user("9000000001").getLong("total_earn"));
    }

    @Test
    public void referralIsClaimedOnce() throws Exception {
        LoginActivity login = launch(LoginActivity.class, start(null));
        type(login, R.id.nameBox, "Neha");
        type(login, R.id.mobile, "9111111111");
        type(login, R.id.passwordBox, "pw");
        type(login, R.id.referral, "9000000001");
        click(login, R.id.createNewBtn);
        next(login);
        // Switches the stored user to the referrer, so the Referral list shows who signed up with
        // this mobile.
        app.getSharedPreferences("Mobile", Context.MODE_PRIVATE).edit().putString("Mobile", "9000000001").apply();
        All list = launch(All.class, new Intent().putExtra("View", "Referral"));
        Button claim = firstButton(list);
        assertEquals("9111111111", ((TextView) ((ViewGroup) claim.getParent()).findViewById(R.id.post_title)).getText().toString());
        assertEquals("Claim", claim.getText().toString());
        // A claim that fails is told and adds nothing; claimed again, the server adds the coins once.
        backend.stop();
        claim.performClick();
        waitFor(() -> "Claim Failed, Try Again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Claim", claim.getText().toString());
        restartBackend();
        claim.performClick();
        waitFor(() -> claim.getText().toString().equals("Claimed"));
        // 2200 is 1000 above this user's starting 1200, and only the second claim pays it.
        assertEquals(2200, user("9000000001").getLong("balance"));
        // A freshly opened list still shows Claimed, so the claim is kept on the server and not
        // just in the row.
        assertEquals("Claimed", firstButton(launch(All.class, new Intent().putExtra("View", "Referral"))).getText().toString());
    }

    @Test
    public void introShowsItsLayout() {
        IntroActivity intro = launch(IntroActivity.class, null);
        assertEquals(1, ((ViewGroup) intro.findViewById(android.R.id.content)).getChildCount());
    }
}
