/*
 * Shows the user's coin balance and collects and submits a withdrawal request. When the view is
 * built, it loads a banner ad, reads the mobile number and the coin withdrawal limit from
 * preferences, shows the limit with its rupee value, and POSTs to Api.check to fill balance and
 * total_with. The UPI, PayPal and Esawa buttons each check the balance against the limit, swap the
 * button row for the details form and record the chosen method. The withdraw button validates the
 * amount and details, then storewithdata posts the request with the new balance and running total.
 * On success it rebuilds the fragment's views and posts a local notification.
 */
package com.k9.gameingearning.Fragment;

import static android.content.Context.MODE_PRIVATE;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdRequest;
import com.k9.gameingearning.R;
import com.k9.gameingearning.api.Api;
import com.k9.gameingearning.databinding.FragmentWalletBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletFragment extends Fragment {

    FragmentWalletBinding binding;
    StringRequest stringRequest;
    /**
     * method is set by the method buttons. amount and details are captured on a valid withdraw
     * click and read by storewithdata.
     */
    String details,method,amount;
    String number;
    SharedPreferences prefs,preferences;
    /**
     * Parsed once per view creation from "withdrawal_limit". Text that is not a whole number makes
     * Long.parseLong throw NumberFormatException there.
     */
    long withlimit;
    /**
     * Both stay 0 until the check response arrives, so with a positive limit the method buttons
     * refuse until then.
     */
    int balance,total_with;
    /**
     * First holds the limit for display, then is overwritten on withdraw with the rupee value of
     * the requested amount.
     */
    double rupeeAmount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWalletBinding.inflate(inflater, container, false);

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView2.loadAd(adRequest);

        prefs = getActivity().getSharedPreferences("Mobile", MODE_PRIVATE);
        preferences = getActivity().getSharedPreferences("Home_Data", MODE_PRIVATE);
        number = prefs.getString("Mobile", "0");
        String withdraw = preferences.getString("withdrawal_limit", "0");
        withlimit = Long.parseLong(withdraw);
        binding.witlim.setText(withlimit+" coins required to withdraw");
        rupeeAmount = withlimit;
        // Every 1000 coins count as one rupee. A limit of 5000 gives 5000.0 / 1000 = "5.0", shown
        // as "5000 Coins= ₹ 5.0".
        String rupees = String.valueOf(rupeeAmount / 1000);
        binding.textViews.setText(withlimit+" Coins= \u20b9 "+rupees);
        StringRequest req = new StringRequest(Request.Method.POST, Api.check,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject object = new JSONObject(response);
                            String success = object.getString("success");
                            // "data" is read before success is checked. A response without it
                            // throws JSONException, which is only logged, so balance keeps its
                            // previous value.
                            JSONArray jsonArray = object.getJSONArray("data");
                            if (success.equals("1")) {
                                // Each element overwrites balance and total_with, so with several
                                // entries the last one wins.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    balance = obj.getInt("balance");
                                    total_with = obj.getInt("total_with");
                                    binding.currentCoins.setText(String.valueOf(balance));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure, balance stays at whatever it held before.
                        Toast.makeText(binding.getRoot().getContext(), "Could Not Load Your Coins", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", number);
                return map;
            }
        };
        // Runs on each view creation, so rebuilding the views after a withdrawal fetches the
        // updated balance.
        Api.queue(getActivity()).add(req);


        binding.upi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int balance is widened to long for the comparison. Example: balance 4800
                // with limit 5000 only shows the toast.
                if (balance >= withlimit) {
                    binding.buttons.setVisibility(View.GONE);
                    binding.details.setVisibility(View.VISIBLE);
                    // The hint goes on methodid while the input type goes on methodid1, the field
                    // later read as the payment details.
                    binding.methodid.setHint("Enter UPI ID");
                    binding.methodid1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    method = "UPI";
                } else {
                    Toast.makeText(getContext(), "You Need More Coin to Withdraw", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.paypal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (balance >= withlimit) {
                    binding.buttons.setVisibility(View.GONE);
                    binding.details.setVisibility(View.VISIBLE);
                    binding.methodid.setHint("Enter Paypal Email Id");
                    binding.methodid1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    method = "PAYPAL";
                } else {
                    Toast.makeText(getContext(), "You Need More Coin to Withdraw", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.esawa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (balance >= withlimit) {
                    binding.buttons.setVisibility(View.GONE);
                    binding.details.setVisibility(View.VISIBLE);
                    binding.methodid.setHint("Enter Esawa Number");
                    // This only sets the counter's maximum; the exact 10-character check happens
                    // on the withdraw click.
                    binding.methodid.setCounterMaxLength(10);
                    binding.methodid1.setInputType(InputType.TYPE_CLASS_PHONE);
                    method = "ESAWA";
                } else {
                    Toast.makeText(getContext(), "You Need More Coin to Withdraw", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty amount, empty details, then range. Integer.parseInt
                // throws on non-digit or over-large text. Example with limit 5000 and balance
                // 7200: 4000 and 7500 are "Wrong Amount", while 6000 passes.
                if (binding.amount1.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "Enter Amount", Toast.LENGTH_SHORT).show();
                } else if (binding.methodid1.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "Enter "+method+" Details", Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(binding.amount1.getText().toString()) < withlimit
                        || Integer.parseInt(binding.amount1.getText().toString()) > balance) {
                    Toast.makeText(getContext(), "Wrong Amount", Toast.LENGTH_SHORT).show();
                } else {
                    amount = binding.amount1.getText().toString();
                    details = binding.methodid1.getText().toString();
                    // Disabled to block repeat submits while the request is pending. It is
                    // re-enabled on an Esawa length failure or a request error, and the success
                    // path rebuilds the views.
                    binding.withdraw.setEnabled(false);
                    // Converts coins to rupees, so 6000 coins gives a rupee value of 6; this is
                    // the value sent as "amount".
                    rupeeAmount  = Integer.parseInt(amount) * .001;
                    if(method.equals("ESAWA")) {
                        // Esawa details must be exactly 10 characters; any other method accepts
                        // any non-empty text.
                        if (details.length()!=10){
                            Toast.makeText(getContext(), "Enter a Valid Mobile Number", Toast.LENGTH_SHORT).show();
                            binding.withdraw.setEnabled(true);
                        }else{
                            storewithdata();
                        }
                    }else {
                        storewithdata();
                    }
                }
            }
        });

        return binding.getRoot();
    }

    private void storewithdata() {

        // The values are fixed when the request is built. total_with grows by whole rupees because
        // of integer division: 6500 coins adds 6, while "amount" carries 6.5.
        final int finalblc = balance - Integer.parseInt(amount);
        final int withdrawal = Integer.parseInt(amount) / 1000;
        final int newTotalWith = total_with + withdrawal;

        // The mobile number is appended to the URL and also sent in the body.
        stringRequest = new StringRequest(Request.Method.POST, Api.withdrawal_create+number,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The response can arrive after the fragment has left its activity;
                        // binding and getFragmentManager are only used while it is attached.
                        if (!isAdded()) {
                            return;
                        }
                        binding.buttons.setVisibility(View.VISIBLE);
                        binding.extradetails.setVisibility(View.GONE);
                        // Re-attach the fragment so its views are rebuilt
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        // Keeping the transaction unreordered stops the detach/attach pair from
                        // being collapsed into nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            transaction.setReorderingAllowed(false);
                        }
                        transaction.detach(WalletFragment.this).attach(WalletFragment.this).commit();
                        // Posted after the commit is scheduled, while the fragment is still
                        // attached.
                        notification();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Lets the user retry, since the form stays filled.
                binding.withdraw.setEnabled(true);
                Toast.makeText(binding.getRoot().getContext(), "Request Failed, Try Again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("mobile",number);
                // Reads the field again rather than details, so this matches what was validated
                // unless the text changed in between.
                params.put("details",binding.methodid1.getText().toString());
                params.put("via",method);
                params.put("amount", String.valueOf(rupeeAmount));
                // Each new request is sent with status "0".
                params.put("status","0");
                params.put("balance", String.valueOf(finalblc));
                params.put("total_with", String.valueOf(newTotalWith));
                return params;
            }
        };
        Api.queue(getContext()).add(stringRequest);
    }

    private void notification(){
        // A random id from 0 to 99 means successive notifications usually stack, while a repeated
        // id replaces the earlier one.
        Random rand = new Random();
        int i = rand.nextInt(100);

        NotificationManager manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel id must match the channel created below. On Android O and later, a
        // notification posted to a channel that doesn't exist is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), "notification_channel_1");
        builder.setSmallIcon(R.drawable.tlogo);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setContentTitle("Withdrawal Request");
        builder.setContentText("Your withdrawal Request has been Send to Our Team. You amount will be Credited with in 24hr");
        builder.setAutoCancel(true);
        // Priority takes effect only before Android O; after that, the channel's importance
        // governs.
        builder.setPriority(Notification.PRIORITY_MAX);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Notification Channel 1";
            NotificationChannel channel = null;
            if (manager != null) {
                // A channel is created only when none exists with this id, so the settings of an
                // existing channel are left as they are.
                if (manager.getNotificationChannel("notification_channel_1") == null) {
                    channel = new NotificationChannel("notification_channel_1", name, NotificationManager.IMPORTANCE_HIGH);
                    channel.setDescription("This is notification for user.");
                    channel.enableVibration(true);
                    channel.enableLights(true);
                    manager.createNotificationChannel(channel);
                }
            }
        }
        Notification notification = builder.build();
        if (manager != null) {
            // Uses the random id, so a notification only replaces an earlier one that happened to
            // draw the same number.
            manager.notify(i, notification);
        }
    }


}
