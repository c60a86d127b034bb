/*
 * Handles signup and login from one form by posting the same fields to either endpoint. The create
 * button checks the name first, and the login button does not. Both buttons go through send, which
 * checks the mobile and password and posts through the shared Volley queue. When the response's
 * success is "1", send saves the mobile and the server's name in the "Mobile" preferences that
 * other screens read, opens MainActivity and closes this one. Any other success value shows the
 * server's message.
 */
package com.k9.gameingearning.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.k9.gameingearning.api.Api;
import com.k9.gameingearning.databinding.ActivitySignupBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs a new user up (with an optional referrer's mobile) or logs a user in, then stores the
 * mobile and goes on to the main screen.
 */
public class LoginActivity extends AppCompatActivity {
    ActivitySignupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The name is required only for signup; login sends whatever the box holds.
        binding.createNewBtn.setOnClickListener(v -> {
            if (binding.nameBox.getText().toString().isEmpty()) {
                Toast.makeText(this, "Enter Your Name", Toast.LENGTH_SHORT).show();
            } else {
                send(Api.signup);
            }
        });
        binding.loginBtn.setOnClickListener(v -> send(Api.login));
    }

    private void send(String url) {
        // The mobile is trimmed before both the check and the save, so " 12345 " is sent and
        // stored as "12345". The password is sent exactly as typed.
        String mobile = binding.mobile.getText().toString().trim();
        String password = binding.passwordBox.getText().toString();
        if (mobile.isEmpty()) {
            Toast.makeText(this, "Enter Mobile Number", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.isEmpty()) {
            Toast.makeText(this, "Enter Password", Toast.LENGTH_SHORT).show();
            return;
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            try {
                JSONObject object = new JSONObject(response);
                if (object.getString("success").equals("1")) {
                    // Other screens read the same "Mobile" key from this file, with "0" as their
                    // default.
                    SharedPreferences.Editor editor = getSharedPreferences("Mobile", MODE_PRIVATE).edit();
                    editor.putString("Mobile", mobile);
                    editor.putString("Name", object.getString("name"));
                    editor.apply();
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // finish removes the form, so Back from MainActivity does not return to it.
                    finish();
                } else {
                    Toast.makeText(this, object.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(this, "Server not reachable", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // Volley calls getParams when it builds the body, so name and referral are read at
                // that moment. Every endpoint receives all four fields, including an empty
                // referral.
                map.put("name", binding.nameBox.getText().toString());
                map.put("mobile", mobile);
                map.put("password", password);
                map.put("referral", binding.referral.getText().toString().trim());
                return map;
            }
        };
        Api.queue(this).add(stringRequest);
    }
}
