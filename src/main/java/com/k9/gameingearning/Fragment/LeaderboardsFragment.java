/*
 * Shows a ranking list fetched from Api.rankselect and records the user's own position.
 * onCreateView sets up the adapter over an empty list, queues the request and returns the view at
 * once. The response listener then appends one User per entry. When an entry's mobile matches the
 * stored number, it saves that entry's 1-based place as "rank" in the "ownrank" preferences.
 */
package com.k9.gameingearning.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.k9.gameingearning.Adapter.LeaderboardsAdapter;
import com.k9.gameingearning.Model.User;
import com.k9.gameingearning.api.Api;
import com.k9.gameingearning.databinding.FragmentLeaderboardsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderboardsFragment extends Fragment {
    LeaderboardsAdapter myAdapter;
    /**
     * The adapter holds this same list, so rows appended in the listener appear after
     * notifyDataSetChanged.
     */
    List<User> modelList;
    User model;
    FragmentLeaderboardsBinding binding;
    /**
     * The request is kept in a field, but nothing else in this class reads it.
     */
    StringRequest stringRequest;



    public LeaderboardsFragment() {

    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         binding= FragmentLeaderboardsBinding.inflate(inflater,container,false);
        SharedPreferences preferences;
        preferences=getActivity().getSharedPreferences("Mobile", Context.MODE_PRIVATE);
        // Falls back to "0" when no number was saved; an entry then only matches if its mobile is
        // "0".
        String userNumber= preferences.getString("Mobile","0");

        modelList=new ArrayList<>();
        myAdapter=new LeaderboardsAdapter(getContext(),modelList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(myAdapter);

        stringRequest=new StringRequest(Request.Method.GET, Api.rankselect, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object= new JSONObject(response);
                    String success=object.getString("success");
                    JSONArray array=object.getJSONArray("data");
                    if(success.equals("1")){
                        for (int j = 0; j<array.length(); j++){
                            JSONObject dataobj= array.getJSONObject(j);
                            String name=dataobj.getString("name");
                            String mobile=dataobj.getString("mobile");
                            String rank=dataobj.getString("rank");
                            String profile_img=dataobj.getString("profile_img");
                            // The User constructor takes name, rank, profile_img and mobile in
                            // that order.
                            model=new User(name,rank,profile_img,mobile);
                            // The saved rank is the array position plus one, not the entry's
                            // "rank" field; the third entry (j = 2) saves "3". If no entry
                            // matches, the value saved earlier remains, and if several match, the
                            // last one wins.
                            if (mobile.equals(userNumber)) {
                                // apply writes the preference in the background, so a read right
                                // after may still see the old value.
                                binding.getRoot().getContext().getSharedPreferences("ownrank", Context.MODE_PRIVATE).edit()
                                        .putString("rank", String.valueOf(j + 1)).apply();
                            }
                            modelList.add(model);
                            myAdapter.notifyDataSetChanged();

                        }

                    }
                } catch (JSONException e) {
                    // A JSON error stops parsing, but entries already added stay shown.
                    e.printStackTrace();
                }


            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }){

            @Nullable
            @Override
            protected Map<String, String> getParams()  {
                Map<String,String> params=new HashMap<>();
                params.put("mobile",userNumber);
                return  params;
            }
        };

        Api.queue(getContext()).add(stringRequest);

        return binding.getRoot();

    }

}
