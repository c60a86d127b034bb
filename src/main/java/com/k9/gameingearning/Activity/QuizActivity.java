/*
 * Runs one round of addition questions and credits the coins earned through the server. onCreate
 * reads the round settings saved under "Home_Data" and asks the check endpoint for the user's
 * totals and quiz count. Only when that count is below the daily limit does it enable submit and
 * show the first question. Each submit scores the answer and calls next until the round's
 * questions are done; credit then posts the new totals. next and the submit handler share right
 * and asked, so right always belongs to the question on screen.
 */
package com.k9.gameingearning.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.k9.gameingearning.R;
import com.k9.gameingearning.api.Api;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A round of sums of random numbers; each right answer earns coins, credited through the server at
 * the end of the round, and no more rounds a day than the server's limit.
 */
public class QuizActivity extends AppCompatActivity {
    TextView question, result;
    EditText answer;
    Button submit;
    Random random = new Random();
    String number;
    /**
     * asked counts the questions shown, right holds the on-screen answer and score the coins so
     * far. The long fields are the totals from the check response, to which credit adds score.
     */
    int total, randomNumber, perQuestion, limit, asked, right, score;
    long blc, rank, total_earn, played;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        question = findViewById(R.id.question);
        answer = findViewById(R.id.answer);
        submit = findViewById(R.id.submit);
        result = findViewById(R.id.result);
        number = getSharedPreferences("Mobile", MODE_PRIVATE).getString("Mobile", "0");
        SharedPreferences prefs = getSharedPreferences("Home_Data", MODE_PRIVATE);
        // These settings are stored as strings and parsed here, with a missing key giving 0.
        // randomNumber must be positive, because Random.nextInt throws on 0.
        total = Integer.parseInt(prefs.getString("Quiz_Total_Question", "0"));
        randomNumber = Integer.parseInt(prefs.getString("Quiz_Random_Number", "0"));
        perQuestion = Integer.parseInt(prefs.getString("Quiz_Per_Question", "0"));
        limit = Integer.parseInt(prefs.getString("Quiz_limits", "0"));
        // Submit stays disabled until the check response allows play, so nothing is scored before
        // the first question exists.
        submit.setEnabled(false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.check, response -> {
            try {
                JSONObject object = new JSONObject(response).getJSONArray("data").getJSONObject(0);
                blc = object.getLong("balance");
                rank = object.getLong("rank");
                total_earn = object.getLong("total_earn");
                played = object.getLong("quiz_played");
                // With limit 3, quiz_played 3 refuses the round and quiz_played 2 starts it.
                if (played >= limit) {
                    question.setText("Today's Quiz Limit is Over. Come Back Tomorrow.");
                } else {
                    submit.setEnabled(true);
                    next();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", number);
                return map;
            }
        };
        Api.queue(this).add(stringRequest);
        submit.setOnClickListener(v -> {
            if (answer.getText().toString().isEmpty()) {
                Toast.makeText(this, "Enter Your Answer", Toast.LENGTH_SHORT).show();
                return;
            }
            if (Integer.parseInt(answer.getText().toString()) == right) {
                score += perQuestion;
            }
            answer.setText("");
            // next has already counted the question on screen. With total 3, the third submit sees
            // asked 3, which is not below 3, and ends the round after three answers.
            if (asked < total) {
                next();
            } else {
                submit.setEnabled(false);
                credit();
            }
        });
    }

    private void next() {
        // Each operand lies in 0 to randomNumber − 1, so randomNumber 10 gives sums from 0 to 18.
        int a = random.nextInt(randomNumber), b = random.nextInt(randomNumber);
        right = a + b;
        asked++;
        question.setText("Q" + asked + ": " + a + " + " + b + " = ?");
    }

    private void credit() {
        // The mobile goes in both the query string and the form body. The earned text appears only
        // on a successful response.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.update_quiz + number,
                response -> result.setText("You Have Earned " + score + " Coins"), error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", number);
                // The new totals are computed from the values fetched at start: balance 100, rank
                // 40 and score 10 send 110 and 50. quiz_played rises by one for the round.
                map.put("balance", String.valueOf(blc + score));
                map.put("rank", String.valueOf(rank + score));
                map.put("total_earn", String.valueOf(total_earn + score));
                map.put("quiz_played", String.valueOf(played + 1));
                map.put("via", "Quiz");
                map.put("amount", String.valueOf(score));
                return map;
            }
        };
        Api.queue(this).add(stringRequest);
    }
}
