/*
 * Runs the once-a-day prize wheel and credits the prize after a rewarded ad. onCreate loads the
 * banner ads, gives the wheel the seven coin amounts saved under "Home_Data", and asks the check
 * endpoint for the user's totals and whether today's spin is used. If the spin is unused, it shows
 * the spin panel and loads the rewarded ad. The spin button picks a random slice, and the wheel's
 * end listener records that slice's coins and shows the ad. The ad's reward callback calls credit,
 * whose success response shows results.
 */
package com.k9.gameingearning.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.k9.gameingearning.api.Api;
import com.k9.gameingearning.databinding.ActivitySpinnerBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The daily spin: once a day the wheel stops on a random slice, and after the rewarded ad its
 * coins are credited through the server.
 */
public class SpinnerActivity extends AppCompatActivity {
    ActivitySpinnerBinding binding;
    SharedPreferences prefs1;
    RewardedAd rewardedAd;
    String number;
    /**
     * cash is the prize of the slice the wheel stopped on. It is set before the ad shows and is
     * read by credit and results.
     */
    long blc, rank, total_earn, cash;
    long[] coins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpinnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        number = getSharedPreferences("Mobile", MODE_PRIVATE).getString("Mobile", "0");
        prefs1 = getSharedPreferences("Home_Data", MODE_PRIVATE);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView1.loadAd(adRequest);
        binding.adView2.loadAd(adRequest);
        binding.adView3.loadAd(adRequest);
        binding.adViewresultbottom.loadAd(adRequest);
        // Index i here is slice i of the wheel, clockwise from the top. The spin index picks from
        // this same array.
        coins = new long[]{prefs1.getInt("spin_1", 0), prefs1.getLong("spin_2", 0), prefs1.getLong("spin_3", 0),
                prefs1.getLong("spin_4", 0), prefs1.getLong("spin_5", 0), prefs1.getLong("spin_6", 0), prefs1.getLong("spin_7", 0)};
        binding.wheelview.setCoins(coins);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.check, response -> {
            try {
                JSONObject object = new JSONObject(response).getJSONArray("data").getJSONObject(0);
                blc = object.getLong("balance");
                rank = object.getLong("rank");
                total_earn = object.getLong("total_earn");
                // A last_spin of "1" marks today's spin as used; any other value allows one spin.
                if (object.getString("last_spin").equals("1")) {
                    binding.spinDone.setVisibility(View.VISIBLE);
                } else {
                    binding.spinNon.setVisibility(View.VISIBLE);
                    MobileAds.initialize(this);
                    // rewardedAd stays null until the ad loads. The ad unit id comes from
                    // "Spin_Ads_id".
                    RewardedAd.load(this, prefs1.getString("Spin_Ads_id", null), adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }
                    });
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
        binding.wheelview.setOnSpinEndListener(index -> {
            // Credit runs only from the ad's reward callback, so a spin that ends before an ad has
            // loaded records cash but credits nothing.
            cash = coins[index];
            if (rewardedAd != null) {
                rewardedAd.show(this, rewardItem -> credit());
            }
        });
        binding.spinBtn.setOnClickListener(v -> {
            // The button is never re-enabled on this screen, so each visit allows one spin.
            binding.spinBtn.setEnabled(false);
            // For seven slices, nextInt gives 0 to 6, and the end listener receives that same
            // index.
            binding.wheelview.spinTo(new Random().nextInt(coins.length));
        });
    }

    private void credit() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.update_spin + number, response -> results(), error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", number);
                // With balance 100 and a 20-coin slice, 120 is sent. The last_spin "1" sent here
                // is what the next check reads to block another spin.
                map.put("balance", String.valueOf(blc + cash));
                map.put("rank", String.valueOf(rank + cash));
                map.put("total_earn", String.valueOf(total_earn + cash));
                map.put("last_spin", "1");
                map.put("via", "Spin");
                map.put("amount", String.valueOf(cash));
                return map;
            }
        };
        Api.queue(this).add(stringRequest);
    }

    private void results() {
        binding.spinNon.setVisibility(View.GONE);
        binding.SpinResult.setVisibility(View.VISIBLE);
        binding.earnedCoins.setText(String.valueOf(cash));
        // finishAffinity closes this screen and those below it in the task, leaving the newly
        // started MainActivity as the base.
        binding.exit.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        });
        binding.shareBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // app_url from "Home_Data" follows the message, or "0" when absent.
            intent.putExtra(Intent.EXTRA_TEXT, "I Have Won " + cash + " Coins in the Spin. Join With me to Earn More.\n"
                    + prefs1.getString("app_url", "0"));
            startActivity(Intent.createChooser(intent, "Select"));
        });
    }
}
