/*
 * Plays one quiz round under a daily limit of one, then checks the coins paid, the transaction
 * recorded and the refusal of a second round that day.
 */
package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.k9.gameingearning.Activity.QuizActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QuizActivityTest extends AppTest {

    private static void answer(QuizActivity quiz, boolean right) {
        // Takes the text after ': ' as two numbers around an operator and adds them; for Q1: 3 + 4
        // a right answer types 7, a wrong one 8.
        String[] sum = text(quiz, R.id.question).split(": ")[1].split(" ");
        int result = Integer.parseInt(sum[0]) + Integer.parseInt(sum[2]);
        type(quiz, R.id.answer, String.valueOf(right ? result : result + 1));
        click(quiz, R.id.submit);
    }

    @Test
    public void roundCreditsRightAnswersWithinTheDailyLimit() throws Exception {
        backend.settings.put("quiz_play_limit", 1);
        start("9000000001");
        QuizActivity quiz = launch(QuizActivity.class, null);
        waitFor(() -> text(quiz, R.id.question).startsWith("Q1"));
        // An empty answer is refused with a toast.
        click(quiz, R.id.submit);
        assertEquals("Enter Your Answer", ShadowToast.getTextOfLatestToast());
        answer(quiz, true);
        answer(quiz, false);
        answer(quiz, true);
        // Two right answers out of three earn 20 coins, taking the 1200 balance to 1220.
        waitFor(() -> text(quiz, R.id.result).equals("You Have Earned 20 Coins"));
        assertEquals(1220, user("9000000001").getLong("balance"));
        RecyclerView transactions = main("9000000001").findViewById(R.id.transrecyclar);
        waitFor(() -> transactions.getChildCount() == 2);
        // The quiz adds a second transaction, listed first.
        assertEquals("20", ((TextView) transactions.getChildAt(0).findViewById(R.id.amt_txt)).getText().toString());

        QuizActivity again = launch(QuizActivity.class, null);
        waitFor(() -> text(again, R.id.question).startsWith("Today's Quiz Limit is Over"));
        assertEquals(false, again.findViewById(R.id.submit).isEnabled());
    }
}
