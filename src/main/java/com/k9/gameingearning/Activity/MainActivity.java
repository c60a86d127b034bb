/*
 * Hosts the app's main screen. onCreate reads the stored mobile number, creates a high-importance
 * notification channel, subscribes to the messaging topic of the same name, and shows a welcome
 * dialog built from cached home data. A bottom bar swaps four fragments into R.id.content,
 * starting with Home. Pressing back opens a custom indefinite snackbar asking whether to close
 * instead of leaving at once.
 */
package com.k9.gameingearning.Activity;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.k9.gameingearning.Fragment.HomeFragment;
import com.k9.gameingearning.Fragment.LeaderboardsFragment;
import com.k9.gameingearning.Fragment.SettingFragment;
import com.k9.gameingearning.Fragment.WalletFragment;
import com.k9.gameingearning.R;
import com.k9.gameingearning.WelcomeDialog;
import com.k9.gameingearning.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    String number;
    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());

        SharedPreferences pref = getSharedPreferences("Mobile", Context.MODE_PRIVATE);
        number = pref.getString("Mobile", "0");

        // One string serves as the channel id, the channel name and the messaging topic.
        String CHANNEL_ID = "gaear";
        NotificationChannel channel = null;
        // Notification channels exist only from API 26 (O); creating one with an existing id adds
        // no duplicate, so this can run on every launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel =
                    new NotificationChannel(CHANNEL_ID,
                            CHANNEL_ID,
                            NotificationManager.IMPORTANCE_HIGH);
        }
        NotificationManager notificationManager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getSystemService(Class) is available from API 23 (M).
            notificationManager = getSystemService(NotificationManager.class);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(channel);
        }
        // The listener only reads isSuccessful, so the subscription result changes nothing here.
        FirebaseMessaging.getInstance().subscribeToTopic(CHANNEL_ID)
                .addOnCompleteListener(Task::isSuccessful);

        // Runs in every onCreate, so the dialog shows again whenever the activity is recreated.
        welcomenote();

        setContentView(binding.getRoot());
        // Each selection below creates a new fragment instance, so a tab keeps no fragment state
        // when the user leaves it and comes back.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new HomeFragment()).commit();
        binding.bottomBar.setOnItemSelectedListener(i -> {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Indexes 0 to 3 map to home, leaderboards, wallet and settings; any other index
            // leaves the content as it is.
            switch (i) {
                case 0:
                    fragmentTransaction.replace(R.id.content, new HomeFragment());
                    fragmentTransaction.commit();
                    break;
                case 1:
                    fragmentTransaction.replace(R.id.content, new LeaderboardsFragment());
                    fragmentTransaction.commit();
                    break;
                case 2:
                    fragmentTransaction.replace(R.id.content, new WalletFragment());
                    fragmentTransaction.commit();
                    break;
                case 3:
                    fragmentTransaction.replace(R.id.content, new SettingFragment());
                    fragmentTransaction.commit();
                    break;
            }
            return false;
        });
    }

    public void welcomenote() {
        // Each value falls back to "0" when no home data has been cached, and is passed to
        // WelcomeDialog unchanged.
        SharedPreferences pref = getSharedPreferences("Home_Data", Context.MODE_PRIVATE);
        String btn_url = pref.getString("btn_url", "0");
        String message = pref.getString("message", "0");
        String img_url = pref.getString("img_url", "0");
        String btn_text = pref.getString("btn_text", "0");
        new WelcomeDialog().showDialog(this, message, btn_url, img_url, btn_text);
    }

    @Override
    public void onBackPressed() {
        // Full-size params let the inflated layout fill the snackbar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // LENGTH_INDEFINITE keeps the prompt up until a button dismisses it; the inflated
        // my_snackbar view below supplies its visible text and buttons.
        final Snackbar snackbar = Snackbar.make(this.findViewById(android.R.id.content), "Do You Want To Close", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Removing the padding lets the custom view reach the snackbar's edges.
        snackbarLayout.setPadding(0, 0, 0, 0);
        View view = getLayoutInflater().inflate(R.layout.my_snackbar, null);
        TextView message_text_view = view.findViewById(R.id.message_text_view);
        message_text_view.setText("Do You Want To Close");
        TextView first_text_view = view.findViewById(R.id.first_text_view);
        first_text_view.setText("Yes");
        // Yes finishes this activity; No only dismisses the prompt, so a back press alone never
        // closes the screen.
        first_text_view.setOnClickListener(v -> finish());
        TextView second_text_view = view.findViewById(R.id.second_text_view);
        second_text_view.setText("No");
        second_text_view.setOnClickListener(v -> snackbar.dismiss());
        snackbarLayout.addView(view, params);
        snackbar.show();
    }
}
