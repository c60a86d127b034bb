/*
 * Shows a list of transactions, each with its date, its amount in green and an icon chosen from
 * the transaction's via value. The icon is looked up by drawable name at bind time and loaded into
 * the row with Glide.
 */
package com.k9.gameingearning.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.k9.gameingearning.Model.Transation_Model;
import com.k9.gameingearning.R;

import java.util.List;

public class TransationAdapter extends RecyclerView.Adapter<TransationAdapter.TransViewHolder> {
    Context context;
    List<Transation_Model> modelList;

    public TransationAdapter(Context context, List<Transation_Model> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public TransViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.custom_transtion,parent,false);
        return new TransViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.date.setText(modelList.get(position).getDate());
        holder.amount.setText(modelList.get(position).getAmount());
        // Set on every bind, so every amount is shown green whatever its entry holds.
        holder.amount.setTextColor(Color.parseColor("#00ff00"));
        // Matching is exact and case-sensitive: "Quiz", "Scratch", "Spin", "Website" and
        // "Referral" get their own icons, and any other value, such as "quiz" or "YouTube", falls
        // through to the youtube drawable; a null via throws NullPointerException at the first
        // equals.
        String via = modelList.get(position).getVia();
        if(via.equals("Quiz")){
            // getIdentifier looks the drawable up by name in this app's package and returns 0 when
            // no drawable of that name exists.
            Glide.with(context).load(context.getResources().getIdentifier("quiz","drawable",context.getPackageName())).into(holder.img);
        } else if (via.equals("Scratch")) {
            Glide.with(context).load(context.getResources().getIdentifier("scratch","drawable",context.getPackageName())).into(holder.img);
        }else if (via.equals("Spin")) {
            Glide.with(context).load(context.getResources().getIdentifier("spin","drawable",context.getPackageName())).into(holder.img);
        }else if (via.equals("Website")) {
            Glide.with(context).load(context.getResources().getIdentifier("website","drawable",context.getPackageName())).into(holder.img);
        }else if (via.equals("Referral")) {
            Glide.with(context).load(context.getResources().getIdentifier("referral","drawable",context.getPackageName())).into(holder.img);
        }else {
            Glide.with(context).load(context.getResources().getIdentifier("youtube","drawable",context.getPackageName())).into(holder.img);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    class TransViewHolder extends RecyclerView.ViewHolder {
        TextView date,amount;
        ImageView img;
        public TransViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are found once here and reused for every bind of this holder.
            img=itemView.findViewById(R.id.logo_img);
            date=itemView.findViewById(R.id.date_txt);
            amount=itemView.findViewById(R.id.amt_txt);
        }
    }
}
