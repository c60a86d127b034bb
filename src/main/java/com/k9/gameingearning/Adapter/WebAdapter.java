/*
 * Shows a list of WebModel rows, each with a title, coin count and featured image, plus a button
 * whose state the server decides. Each bind posts the row's id and the stored mobile number to
 * Api.webcheck through the shared Api queue. A reply of "0" turns the button into Visit, which
 * opens Data_Viewer with the row's slug, coin value and id. Any other reply labels the button
 * Visited. The holder keeps its in-flight request, so a rebind can cancel it before it issues a
 * new one.
 */
package com.k9.gameingearning.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.k9.gameingearning.Activity.Data_Viewer;
import com.k9.gameingearning.Model.WebModel;
import com.k9.gameingearning.R;
import com.k9.gameingearning.api.Api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebAdapter extends RecyclerView.Adapter<WebAdapter.WebViewHolder>{
    Context context;
    /**
     * Read by position in bind, in the click handler and in the request params, so list indices
     * must match adapter positions.
     */
    List<WebModel> modelList;


    public WebAdapter(Context context, List<WebModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }


    @Override
    public WebViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view= LayoutInflater.from(context).inflate(R.layout.custom_website,parent,false);
        return new WebViewHolder(view);
    }

    /**
     * A new POST goes out on every bind, so scrolling the same row back into view asks the server
     * again; the holder's earlier request is cancelled and its button disabled until this one answers.
     */
    @Override
    public void onBindViewHolder(WebViewHolder holder, int position) {
        SharedPreferences preferences;
        preferences=context.getSharedPreferences("Mobile", Context.MODE_PRIVATE);
        // "0" is sent as the mobile value when no number has been saved under the "Mobile" key.
        String number= preferences.getString("Mobile","0");

        holder.post_title.setText(modelList.get(position).getPost_title());
        // The post_date value is shown as the coin amount and is also passed to Data_Viewer as
        // "Blc".
        holder.post_date.setText("Coins: "+modelList.get(position).getPost_date());
        Glide.with(context).load(modelList.get(position).getFeatured_image()).into(holder.feature_image);

        // The reply decides the button state. When the request fails, the button stays disabled.
        if (holder.checkRequest != null) {
            // Cancelling stops a reply meant for the holder's previous item from changing this
            // button after the holder is reused.
            holder.checkRequest.cancel();
        }
        holder.send.setEnabled(false);
        StringRequest checkRequest= new StringRequest(Request.Method.POST, Api.webcheck, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Only the exact body "0" reaches this branch; any other text, including "0" with
                // whitespace, goes to Visited.
                if(response.equals("0")){
                    holder.send.setText("Visit");
                    holder.send.setEnabled(true);
                    holder.send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url= modelList.get(position).getPost_slug();
                            Intent intent = new Intent(context, Data_Viewer.class);
                            intent.putExtra("Web_URL",url);
                            intent.putExtra("MyData_View","Website");
                            intent.putExtra("Blc",modelList.get(position).getPost_date());
                            intent.putExtra("id",modelList.get(position).getId());
                            context.startActivity(intent);
                            // Disabling after launch stops a second tap from opening Data_Viewer
                            // again; only a later bind that gets "0" enables it again.
                            holder.send.setEnabled(false);
                        }
                    });
                }else{
                    // The button keeps the disabled state set at bind, and a listener left from an
                    // earlier bind stays attached but cannot be clicked.
                    holder.send.setText("Visited");

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String,String> map=new HashMap<>();
                // getParams runs when Volley builds the body, so it reads modelList at send time
                // with the position captured at bind.
                map.put("web_id",modelList.get(position).getId());
                map.put("mobile",number);
                return map;
            }
        };

        holder.checkRequest=checkRequest;
        Api.queue(context).add(checkRequest);

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds the row views and the last check request, which lives here so it follows the holder
     * across rebinds.
     */
    class WebViewHolder extends RecyclerView.ViewHolder{

        ImageView feature_image;
        TextView post_title;
        TextView post_date;
        Button send;
        StringRequest checkRequest;
        public WebViewHolder(View itemView) {
            super(itemView);

            feature_image=itemView.findViewById(R.id.feature_img);
            send=itemView.findViewById(R.id.send);
            post_title=itemView.findViewById(R.id.post_title);
            post_date=itemView.findViewById(R.id.post_date);

        }
    }
}
