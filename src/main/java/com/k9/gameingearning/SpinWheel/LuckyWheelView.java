package com.k9.gameingearning.SpinWheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.k9.gameingearning.databinding.LuckyWheelLayoutBinding;

/**
 * The wheel with its cursor (lucky_wheel_layout): hands the coins, the spin and the listener on
 * to the PielView.
 */
public class LuckyWheelView extends FrameLayout {
    LuckyWheelLayoutBinding binding;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached, so the layout's views become children of this FrameLayout.
        binding = LuckyWheelLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setCoins(long[] coins) {
        binding.pieView.setCoins(coins);
    }

    public void setOnSpinEndListener(PielView.OnSpinEndListener listener) {
        binding.pieView.setOnSpinEndListener(listener);
    }

    /**
     * index must lie within the coins last passed to setCoins, since it picks the slice.
     */
    public void spinTo(int index) {
        binding.pieView.spinTo(index);
    }
}
