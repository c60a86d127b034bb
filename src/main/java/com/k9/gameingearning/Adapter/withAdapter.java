/*
 * Lists withdrawal records, each with details, date, a red amount, a status button and an image
 * for the payment method. Status "0" shows an orange Pending, "1" a green Done, and any other
 * value a red Cancel. Payment method "UPI" and "PAYPAL" each pick their own drawable, and every
 * other value falls back to the esawa drawable. Binding only reads from the list and sets views,
 * so rows hold no state between binds.
 */
package com.k9.gameingearning.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.FirebaseFirestore;
import com.k9.gameingearning.Model.withModel;
import com.k9.gameingearning.R;

import java.util.List;

public class withAdapter extends RecyclerView.Adapter<withAdapter.WithViewHolder>{

     Context context;
    /**
     * Read by position on every bind; the size of this list is the item count.
     */
    List<withModel> modelList_with;
     FirebaseFirestore database= FirebaseFirestore.getInstance();


    public withAdapter(Context context, List<withModel> modelList_with) {
        this.context = context;
        this.modelList_with = modelList_with;
    }


    @Override
    public WithViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.custom_withdrawal_layout,parent,false);
        return new WithViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WithViewHolder holder, int position) {
       holder.details.setText(modelList_with.get(position).getDetails());
       holder.date.setText(modelList_with.get(position).getDate());
        // status and via are compared with equals, so a null value in either throws
        // NullPointerException in this method.
        String status=modelList_with.get(position).getStatus();
                holder.Amount.setText(modelList_with.get(position).getAmount());
        // Every amount is drawn in the same red, whatever its status.
        holder.Amount.setTextColor(Color.parseColor("#ff0000"));
                String via=modelList_with.get(position).getVia();




        // Each branch sets the text and both colors, so a reused holder shows nothing of its
        // previous row's status.
        if(status.equals("0")){
            holder.status.setText("Pending");
            holder.status.setTextColor(Color.parseColor("#000000"));
            holder.status.setBackgroundColor(Color.parseColor("#FFA500"));
            // Pending and Cancel rows get a toast on click. Done rows clear it.
            holder.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context,"Amount Will be Credited within 24hr.",Toast.LENGTH_SHORT).show();
                }
            });
        }else if(status.equals("1")){
            // Without this, a holder reused from a Pending or Cancel row would keep showing that
            // row's toast.
            holder.status.setOnClickListener(null);
            holder.status.setTextColor(Color.parseColor("#000000"));
            holder.status.setBackgroundColor(Color.parseColor("#00ff00"));
            holder.status.setText("Done");
        }else{
            holder.status.setTextColor(Color.parseColor("#000000"));
            holder.status.setBackgroundColor(Color.parseColor("#ff0000"));
            holder.status.setText("Cancel");
            holder.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context,"Contact Admin",Toast.LENGTH_SHORT).show();
                }
            });
        }


        // getIdentifier looks up the drawable id by name at run time instead of using a compiled
        // R.drawable reference.
        if(via.equals("UPI")){
            Glide.with(context)
                    .load(context.getResources().getIdentifier("upi", "drawable", context.getPackageName()))
                    .into(holder.Via);
        }
        else if(via.equals("PAYPAL")){
            Glide.with(context)
                    .load(context.getResources().getIdentifier("ic_paypal", "drawable", context.getPackageName()))
                    .into(holder.Via);
        }else{
            Glide.with(context)
                    .load(context.getResources().getIdentifier("esawa", "drawable", context.getPackageName()))
                    .into(holder.Via);
        }


    }

    @Override
    public int getItemCount() {
        return modelList_with.size();
    }

    class WithViewHolder extends RecyclerView.ViewHolder{

        ImageView Via;
        /**
         * A Button is used for status so that each status can carry its own click listener.
         */
        Button status;
        TextView details;
        TextView ifsc;
        TextView Amount;
        TextView date;



        /**
         * Only five of the views are looked up here.
         */
        public WithViewHolder(View itemView) {
            super(itemView);
            Via=itemView.findViewById(R.id.Via);
            status =itemView.findViewById(R.id.status);
            details=itemView.findViewById(R.id.details);
            Amount=itemView.findViewById(R.id.Amount);
            date=itemView.findViewById(R.id.date);


        }
    }
}
