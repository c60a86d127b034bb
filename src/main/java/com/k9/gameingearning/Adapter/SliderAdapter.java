/*
 * Adapts a list of SliderData to the image slider, with one page per item and each page's image
 * loaded by Glide from the item's URL.
 */
package com.k9.gameingearning.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.k9.gameingearning.Model.SliderData;
import com.k9.gameingearning.databinding.SliderLayoutBinding;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One slider page per SliderData, its image loaded with Glide.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {
    Context context;
    List<SliderData> mSliderItems;

    public SliderAdapter(Context context, ArrayList<SliderData> sliderDataArrayList) {
        this.context = context;
        // The caller's list is kept by reference, so the count and the bound pages follow its
        // current contents.
        this.mSliderItems = sliderDataArrayList;
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with attachToParent false leaves adding the page view to the slider itself.
        return new SliderAdapterViewHolder(SliderLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(SliderAdapterViewHolder viewHolder, int position) {
        Glide.with(context).load(mSliderItems.get(position).getImgUrl()).into(viewHolder.binding.myimage);
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    static class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {
        /**
         * The holder keeps the binding so each bind reaches myimage without a view lookup.
         */
        SliderLayoutBinding binding;

        public SliderAdapterViewHolder(SliderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
