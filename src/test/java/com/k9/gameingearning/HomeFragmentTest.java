/*
 * Robolectric tests of the home screen for user 9000000001. They cover the profile texts, the
 * scrolling notice, the slider, the transaction list, the shortcut buttons and the sections that
 * server settings hide. Expected texts are read from the backend replacement's settings, so they
 * follow whatever that data holds.
 */
package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.k9.gameingearning.Activity.All;
import com.k9.gameingearning.Activity.MainActivity;
import com.k9.gameingearning.Activity.QuizActivity;
import com.k9.gameingearning.Activity.Scratch;
import com.k9.gameingearning.Activity.SpinnerActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends AppTest {

    @Test
    public void showsProfileTextSliderAndTransactions() {
        MainActivity main = main("9000000001");
        assertEquals("Asha", text(main, R.id.name));
        assertEquals("9000000001", text(main, R.id.Mobilenumber));
        assertEquals(backend.settings.optString("scroll_text"), text(main, R.id.online_notific));
        RecyclerView transactions = main.findViewById(R.id.transrecyclar);
        // Two waits: the adapter must first hold the single transaction, then the RecyclerView
        // must lay it out, before a row can be read.
        waitFor(() -> transactions.getAdapter().getItemCount() == 1);
        waitFor(() -> transactions.getChildCount() == 1);
        assertEquals("50", ((android.widget.TextView) transactions.getChildAt(0).findViewById(R.id.amt_txt)).getText().toString());
        ViewGroup slider = main.findViewById(R.id.imageSlider);
        View first = slider.getChildAt(0);
        // Five seconds of looper time are enough for the slider to move on, so another view takes
        // its first position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotSame(first, slider.getChildAt(0));
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        MainActivity main = main("9000000001");
        assertEquals(View.VISIBLE, main.findViewById(R.id.webview).getVisibility());
        click(main, R.id.quiz);
        assertEquals(QuizActivity.class.getName(), next(main).getComponent().getClassName());
        click(main, R.id.spin);
        assertEquals(SpinnerActivity.class.getName(), next(main).getComponent().getClassName());
        click(main, R.id.scratch);
        assertEquals(Scratch.class.getName(), next(main).getComponent().getClassName());
        click(main, R.id.web);
        assertEquals("Website", next(main).getStringExtra("View"));
        click(main, R.id.youtube);
        // peek checks the component without consuming the intent; next then takes it so its View
        // extra can be read.
        assertEquals(All.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("Youtube", next(main).getStringExtra("View"));
        click(main, R.id.notific);
        assertEquals("No New Notifications", ShadowToast.getTextOfLatestToast());
        click(main, R.id.help);
        // The help shortcut's dialog shows the server's help_text in its text_dialog view.
        assertEquals(backend.settings.optString("help_text"),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString());
    }

    @Test
    public void sectionsHideWhenTheirFlagIsOff() throws Exception {
        // Settings are changed before main runs the splash screen, which fetches them; a value of
        // 0 for web or you hides that section.
        backend.settings.put("web", "0").put("you", "0");
        MainActivity main = main("9000000001");
        assertEquals(View.GONE, main.findViewById(R.id.webview).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.youview).getVisibility());
    }
}
