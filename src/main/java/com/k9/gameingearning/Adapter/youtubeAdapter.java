/*
 * Shows a list of YoutubeModel videos, each with a title, coin amount and thumbnail, plus a button
 * whose state the server decides. On each bind the row's y_id and the stored mobile number are
 * posted to Api.youcheck through the shared Api queue. A reply of "0" turns the button into Visit,
 * which opens Data_Viewer in its Youtube mode with the video id, amount and y_id. Any other reply
 * labels it Visited. Each holder keeps its pending request so that a rebind can cancel the old one
 * before queuing a new one.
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
import com.k9.gameingearning.Model.YoutubeModel;
import com.k9.gameingearning.R;
import com.k9.gameingearning.api.Api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class youtubeAdapter extends RecyclerView.Adapter<youtubeAdapter.youtubeViewHolder>{

    Context context;
    /**
     * Read by position in bind, in the click handler and in getParams, so indices must match
     * adapter positions.
     */
    List<YoutubeModel>modelList;

    public youtubeAdapter(Context context, List<YoutubeModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @Override
    public youtubeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(context).inflate(R.layout.custom_youtube,parent,false);
        return new youtubeViewHolder(view);
    }
    /**
     * A new POST goes out each time a row is bound, including when it scrolls back into view; the
     * holder's earlier request is cancelled and its button disabled until this one answers.
     */
    @Override
    public void onBindViewHolder(youtubeViewHolder holder, int position) {

        SharedPreferences preferences;
        preferences=context.getSharedPreferences("Mobile", Context.MODE_PRIVATE);
        // "0" is sent when no number was saved under the "Mobile" key.
        String number= preferences.getString("Mobile","0");

        holder.post_title.setText(modelList.get(position).getTitle());
        // The amount "5", for example, shows as "Coins: 5"; the same value goes to Data_Viewer as
        // "Blc".
        holder.post_date.setText("Coins: "+modelList.get(position).getAmount());
        // The thumbnail address is the fixed YouTube image path with the video id inserted before
        // /hqdefault.jpg, so YoutubeModel needs no image field.
        String youtube="https://img.youtube.com/vi/"+modelList.get(position).getVideo_id()+"/hqdefault.jpg";
        Glide.with(context).load(youtube).into(holder.feature_image);

        if (holder.checkRequest != null) {
            // Cancelling stops a reply for the holder's previous video from changing this button
            // after reuse.
            holder.checkRequest.cancel();
        }
        holder.send.setEnabled(false);
        StringRequest checkRequest= new StringRequest(Request.Method.POST, Api.youcheck, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Only the exact body "0" enables the Visit button. When the request fails, the
                // button stays disabled.
                if(response.equals("0")){
                    holder.send.setText("Visit");
                    holder.send.setEnabled(true);
                    holder.send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, Data_Viewer.class);
                            // Data_Viewer receives only the video id under "You_URL", not a full
                            // address.
                            intent.putExtra("You_URL",modelList.get(position).getVideo_id());
                            intent.putExtra("Blc",modelList.get(position).getAmount());
                            intent.putExtra("id",modelList.get(position).getY_id());
                            // Disabling before launch stops a second tap from opening another
                            // viewer; only a later bind that gets "0" enables the button again.
                            holder.send.setEnabled(false);
                            intent.putExtra("MyData_View","Youtube");
                            context.startActivity(intent);



                        }
                    });
                }else{
                    // The button stays disabled from bind, so an old listener left on a reused
                    // holder cannot be clicked.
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
                // The check is keyed by y_id, the same id later passed as "id", together with the
                // mobile number.
                map.put("you_id",modelList.get(position).getY_id());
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

    class youtubeViewHolder extends RecyclerView.ViewHolder{

        ImageView feature_image;
        TextView post_title;
        TextView post_date;
        Button send;
        /**
         * The last request queued for this holder, kept so the next bind can cancel it.
         */
        StringRequest checkRequest;

        public youtubeViewHolder(View itemView) {
            super(itemView);

            feature_image=itemView.findViewById(R.id.feature_img);
            send=itemView.findViewById(R.id.send);
            post_title=itemView.findViewById(R.id.post_title);
            post_date=itemView.findViewById(R.id.post_date);
        }
    }
}
