/*
 * Shows a rotating splash screen, applies the saved night-mode choice, and fetches app settings
 * with a GET request whose reply decides where the user goes next. A successful reply is copied
 * into the "Home_Data" preferences and then checked in order: update code, maintenance flag, saved
 * mobile number, and finally a POST check of that number, which opens LoginActivity, opens
 * MainActivity or shows a block dialog. A network error, unreadable JSON or a success value other
 * than "1" ends in a retry dialog that repeats the settings request. The fields are filled inside
 * the response callback and read later by the dialogs it builds.
 */
package com.k9.gameingearning.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.k9.gameingearning.R;
import com.k9.gameingearning.api.Api;
import com.k9.gameingearning.databinding.ActivitySplashBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding binding;
    /**
     * Filled from the settings reply in get_Home_value; Admin and update_url are read again when a
     * dialog button is tapped, so they hold the values of the last entry parsed.
     */
    String Admin,Scroll_Text,maintains_code,Update_Code,update_url,Quiz_Ads_id,Scratch_Ads_id,Spin_Ads_id,Quiz_Per_Question,Quiz_Random_Number,Quiz_Total_Question,Quiz_limits,Title,Message,faq,policy,terms,help_text,image_url1,image_url2,image_url3,link1,link2,link3,btn_text,btn_url,img_url,message,withdrawal_limit;
    /**
     * Parsed with getInt, so a value in the reply that is not a number raises JSONException and
     * leads to the retry dialog.
     */
    int scratch_amount,spin_1,spin_2,spin_3,spin_4,spin_5,spin_6,spin_7;
    Animation.AnimationListener listener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before binding.layout and binding.splash
        // are used below.
        binding=ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setAlpha takes 0 to 255, so 80 leaves the background drawable at about 31% opacity (80 /
        // 255).
        binding.layout.getBackground().setAlpha(80);
        Animation animation=AnimationUtils.loadAnimation(this, R.anim.rotation_bg);
        animation.setAnimationListener(listener);
        // The rotation runs while the settings request is in flight; nothing waits for it to end,
        // because only the network callbacks move on to another screen.
        binding.splash.startAnimation(animation);
        // Queuing the request returns at once, so the night-mode lines below run before any reply
        // arrives.
        get_Home_value();
        SharedPreferences preferences=getSharedPreferences("Home_Data",MODE_PRIVATE);
        // Defaults to "0", so with nothing saved the app uses day mode; only the exact string "1"
        // selects night mode.
        String mode=preferences.getString("mode","0");
        if (mode.equals("1")){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
    private void get_Home_value() {
        // The GET sends no parameters; every later step, from saving settings to opening the next
        // screen, runs inside this listener once the reply arrives.
        StringRequest stringRequest=new StringRequest(Request.Method.GET, Api.setting, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // JSONObject parsing, getString and getJSONArray throw JSONException on a
                    // reply that is not JSON or lacks "success" or "data", so such replies go to
                    // the catch at the end and show the retry dialog.
                    String success=jsonObject.getString("success");
                    JSONArray jsonArray=jsonObject.getJSONArray("data");
                    if (success.equals("1")){
                        // Each entry overwrites the same fields and preferences and then runs the
                        // checks below, so with several entries the last one's values stay saved;
                        // an empty array saves nothing and opens neither a dialog nor another
                        // screen.
                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject1=jsonArray.getJSONObject(i);
                            Scroll_Text=jsonObject1.getString("scroll_text");
                            Quiz_Ads_id=jsonObject1.getString("quiz_ads_id");
                            Scratch_Ads_id=jsonObject1.getString("scratch_ads_id");
                            Spin_Ads_id=jsonObject1.getString("spin_ads_id");
                            Quiz_Per_Question=jsonObject1.getString("quiz_per_question");
                            Quiz_Random_Number=jsonObject1.getString("quiz_random_number");
                            Quiz_Total_Question=jsonObject1.getString("quiz_total_question");
                            Quiz_limits=jsonObject1.getString("quiz_play_limit");
                            faq=jsonObject1.getString("faq");
                            policy=jsonObject1.getString("policy");
                            terms=jsonObject1.getString("terms");
                            Admin=jsonObject1.getString("admin");
                            help_text=jsonObject1.getString("help_text");
                            image_url1=jsonObject1.getString("slider_img_url1");
                            image_url2=jsonObject1.getString("slider_img_url2");
                            image_url3=jsonObject1.getString("slider_img_url3");
                            link1=jsonObject1.getString("slider_link1");
                            link2=jsonObject1.getString("slider_link2");
                            link3=jsonObject1.getString("slider_link3");
                            btn_text=jsonObject1.getString("welcome_btn_text");
                            btn_url=jsonObject1.getString("welcome_btn_url");
                            img_url=jsonObject1.getString("welcome_img_url");
                            message=jsonObject1.getString("welcome_message");
                            withdrawal_limit=jsonObject1.getString("withdrawal_limit");
                            // getInt also converts a numeric string such as "5" to 5; text that is
                            // not a number raises JSONException.
                            scratch_amount=jsonObject1.getInt("scratch_amount");
                            Update_Code=jsonObject1.getString("update_code");
                            update_url=jsonObject1.getString("update_url");
                            Message=jsonObject1.getString("maintenance_message");
                            Title=jsonObject1.getString("maintenance_title");
                            // Title and Message are used only when maintains_code is "1".
                            maintains_code=jsonObject1.getString("maintenance_code");
                            spin_1=jsonObject1.getInt("spin_1");
                            spin_2=jsonObject1.getInt("spin_2");
                            spin_3=jsonObject1.getInt("spin_3");
                            spin_4=jsonObject1.getInt("spin_4");
                            spin_5=jsonObject1.getInt("spin_5");
                            spin_6=jsonObject1.getInt("spin_6");
                            spin_7=jsonObject1.getInt("spin_7");
                            // These three are saved under the keys "webs", "yous" and "openads",
                            // not their JSON names, so readers of Home_Data must use the saved
                            // keys.
                            String web=jsonObject1.getString("web");
                            String you=jsonObject1.getString("you");
                            String openads=jsonObject1.getString("open_ads");
                            // Every setting is written before the update and maintenance checks,
                            // so the saved values change even when a dialog stops the app here.
                            SharedPreferences.Editor editor=getSharedPreferences("Home_Data",MODE_PRIVATE).edit();
                            editor.putInt("scratch_amount",scratch_amount);
                            editor.putInt("spin_1",spin_1);
                            // scratch_amount and spin_1 are stored with putInt but spin_2 to
                            // spin_7 with putLong, so readers must use getLong for those six keys
                            // or SharedPreferences throws ClassCastException.
                            editor.putLong("spin_2",spin_2);
                            editor.putLong("spin_3",spin_3);
                            editor.putLong("spin_4",spin_4);
                            editor.putLong("spin_5",spin_5);
                            editor.putLong("spin_6",spin_6);
                            editor.putLong("spin_7",spin_7);
                            editor.putString("webs",web);
                            editor.putString("openads",openads);
                            editor.putString("yous",you);
                            editor.putString("Scroll_Text",Scroll_Text);
                            editor.putString("Quiz_Ads_id",Quiz_Ads_id);
                            editor.putString("Scratch_Ads_id",Scratch_Ads_id);
                            editor.putString("Spin_Ads_id",Spin_Ads_id);
                            editor.putString("Quiz_Per_Question",Quiz_Per_Question);
                            editor.putString("Quiz_Random_Number",Quiz_Random_Number);
                            editor.putString("Quiz_Total_Question",Quiz_Total_Question);
                            editor.putString("Quiz_limits",Quiz_limits);
                            editor.putString("faq",faq);
                            editor.putString("policy",policy);
                            editor.putString("terms",terms);
                            editor.putString("Admin",Admin);
                            editor.putString("helptext",help_text);
                            editor.putString("imageurl1",image_url1);
                            editor.putString("imageurl2",image_url2);
                            editor.putString("imageurl3",image_url3);
                            editor.putString("link1",link1);
                            editor.putString("link2",link2);
                            editor.putString("link3",link3);
                            editor.putString("btn_text",btn_text);
                            editor.putString("btn_url",btn_url);
                            editor.putString("img_url",img_url);
                            editor.putString("message",message);
                            editor.putString("withdrawal_limit",withdrawal_limit);
                            // update_url is saved under the key "app_url" and also feeds the
                            // Install button below.
                            editor.putString("app_url",update_url);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so the next screen already sees the new values.
                            editor.apply();
                            // Continue only when the server's update code matches this build
                            if (Objects.equals(Update_Code, "1.0.c")){
                                // A maintenance code of "1" stops here with a dialog whose only
                                // button finishes the activity; any other value goes on to the
                                // login check.
                                if (maintains_code.equals("1")){
                                    AlertDialog.Builder builder=new AlertDialog.Builder(SplashActivity.this);
                                    builder.setTitle(Title);
                                    builder.setMessage(Message);
                                    // Not cancelable, so back presses and outside taps cannot
                                    // dismiss it and Exit is the only way out.
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("Exit", (dialogInterface, i1) -> {
                                        finish();
                                    });
                                    AlertDialog alertDialog=builder.create();
                                    alertDialog.show();
                                }else {
                                    SharedPreferences mobilePrefs=getSharedPreferences("Mobile", MODE_PRIVATE);
                                    // A null result means no number was saved in the "Mobile"
                                    // preferences, which sends the user to LoginActivity;
                                    // otherwise the number is checked with the server.
                                    final String mobile=mobilePrefs.getString("Mobile",null);
                                    if (mobile!=null){
                                        // A plain "0" reply removes the saved number and goes to
                                        // login; any other reply is parsed as JSON with success
                                        // and data fields, like the settings reply.
                                        StringRequest checkRequest=new StringRequest(Request.Method.POST, Api.check, new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            if (response.equals("0")){
                                                // With the number removed, the next launch skips
                                                // this check and goes straight to LoginActivity.
                                                mobilePrefs.edit().remove("Mobile").apply();
                                                Intent intent=new Intent(SplashActivity.this,LoginActivity.class);
                                                startActivity(intent);
                                                // Finishing after starting the next screen keeps the
                                                // splash screen off the back stack, so pressing back
                                                // there does not return here.
                                                finish();
                                            }else{
                                                try {
                                                    JSONObject checkObject=new JSONObject(response);
                                                    String success=checkObject.getString("success");
                                                    JSONArray checkArray=checkObject.getJSONArray("data");
                                                    if (success.equals("1")){
                                                        // For each entry, block_status decides between
                                                        // MainActivity and the block dialog; name and
                                                        // picture are saved to "Mobile" only when the
                                                        // account is not blocked.
                                                        for (int i1=0;i1<checkArray.length();i1++){
                                                            JSONObject jsonObject1=checkArray.getJSONObject(i1);
                                                            String Name=jsonObject1.getString("name");
                                                            String Pic=jsonObject1.getString("profile_img");
                                                            // Any block_status other than the string "1" counts
                                                            // as not blocked.
                                                            if (!jsonObject1.getString("block_status").equals("1")){
                                                                SharedPreferences.Editor mobileEditor=mobilePrefs.edit();
                                                                mobileEditor.putString("Pic",Pic);
                                                                mobileEditor.putString("Name",Name);
                                                                mobileEditor.apply();
                                                                Intent intent=new Intent(SplashActivity.this,MainActivity.class);
                                                                startActivity(intent);
                                                                finish();
                                                            }else{
                                                                AlertDialog.Builder builder=new AlertDialog.Builder(SplashActivity.this);
                                                                builder.setTitle("Block");
                                                                builder.setMessage("Your Account is Block Please Contact Admin.");
                                                                builder.setCancelable(false);
                                                                builder.setPositiveButton("Contact", (dialogInterface, i) -> {
                                                                    Intent intent=new Intent(Intent.ACTION_VIEW);
                                                                    // Admin is the "admin" value from the settings
                                                                    // reply, opened with ACTION_VIEW; Contact does not
                                                                    // finish the activity, unlike Exit.
                                                                    intent.setData(Uri.parse(Admin));
                                                                    startActivity(intent);
                                                                });
                                                                builder.setNegativeButton("Exit", (dialogInterface, i) -> {
                                                                    finish();
                                                                });
                                                                AlertDialog alertDialog=builder.create();
                                                                alertDialog.show();
                                                            }
                                                        }
                                                    }else{
                                                        // A check reply whose success is not "1" is handled
                                                        // like a network failure, and Retry restarts from
                                                        // the settings request, not just this check.
                                                        showRetryDialog();
                                                    }
                                                } catch (
                                                        JSONException e) {
                                                    e.printStackTrace();
                                                    showRetryDialog();
                                                }
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            // Retry from here also restarts from the settings
                                            // request, so settings are saved again before the
                                            // check runs again.
                                            showRetryDialog();
                                        }
                                    }){
                                        // For a POST, Volley calls getParams and sends the map
                                        // form-encoded in the body, so the request carries
                                        // mobile=<saved number>.
                                        @Nullable
                                        @Override
                                        protected Map<String, String> getParams() {
                                            Map<String,String> map=new HashMap<>();
                                            map.put("mobile",mobile);
                                            return map;
                                        }
                                    };
                                    Api.queue(getApplicationContext()).add(checkRequest);
                                    }else{
                                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }else {
                            // An update code other than the one this build expects shows a
                            // non-cancelable update dialog, and neither the maintenance nor the
                            // login check runs.
                            AlertDialog.Builder builder=new AlertDialog.Builder(SplashActivity.this);
                            builder.setTitle("Update");
                            builder.setMessage("New Features are in New Updated Application Please Install It.");
                            builder.setCancelable(false);
                            builder.setPositiveButton("Install", (dialogInterface, i1) -> {
                                Intent intent=new Intent(Intent.ACTION_VIEW);
                                // Install opens update_url with ACTION_VIEW and then finishes the
                                // splash screen.
                                intent.setData(Uri.parse(update_url));
                                startActivity(intent);
                                finish();
                            });
                            builder.setNegativeButton("Exit", (dialogInterface, i1) -> finish());
                            AlertDialog alertDialog=builder.create();
                            alertDialog.show();
                        }
                        }
                    }else{
                        // Reached when the settings reply's success is anything other than "1".
                        showRetryDialog();
                    }
                } catch (JSONException e) {
                    // printStackTrace only logs; the user sees the retry dialog for a reply that
                    // is not the expected JSON.
                    e.printStackTrace();
                    showRetryDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showRetryDialog();
            }
        });
        // Once queued, nothing further happens until one of the two listeners above is called.
        Api.queue(this).add(stringRequest);
         }

    // Shown when the server can't be reached or its reply can't be read: try again, or exit.
    private void showRetryDialog() {
        // Retry calls get_Home_value again, so each retry queues a fresh settings request and, on
        // success, repeats the whole save-and-navigate sequence.
        AlertDialog.Builder builder=new AlertDialog.Builder(SplashActivity.this);
        builder.setTitle("Error");
        builder.setMessage("Something went wrong. Check your Internet connection and try again.");
        builder.setCancelable(false);
        builder.setPositiveButton("Retry", (dialogInterface, i) -> get_Home_value());
        builder.setNegativeButton("Exit", (dialogInterface, i) -> finish());
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }
}
