/*
 * Lists referral entries, each showing a referred mobile number and a claim button whose state
 * follows the entry's status. Tapping Claim on an unclaimed entry posts the stored mobile number
 * to the referral update endpoint for that entry's id. Any successful reply, whatever its body,
 * marks the button as claimed; a network failure shows a toast instead.
 */
package com.k9.gameingearning.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.k9.gameingearning.Model.RefeModel;
import com.k9.gameingearning.R;
import com.k9.gameingearning.api.Api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefeAdapter extends RecyclerView.Adapter<RefeAdapter.RefeViewHolder> {
    Context context;
    /**
     * number, id and stringRequest are shared by all rows: number is overwritten on every bind and
     * id on every tap, so each request uses the values read last.
     */
    String number;
    StringRequest stringRequest;
    String id;
    List<RefeModel> modelList_Refe;

    public RefeAdapter(Context context, List<RefeModel> modelList_Refe) {
        this.context = context;
        this.modelList_Refe=modelList_Refe;
    }

    @NonNull
    @Override
    public RefeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.custom_referral_layout,parent,false);
        return new RefeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RefeViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SharedPreferences preferences=context.getSharedPreferences("Mobile", Context.MODE_PRIVATE);
                    // Defaults to "0" when no number is saved under "Mobile", and that default is
                    // what gets posted as the mobile parameter.
                    number=preferences.getString("Mobile","0");
        holder.post_title.setText(modelList_Refe.get(position).getReferral_Mobile());
        // Status "1" shows a disabled Claimed button and status "0" an enabled Claim button with
        // the request attached; any other status leaves the button untouched by this bind.
        if (modelList_Refe.get(position).getStatus().equals("1")){
            holder.send.setEnabled(false);
            holder.send.setText("Claimed");
        }
        if (modelList_Refe.get(position).getStatus().equals("0")){
            holder.send.setBackgroundColor(Color.parseColor("#00ff00"));
            holder.send.setEnabled(true);
            holder.send.setText("Claim");
            // The lambda captures position and holder at bind time, so a tap claims the entry this
            // row was bound to.
            holder.send.setOnClickListener(view -> {
                id=modelList_Refe.get(position).getId();
                // The id is appended directly to the endpoint string, so an id of "42" gives
                // Api.referral_update followed by "42".
                stringRequest=new StringRequest(Request.Method.POST, Api.referral_update+id, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Only the button changes here; the entry's status in modelList_Refe is
                        // left as it was.
                        holder.send.setEnabled(false);
                        holder.send.setText("Claimed");
                        holder.send.setBackgroundColor(Color.parseColor("#E8E8E8"));
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the button stays enabled with its listener, so the user can
                        // tap Claim again.
                        Toast.makeText(context,"Claim Failed, Try Again",Toast.LENGTH_SHORT).show();
                    }
                    }){
                    // The server adds the referral's coins to the balance and total earnings.
                    @Nullable
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        // The same fields go out for every claim: amount is always "1000" and via
                        // is "Referral", the value TransationAdapter maps to the referral icon.
                        Map<String,String> map=new HashMap<>();
                        map.put("mobile",number);
                        map.put("status","1");
                        map.put("via","Referral");
                        map.put("amount","1000");
                        return map;
                    }
                };
                Api.queue(context).add(stringRequest);
            });
        }
    }

    @Override
    public int getItemCount() {
        return modelList_Refe.size();
    }

    class RefeViewHolder extends RecyclerView.ViewHolder {
        Button send;
        TextView post_title;
        public RefeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so each later bind reuses these views.
            send=itemView.findViewById(R.id.send);
            post_title=itemView.findViewById(R.id.post_title);
        }
    }
}
