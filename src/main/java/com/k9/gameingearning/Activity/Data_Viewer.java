/*
 * Shows either a web page or a YouTube video, chosen by the MyData_View intent extra, for a fixed
 * countdown, then sends the user's increased totals to the server. onCreate reads the intent
 * extras and the stored mobile number, loads a banner ad, and posts the number to Api.check. If
 * the reply reports success "1", each entry in its data array stores balance, rank and total_earn
 * into fields and starts the matching view and timer. When a timer finishes, it adds the reward
 * amount to all three totals and posts them. The back field controls onBackPressed: leaving is
 * refused until a timer finishes, the check reply can't be parsed, or the check request fails.
 */
package com.k9.gameingearning.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.k9.gameingearning.R;
import com.k9.gameingearning.api.Api;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Data_Viewer extends AppCompatActivity {
    WebView mWebView;
    YouTubePlayerView youTubePlayerView;
    TextView mTextField;
    /**
     * number holds the stored mobile number that goes with every request; back stays null until
     * the screen may be left, and then holds "True".
     */
    String number, back;
    /**
     * Totals from the most recently read check entry; each timer's onFinish reads them when it
     * fires, so they must be set before any timer ends.
     */
    long blc, rank, total_earn;

    @SuppressLint({"SetJavaScriptEnabled", "MissingInflatedId"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_viewer);
        // MyData_View picks the mode, "Website" or "Youtube"; Blc is the reward amount as a
        // decimal string and id names the item. With any other mode, a successful reply shows
        // nothing and never sets back.
        String checks = getIntent().getStringExtra("MyData_View");
        String web_url = getIntent().getStringExtra("Web_URL");
        String you_url = getIntent().getStringExtra("You_URL");
        String amount = getIntent().getStringExtra("Blc");
        String id = getIntent().getStringExtra("id");

        mWebView = findViewById(R.id.webview);
        mTextField = findViewById(R.id.mTextField);

        SharedPreferences pref = getSharedPreferences("Mobile", Context.MODE_PRIVATE);
        // Falls back to "0" when no number has been saved, and that "0" is then sent to the
        // server.
        number = pref.getString("Mobile", "0");

        AdView mAdView = findViewById(R.id.adViewresultbottom);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Fetches the user's current totals first; the whole reward flow starts only from this
        // reply, so nothing is shown until it arrives.
        StringRequest checkRequest = new StringRequest(Request.Method.POST, Api.check,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            // Read before success is checked, so a reply without a data array
                            // throws and goes to the catch, which lets the user leave.
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            if (success.equals("1")) {
                                // Each entry overwrites the three fields and starts its own view
                                // setup and timer; a single entry gives exactly one timer.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    blc = object.getLong("balance");
                                    rank = object.getLong("rank");
                                    total_earn = object.getLong("total_earn");
                                    if (checks.equals("Website")) {
                                        mWebView.setVisibility(View.VISIBLE);
                                        mWebView.getSettings().setJavaScriptEnabled(true);
                                        mWebView.loadUrl(web_url);
                                        // Block navigation away from the loaded page
                                        mWebView.setWebViewClient(new WebViewClient() {
                                            // Returning true cancels every link click or redirect
                                            // inside the page, so the view stays on web_url.
                                            public boolean shouldOverrideUrlLoading(WebView view, String Url) {
                                                return true;
                                            }
                                        });
                                        // Runs for 30000 ms with 1000 ms ticks; the integer
                                        // division shows whole seconds left, so 29500 ms displays
                                        // 29.
                                        new CountDownTimer(30000, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                mTextField.setText("Time remaining: " + millisUntilFinished / 1000);
                                            }

                                            public void onFinish() {
                                                mTextField.setText("Done!");
                                                // Set before the update is sent, so the user can
                                                // leave even if that request fails.
                                                back = "True";
                                                // The amount is added to all three totals; for
                                                // example, amount "5" with balance 100, rank 40 and
                                                // total_earn 300 sends 105, 45 and 305. A
                                                // non-numeric amount throws NumberFormatException
                                                // here.
                                                long final_blc = Long.parseLong(amount) + blc;
                                                long final_rank = Long.parseLong(amount) + rank;
                                                long final_total_earn = Long.parseLong(amount) + total_earn;
                                                // The number goes both at the end of the URL and in
                                                // the mobile form field.
                                                StringRequest updateRequest = new StringRequest(Request.Method.POST, Api.update_web + number,
                                                        new Response.Listener<String>() {
                                                            @Override
                                                            public void onResponse(String response) {
                                                            }
                                                        }, new Response.ErrorListener() {
                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        Toast.makeText(Data_Viewer.this, "Could Not Add Your Coins, Try Again", Toast.LENGTH_SHORT).show();
                                                    }
                                                }) {
                                                    @Override
                                                    protected Map<String, String> getParams() {
                                                        // Volley calls getParams to build the form-encoded
                                                        // POST body; the three final values come from the
                                                        // enclosing onFinish.
                                                        Map<String, String> params = new HashMap<String, String>();
                                                        params.put("mobile", number);
                                                        params.put("balance", String.valueOf(final_blc));
                                                        params.put("rank", String.valueOf(final_rank));
                                                        params.put("total_earn", String.valueOf(final_total_earn));
                                                        params.put("via", "Website");
                                                        params.put("amount", amount);
                                                        // Sent as web_id here; the YouTube branch sends the
                                                        // same id as you_id instead.
                                                        params.put("web_id", id);
                                                        return params;
                                                    }
                                                };
                                                Api.queue(getApplicationContext()).add(updateRequest);
                                            }
                                        }.start();
                                    }
                                    else if (checks.equals("Youtube")) {
                                        youTubePlayerView = findViewById(R.id.youtube_player_view);
                                        youTubePlayerView.setVisibility(View.VISIBLE);
                                        // As a lifecycle observer, the player view follows this
                                        // activity's lifecycle events.
                                        getLifecycle().addObserver(youTubePlayerView);
                                        // Turns off the view's own enabled and click handling.
                                        youTubePlayerView.setEnabled(false);
                                        youTubePlayerView.setClickable(false);
                                        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                                            @Override
                                            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                                                // you_url is passed as the video id, and playback
                                                // starts at 0 seconds.
                                                youTubePlayer.loadVideo(you_url, 0);
                                            }
                                        });
                                        // Runs 35 seconds, five more than the website timer; the
                                        // finish path is otherwise the same apart from the update
                                        // URL, via and you_id.
                                        new CountDownTimer(35000, 1000) {
                                            public void onTick(long millisUntilFinished) {
                                                mTextField.setText("Time remaining: " + millisUntilFinished / 1000);
                                            }

                                            public void onFinish() {
                                                mTextField.setText("Done!");
                                                back = "True";
                                                long final_blc = Long.parseLong(amount) + blc;
                                                long final_rank = Long.parseLong(amount) + rank;
                                                long final_total_earn = Long.parseLong(amount) + total_earn;
                                                StringRequest updateRequest = new StringRequest(Request.Method.POST, Api.update_you + number,
                                                        response -> {
                                                        }, new Response.ErrorListener() {
                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        Toast.makeText(Data_Viewer.this, "Could Not Add Your Coins, Try Again", Toast.LENGTH_SHORT).show();
                                                    }
                                                }) {
                                                    @Override
                                                    protected Map<String, String> getParams() {
                                                        Map<String, String> params = new HashMap<String, String>();
                                                        params.put("mobile", number);
                                                        params.put("balance", String.valueOf(final_blc));
                                                        params.put("rank", String.valueOf(final_rank));
                                                        params.put("total_earn", String.valueOf(final_total_earn));
                                                        params.put("via", "Youtube");
                                                        params.put("amount", amount);
                                                        params.put("you_id", id);
                                                        return params;
                                                    }
                                                };
                                                Api.queue(getApplicationContext()).add(updateRequest);
                                            }
                                        }.start();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that can't be parsed ends the flow here, so back is opened
                            // to keep the user from being stuck.
                            back = "True";
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Nothing loads, so the user may leave.
                back = "True";
                Toast.makeText(Data_Viewer.this, "Check your Internet connection and try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The check request sends only the mobile number.
                params.put("mobile", number);
                return params;
            }
        };
        // Volley delivers the reply on the main thread, where the view and timer work above must
        // run.
        Api.queue(getApplicationContext()).add(checkRequest);
    }
    /**
     * Back navigation happens only once back holds "True"; until then each press just shows a
     * toast.
     */
    public void onBackPressed() {
        if (back == "True") {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "Please Wait...", Toast.LENGTH_SHORT).show();
        }
    }
}
