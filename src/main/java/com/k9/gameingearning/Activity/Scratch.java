/*
 * Runs one scratch-card round per user: on open it compares the SecureTimer clock with the device
 * clock and, if they agree to the minute, posts the stored mobile number to Api.check. The reply
 * fills last_scratch, balance, rank and total_earn; check() picks which card to show and setadid()
 * draws a random prize and loads a rewarded ad. Scratching the card off shows the ad, and only
 * when its reward is earned are the new totals posted to Api.update_scratch, after which results()
 * shows the prize and notification() posts a system notice. The fields carry state between these
 * callbacks, so the steps run in the order check, setadid, reveal, reward, update.
 */
package com.k9.gameingearning.Activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.anupkumarpanwar.scratchview.ScratchView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.k9.gameingearning.R;
import com.k9.gameingearning.api.Api;
import com.valmetec.securetimer.SecureTimer;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.imaginativeworld.oopsnointernet.ConnectionCallback;
import org.imaginativeworld.oopsnointernet.NoInternetDialog;
import org.imaginativeworld.oopsnointernet.NoInternetSnackbar;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Scratch extends AppCompatActivity {
    ScratchView scratchcards;
    /**
     * Prize drawn in setadid, from 0 up to scratch_amount minus one; it is added to rank, balance
     * and total_earn when the reward is credited.
     */
    int cash;
    /**
     * Blocking loading dialog shown in onCreate; it is dismissed on the server reply or error, and
     * again in check, setadid and results.
     */
    ProgressDialog pd;
    TextView earnedCoins,rewd;
    CardView cardView;
    ConstraintLayout Scratch_result,viewsc;
    SharedPreferences prefs1,prefs;
    Random myrandom = new Random();
    RewardedAd rewardedAd;
    CardView doneCard;
    ImageView bgimg;
    /**
     * number is the mobile from the Mobile prefs (default "0") and keys both server calls; played
     * holds the server's last_scratch, where "0" means the card is still open.
     */
    String number, played;
    /**
     * today comes from SecureTimer and todays from the device clock, both formatted to the minute
     * so onCreate can compare them.
     */
    String today ,todays;
    /**
     * Server totals read in the check reply; loadAds sends each one plus cash back.
     */
    long rank, total_earn, blc;
    StringRequest stringRequest;
    NoInternetDialog noInternetDialog;
    NoInternetSnackbar snackbar;
    /**
     * Set once the card is scratched off, so an ad that finishes loading afterwards is still
     * shown.
     */
    boolean revealed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);
        prefs = getSharedPreferences("Mobile", MODE_PRIVATE);
        prefs1 = getSharedPreferences("Home_Data", MODE_PRIVATE);
        number = prefs.getString("Mobile", "0");
        noInternet();
        pd = new ProgressDialog(this);
        pd.setMessage("loading");
        pd.show();
        pd.setCancelable(false);
        doneCard = findViewById(R.id.cheeee);
        scratchcards = findViewById(R.id.scratchcards);
        earnedCoins = findViewById(R.id.earnedCoins);
        cardView  = findViewById(R.id.cardView);
        Scratch_result = findViewById(R.id.Scratch_result);
        cardView.setVisibility(View.GONE);
        viewsc  = findViewById(R.id.viewsc);
        bgimg  = findViewById(R.id.bgimg);
        today = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(SecureTimer.with(this).getCurrentTimeInMillis());
        Calendar calendar = Calendar.getInstance();
        todays = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime());
        AdView adViewscratchvisitbottom = findViewById(R.id.adViewscratchvisitbottom);
        AdView adViewscratchbottom = findViewById(R.id.adViewscratchbottom);
        AdView adViewscratchtop = findViewById(R.id.adViewscratchtop);
        AdView adViewscratchvisittop = findViewById(R.id.adViewscratchvisittop);
        AdView adViewresultbottom = findViewById(R.id.adViewresultbottom);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewscratchvisitbottom.loadAd(adRequest);
        adViewscratchbottom.loadAd(adRequest);
        adViewscratchtop.loadAd(adRequest);
        adViewscratchvisittop.loadAd(adRequest);
        adViewresultbottom.loadAd(adRequest);
        // Both clocks must agree to the minute: if SecureTimer gives 10:07 but the device shows
        // 10:05, the strings differ and the activity closes with a toast instead of contacting the
        // server.
        if (today.equals(todays)) {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.check, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    pd.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String success = jsonObject.getString("success");
                        // data is read before success is checked, so a reply without that array
                        // throws and ends in the catch, with the dialog already dismissed.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (success.equals("1")) {
                            // Each element overwrites the same fields and reruns check and
                            // setadid, so the last element's values are the ones later sent back.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                played = object.getString("last_scratch");
                                blc = object.getLong("balance");
                                rank = object.getLong("rank");
                                total_earn = object.getLong("total_earn");
                                check();
                                setadid();
                            }
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pd.dismiss();
                    Toast.makeText(Scratch.this, "Check your Internet connection and try again", Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", number);
                    return map;
                }
            };
            Api.queue(getApplicationContext()).add(stringRequest);
        } else {
            Toast.makeText(this, "Update Your Date and Time As a Network Provider", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * Shows the scratch card only when last_scratch is "0"; any other value, including the "1"
     * that loadAds writes, shows the done card instead.
     */
    private void check() {
        if (played.equals("0")){
            cardView.setVisibility(View.VISIBLE);
            doneCard.setVisibility(View.GONE);
        }else {
            pd.dismiss();
            cardView.setVisibility(View.GONE);
            doneCard.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Loads the rewarded ad whose unit id is stored under Scratch_Ads_id, then draws the prize and
     * arms the reveal listener. The ad arrives asynchronously, so the prize and listener are ready
     * before onAdLoaded can fire.
     */
    private void setadid(){
        SharedPreferences prefs = getSharedPreferences("Home_Data", MODE_PRIVATE);
        String adId = prefs.getString("Scratch_Ads_id", null);
        MobileAds.initialize(this);
        RewardedAd.load(this, adId,new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                // Kept in the field so loadAds can show it; a null field means no ad is ready yet.
                Scratch.this.rewardedAd = rewardedAd;
                // A card scratched before the ad was ready gets its ad now.
                if (revealed) {
                    loadAds();
                }
            }
        });
        rewd = findViewById(R.id.rewd);
        // scratch_amount must be positive because Random.nextInt rejects a bound of zero or less;
        // with 50 the prize is one of 0 to 49.
        int i = prefs1.getInt("scratch_amount", 0);
        rewd.setText(String.valueOf(myrandom.nextInt(i)));
        // cash is parsed back from the text just set, so the credited amount matches what the card
        // shows.
        cash = Integer.parseInt(rewd.getText().toString());
        pd.dismiss();
        scratchcards.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView scratchView) {
                // The flag is set before loadAds so that, if the ad is not loaded yet, onAdLoaded
                // can show it later.
                revealed = true;
                loadAds();
            }

            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float v) {

            }
        });
    }

    /**
     * Does nothing while rewardedAd is null, relying on the reveal flag for a later retry. Coins
     * are posted only from onUserEarnedReward, so a viewing that never triggers it credits
     * nothing.
     */
    private void loadAds() {
        if (rewardedAd != null) {
            rewardedAd.show(Scratch.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // The mobile number goes in the URL and in the body; a successful reply leads
                    // to the result screen and notification, a failure only to a toast.
                    stringRequest = new StringRequest(Request.Method.POST, Api.update_scratch + number, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            results();
                            notification();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(Scratch.this, "Could Not Add Your Coins, Try Again", Toast.LENGTH_SHORT).show();
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            // Totals are built from the values fetched at open: with rank 120,
                            // balance 300, total_earn 500 and cash 30, it sends 150, 330 and 530.
                            // last_scratch "1" makes check show the done card on the next visit.
                            int newRank = (int) (rank + cash);
                            int newBalance = (int) (blc + cash);
                            int total=(int)(total_earn+cash);
                            Map<String, String> map = new HashMap<>();
                            map.put("mobile", number);
                            map.put("rank", String.valueOf(newRank));
                            map.put("total_earn", String.valueOf(total));
                            map.put("balance", String.valueOf(newBalance));
                            map.put("last_scratch", "1");
                            map.put("via", "Scratch");
                            map.put("amount", String.valueOf(cash));
                            return map;
                        }
                    };
                    Api.queue(getApplicationContext()).add(stringRequest);
                }
            });
        }
    }
    /**
     * Replaces both cards with the result panel and wires its two buttons; exit starts
     * MainActivity and finishAffinity closes the activities beneath it in the task.
     */
    private void results() {
        cardView.setVisibility(View.GONE);
        doneCard.setVisibility(View.GONE);
        Scratch_result.setVisibility(View.VISIBLE);
        pd.dismiss();
        earnedCoins.setText(String.valueOf(cash));
        Button exit = findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Scratch.this, MainActivity.class));
                finishAffinity();
            }
        });
        Button shareBtn = findViewById(R.id.shareBtn);
        shareBtn.setOnClickListener(view -> {
            // Renders viewsc to a bitmap, stores it in the shared image collection through
            // MediaStore, and shares that Uri together with the app_url text from Home_Data.
            Bitmap bitmap = getBitmapFromView(viewsc);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_TEXT,"I Have Done Scratch and Won the Prize Join With me to Earn More.\n" +
                    prefs1.getString("app_url", "0"));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
            Uri screenshotUri = Uri.parse(path);
            intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
            startActivity(Intent.createChooser(intent, "Select"));
        });
    }
    /**
     * Both helpers are kept in fields so onDestroy can destroy them; their connection callbacks do
     * nothing.
     */
    private void noInternet() {
        noInternetDialog = new NoInternetDialog.Builder(this)
                .setConnectionCallback(new ConnectionCallback() {
                    @Override
                    public void hasActiveConnection(boolean hasActiveConnection) {
                    }
                })
                .setCancelable(false)
                .setNoInternetConnectionTitle("No Internet")
                .setNoInternetConnectionMessage("Check your Internet connection and try again")
                .setShowInternetOnButtons(true)
                .setPleaseTurnOnText("Please turn on")
                .setWifiOnButtonText("Wifi")
                .setMobileDataOnButtonText("Mobile data")
                .setOnAirplaneModeTitle("No Internet")
                .setOnAirplaneModeMessage("You have turned on the airplane mode.")
                .setPleaseTurnOffText("Please turn off")
                .setAirplaneModeOffButtonText("Airplane mode")
                .setShowAirplaneModeOffButtons(true)
                .build();
        snackbar =new NoInternetSnackbar.Builder(
                this,
                findViewById(android.R.id.content)
        ).setConnectionCallback(new ConnectionCallback() {
            @Override
            public void hasActiveConnection(boolean hasActiveConnection) {
            }
        }).setIndefinite(true)
                .setNoInternetConnectionMessage("No active Internet connection!")
                .setOnAirplaneModeMessage("You have turned on the airplane mode!")
                .setSnackbarActionText("Settings")
                .setShowActionToDismiss(false)
                .setSnackbarDismissActionText("OK")
                .build();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an activity destroyed before noInternet assigned the fields.
        if (noInternetDialog != null) {
            noInternetDialog.destroy();
        }
        if (snackbar != null) {
            snackbar.destroy();
        }
    }
    private void notification() {
        Random random = new Random();
        // Random id from 0 to 99, so a new notice seldom replaces an earlier one with the same id.
        int id = random.nextInt(100);
        // Get the notification manager.
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Create the notification builder.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(getApplicationContext(), "notification_channel_1");
        // Set the notification properties.
        builder.setSmallIcon(R.drawable.tlogo);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setContentTitle("Today Scratch");
        builder.setContentText( "You Have Earn " + cash);
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Create the notification channel object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null
                    && notificationManager.getNotificationChannel("notification_channel_1") == null) {
                NotificationChannel notificationChannel =
                        new NotificationChannel(
                                "notification_channel_1",
                                "Notification Channel 1",
                                NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("This is notification for user.");
                notificationChannel.enableVibration(true);
                notificationChannel.enableLights(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // Create the notification.
        Notification notification = builder.build();
        if (notificationManager != null) {
            notificationManager.notify(id, notification);
        }
    }
    private Bitmap getBitmapFromView(View view) {
        // The view must already be laid out, since createBitmap rejects a zero width or height.
        // Its background is painted first, or white if it has none, and the view is drawn over it.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
