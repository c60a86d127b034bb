/*
 * Loads one of four server lists for the stored mobile number and shows it in a single
 * RecyclerView. onCreate picks the endpoint and the adapter from the "View" intent extra and binds
 * the adapter to its still-empty list at once. It then posts the mobile to that endpoint through
 * the shared Volley queue. The response handler parses each row of "data" into the model chosen by
 * the same extra and tells the adapter the data changed. The mobile is the one LoginActivity saved
 * under "Mobile", or "0" when none is stored.
 */
package com.k9.gameingearning.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.k9.gameingearning.Adapter.RefeAdapter;
import com.k9.gameingearning.Adapter.WebAdapter;
import com.k9.gameingearning.Adapter.withAdapter;
import com.k9.gameingearning.Adapter.youtubeAdapter;
import com.k9.gameingearning.Model.RefeModel;
import com.k9.gameingearning.Model.WebModel;
import com.k9.gameingearning.Model.YoutubeModel;
import com.k9.gameingearning.Model.withModel;
import com.k9.gameingearning.R;
import com.k9.gameingearning.api.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the websites, videos, withdrawals or referrals from the server, by the extra "View".
 */
public class All extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * number is the mobile sent as the form field; view is the extra that selects both the adapter
     * and how rows are parsed.
     */
    String number, view;
    /**
     * Only the list matching view is ever filled. Each adapter is handed its list by reference, so
     * rows appended later appear after notifyDataSetChanged.
     */
    List<WebModel> webList = new ArrayList<>();
    List<YoutubeModel> youList = new ArrayList<>();
    List<withModel> withList = new ArrayList<>();
    List<RefeModel> refeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);
        SharedPreferences preferences = getSharedPreferences("Mobile", MODE_PRIVATE);
        number = preferences.getString("Mobile", "0");
        // The extra must be present, since a null view makes the equals calls below throw.
        view = getIntent().getStringExtra("View");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        String url;
        // Any value other than Website, Youtube or Withdraw falls through to the referral list.
        if (view.equals("Website")) {
            url = Api.web_select;
            recyclerView.setAdapter(new WebAdapter(this, webList));
        } else if (view.equals("Youtube")) {
            url = Api.you_select;
            recyclerView.setAdapter(new youtubeAdapter(this, youList));
        } else if (view.equals("Withdraw")) {
            url = Api.withdrawal_select;
            recyclerView.setAdapter(new withAdapter(this, withList));
        } else {
            url = Api.referral_select;
            recyclerView.setAdapter(new RefeAdapter(this, refeList));
        }
        // Errors are ignored, which leaves the list empty.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            try {
                JSONObject object = new JSONObject(response);
                JSONArray array = object.getJSONArray("data");
                // Rows are added only when success is the string "1". When "data" is absent,
                // getJSONArray above throws a JSONException, which the catch absorbs.
                if (object.getString("success").equals("1")) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        if (view.equals("Website")) {
                            // JSON keys map to constructor arguments in order; a row missing any
                            // key throws before later rows are read.
                            webList.add(new WebModel(o.getString("id"), o.getString("post_title"), o.getString("post_date"),
                                    o.getString("featured_image"), o.getString("post_slug")));
                        } else if (view.equals("Youtube")) {
                            youList.add(new YoutubeModel(o.getString("y_id"), o.getString("title"), o.getString("amount"),
                                    o.getString("video_id")));
                        } else if (view.equals("Withdraw")) {
                            withList.add(new withModel(o.getString("details"), o.getString("created_at"), o.getString("status"),
                                    o.getString("amount"), o.getString("via")));
                        } else {
                            refeList.add(new RefeModel(o.getString("id"), o.getString("referral_mobile"), o.getString("status")));
                        }
                    }
                    // This is called once, after every row has been added. A JSONException from
                    // any row skips it.
                    recyclerView.getAdapter().notifyDataSetChanged();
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
    }
}
