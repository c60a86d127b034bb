/*
 * Builds the home screen from two preference files: "Mobile" for the user's number, name and
 * picture, and "Home_Data" for the notice text, help text, admin value, three slider image
 * addresses and the flags that show or hide the website and YouTube entries. onCreateView reads
 * these into fields and then fills the profile header and starts the slider. It posts the number
 * to Api.transaction_select to load the transaction list and wires the tiles to QuizActivity,
 * SpinnerActivity, Scratch, All and the help dialog. Transactions arrive later and are appended to
 * the list the adapter already holds.
 */
package com.k9.gameingearning.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.k9.gameingearning.Activity.All;
import com.k9.gameingearning.Activity.QuizActivity;
import com.k9.gameingearning.Activity.Scratch;
import com.k9.gameingearning.Activity.SpinnerActivity;
import com.k9.gameingearning.Adapter.SliderAdapter;
import com.k9.gameingearning.Adapter.TransationAdapter;
import com.k9.gameingearning.Model.SliderData;
import com.k9.gameingearning.Model.Transation_Model;
import com.k9.gameingearning.Model.User;
import com.k9.gameingearning.api.Api;
import com.k9.gameingearning.databinding.FragmentHomeBinding;
import com.k9.gameingearning.help_ViewDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * The adapter and getdata share modelList, so rows appended in the response show after
     * notifyDataSetChanged.
     */
    TransationAdapter myAdapter;
    List<Transation_Model> modelList;
    /**
     * One field reused for each parsed row; each iteration builds a new object and adds it.
     */
    Transation_Model model;
    FragmentHomeBinding binding;
    String img;
    String name;
    String number;
    /**
     * helptext and Admin are only passed on to the help dialog.
     */
    String helptext;
    String Scroll_Text;
    String Admin;
    String imageurl1, imageurl2, imageurl3;
    User user;


    public HomeFragment() {

    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         binding = FragmentHomeBinding.inflate(inflater, container, false);
        // Selecting the notice view lets it scroll when the layout gives it marquee ellipsizing.
        binding.onlineNotific.setSelected(true);
        SharedPreferences preferences;
        preferences = getActivity().getSharedPreferences("Mobile", Context.MODE_PRIVATE);
        // Each value falls back to "0" when the key is missing, and later checks rely on that
        // default.
        number = preferences.getString("Mobile", "0");
        img = preferences.getString("Pic", "0");
        name = preferences.getString("Name", "0");


        SharedPreferences preferences1 = getActivity().getSharedPreferences("Home_Data", Context.MODE_PRIVATE);
        Scroll_Text = preferences1.getString("Scroll_Text", "0");
        helptext = preferences1.getString("helptext", "0");
        Admin = preferences1.getString("Admin", "0");
        imageurl1 = preferences1.getString("imageurl1", "0");
        imageurl2 = preferences1.getString("imageurl2", "0");
        imageurl3 = preferences1.getString("imageurl3", "0");
        String web = preferences1.getString("webs", "0");
        String you = preferences1.getString("yous", "0");

        // Only the exact value "1" shows the website entry; any other value, including the "0"
        // default, hides webview.
        if (web.equals("1")) {
            binding.web.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), All.class);
                intent.putExtra("View", "Website");
                startActivity(intent);
            });

        } else {
            binding.webview.setVisibility(View.GONE);
        }
        if (you.equals("1")) {
            // This listener sends "Website". clickListener below replaces it with one sending
            // "Youtube", so the order of calls matters.
            binding.youtube.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), All.class);
                intent.putExtra("View", "Website");
                startActivity(intent);
            });

        } else {
            // Hiding youview is the only effect of a flag other than "1"; clickListener still sets
            // a listener on binding.youtube.
            binding.youview.setVisibility(View.GONE);
        }
        binding.onlineNotific.setText(Scroll_Text);
        // details, sliderView and clickListener rely on the fields read above, so these calls must
        // come after the preference reads.
        details();
        sliderView();
        transactions();
        clickListener();
        return binding.getRoot();


    }

    private void transactions() {

        // A fresh list is built on each call, so every fragment view starts with an empty
        // transaction list.
        modelList = new ArrayList<>();

        myAdapter = new TransationAdapter(getContext(), modelList);
        binding.transrecyclar.setLayoutManager(new LinearLayoutManager(getContext()));


        binding.transrecyclar.setAdapter(myAdapter);
        getdata();
    }

    private void getdata() {
        // The transactions are fetched for the stored mobile number and appended to modelList.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.transaction_select, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // getJSONArray runs before the success check, so a reply without "data" throws
                    // JSONException whatever success holds, and nothing is added.
                    String success = object.getString("success");
                    JSONArray array = object.getJSONArray("data");
                    if (success.equals("1")) {
                        // If one entry lacks a field, getString throws and the loop stops, but the
                        // rows already added stay in the list.
                        for (int j = 0; j < array.length(); j++) {
                            JSONObject dataobj = array.getJSONObject(j);
                            String id = dataobj.getString("id");
                            String mobile = dataobj.getString("mobile");
                            String via = dataobj.getString("via");
                            String amount = dataobj.getString("amount");
                            String created_at = dataobj.getString("created_at");

                            model = new Transation_Model(id, mobile, via, amount, created_at);
                            modelList.add(model);
                            myAdapter.notifyDataSetChanged();

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {

            @Nullable
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The stored number, or "0" when none was saved, picks whose transactions the
                // server returns.
                params.put("mobile", number);

                return params;
            }
        };


        Api.queue(getContext()).add(stringRequest);

    }


    private void clickListener() {
        // This replaces the listener set in onCreateView, so the YouTube tile opens All with
        // "Youtube".
        binding.youtube.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), All.class);
            intent.putExtra("View", "Youtube");
            startActivity(intent);
        });
        binding.quiz.setOnClickListener(view -> startActivity(new Intent(getActivity(), QuizActivity.class)));
        binding.spin.setOnClickListener(view -> startActivity(new Intent(getContext(), SpinnerActivity.class)));
        binding.scratch.setOnClickListener(view -> startActivity(new Intent(getContext(), Scratch.class)));
        // The notification icon always shows the same fixed toast and fetches nothing.
        binding.notific.setOnClickListener(view -> Toast.makeText(getContext(), "No New Notifications", Toast.LENGTH_SHORT).show());
        binding.help.setOnClickListener(view -> {
            help_ViewDialog alert = new help_ViewDialog();
            // The dialog gets helptext and Admin exactly as read from Home_Data, or "0" when they
            // were missing.
            alert.showDialog(getActivity(), helptext, Admin);
        });
    }

    private void details() {
        binding.name.setText(name);
        binding.Mobilenumber.setText(number);
        // The "0" default has length 1, so with no saved picture nothing is loaded and imageView3
        // keeps its layout image.
        if (img.length() > 8) {
            // DiskCacheStrategy.ALL makes Glide keep both the original and the resized image on
            // disk.
            Glide.with(getContext()).load(img).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imageView3);
        }
    }


    private void sliderView() {
        // There are always three slides, even when an address is the "0" default.
        ArrayList<SliderData> sliderData = new ArrayList<>();
        sliderData.add(new SliderData(imageurl1));
        sliderData.add(new SliderData(imageurl2));
        sliderData.add(new SliderData(imageurl3));
        SliderAdapter adapter = new SliderAdapter(getActivity(), sliderData);
        binding.imageSlider.setSliderAdapter(adapter);
        binding.imageSlider.startAutoCycle();
        binding.imageSlider.setAutoCycleDirection(2);
        // The slider waits four seconds between slides.
        binding.imageSlider.setScrollTimeInSec(4);
    }

}
