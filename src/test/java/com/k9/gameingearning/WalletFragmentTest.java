/*
 * Drives the wallet tab against users holding 1200 and 600 coins, and checks the withdrawal form:
 * the limit and rate texts, each refusal toast, the balance and stored total after an accepted
 * request, and its row in the All list. wallet() waits for the balance before returning. refused()
 * fills both fields, presses withdraw and reads the latest toast.
 */
package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.k9.gameingearning.Activity.All;
import com.k9.gameingearning.Activity.MainActivity;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WalletFragmentTest extends AppTest {

    private MainActivity wallet(String mobile, String balance) {
        MainActivity main = main(mobile);
        MainActivityTest.tab(main, 2);
        // Waiting for the expected balance means the user's data has loaded before any field is
        // touched.
        waitFor(() -> text(main, R.id.currentCoins).equals(balance));
        return main;
    }

    private void refused(MainActivity main, String amount, String details, String message) {
        type(main, R.id.amount1, amount);
        type(main, R.id.methodid1, details);
        click(main, R.id.withdraw);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodRequestLowersTheBalanceAndIsListed() throws Exception {
        MainActivity main = wallet("9000000001", "1200");
        assertEquals("1000 coins required to withdraw", text(main, R.id.witlim));
        assertEquals("1000 Coins= \u20b9 1.0", text(main, R.id.textViews));
        click(main, R.id.upi);
        assertEquals(View.VISIBLE, main.findViewById(R.id.details).getVisibility());
        refused(main, "", "asha@upi", "Enter Amount");
        refused(main, "1000", "", "Enter UPI Details");
        // 1500 is above the 1200 balance and 999 is below the 1000 limit, so both get the same
        // toast.
        refused(main, "1500", "asha@upi", "Wrong Amount");
        refused(main, "999", "asha@upi", "Wrong Amount");
        refused(main, "1000", "asha@upi", "Wrong Amount");
        // 1200 - 1000 leaves 200, and total_with reads 1, the ₹1.0 that 1000 coins are worth by
        // the rate text above.
        waitFor(() -> text(main, R.id.currentCoins).equals("200"));
        assertEquals(1, user("9000000001").getLong("total_with"));

        All list = launch(All.class, new Intent().putExtra("View", "Withdraw"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Pending", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("1.0", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.Amount)).getText().toString());
    }

    @Test
    public void leavingBeforeTheReplyKeepsTheRequest() throws Exception {
        MainActivity main = wallet("9000000001", "1200");
        click(main, R.id.upi);
        type(main, R.id.amount1, "1000");
        type(main, R.id.methodid1, "asha@upi");
        click(main, R.id.withdraw);
        MainActivityTest.tab(main, 0);
        // The server replies on another thread, so real time passes before the main looper runs
        // what was posted. A balance of 200 then shows the request stood although the tab was
        // left.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, user("9000000001").getLong("balance"));
    }

    @Test
    public void belowTheLimitAndBadEsawaNumbersAreRefused() throws Exception {
        MainActivity poor = wallet("9000000002", "600");
        // 600 coins is under the 1000 limit, so picking any of the three methods is refused at
        // once.
        for (int method : new int[]{R.id.upi, R.id.paypal, R.id.esawa}) {
            click(poor, method);
            assertEquals("You Need More Coin to Withdraw", ShadowToast.getTextOfLatestToast());
        }
        poor.finish();
        MainActivity main = wallet("9000000001", "1200");
        click(main, R.id.esawa);
        // A nine-digit number is refused for esawa, and the balance stays at 1200.
        refused(main, "1000", "981234567", "Enter a Valid Mobile Number");
        assertEquals(1200, user("9000000001").getLong("balance"));
    }
}
