/*
 * Binds a list of User rows into a leaderboard RecyclerView, showing each user's name, the value
 * from getRank in the coins field, a medal image for the first three positions and a plain
 * position number for the rest.
 */
package com.k9.gameingearning.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.k9.gameingearning.Model.User;
import com.k9.gameingearning.R;
import com.k9.gameingearning.databinding.RowLeaderboardsBinding;

import java.util.List;

public class LeaderboardsAdapter extends RecyclerView.Adapter<LeaderboardsAdapter.LeaderboardViewHolder> {
    Context context;
    /**
     * Kept by reference, not copied, so changes to the caller's list must be followed by a notify
     * call for the view to update.
     */
    List<User> modelList;

    public LeaderboardsAdapter(Context context, List<User> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public LeaderboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_leaderboards,parent,false);
        return new LeaderboardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.name.setText(modelList.get(position).getName());
        holder.binding.coins.setText(modelList.get(position).getRank());
        // Positions are zero-based, so k turns them into ranks: position 0 gets drawable f,
        // position 2 gets t, and position 3 shows the text "4".
        int k=position+1;
        // Hidden first so ranks 1 to 3 keep it hidden; the else branch shows it again, which
        // matters because a recycled holder keeps the visibility from its last bind.
        holder.binding.index.setVisibility(View.GONE);
        if (k==1){
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.f)).into(holder.binding.imgg);
            holder.binding.imgg.setVisibility(View.VISIBLE);
        } else if (k==2){
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.s)).into(holder.binding.imgg);
            holder.binding.imgg.setVisibility(View.VISIBLE);
        }else if (k==3){
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.t)).into(holder.binding.imgg);
            holder.binding.imgg.setVisibility(View.VISIBLE);
        }else{
            holder.binding.index.setText(String.valueOf(k));
            holder.binding.index.setVisibility(View.VISIBLE);
            holder.binding.imgg.setVisibility(View.GONE);
        }
        // The avatar loads only when the image string is longer than 8 characters; otherwise this
        // bind leaves imageView7 unchanged.
        if (modelList.get(position).getImg().length()>8){
            Glide.with(context).load(modelList.get(position).getImg()).into(holder.binding.imageView7);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        RowLeaderboardsBinding binding;
        public LeaderboardViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the row view already inflated in onCreateViewHolder, giving typed access to
            // its child views.
            binding= RowLeaderboardsBinding.bind(itemView);
        }
    }
}
