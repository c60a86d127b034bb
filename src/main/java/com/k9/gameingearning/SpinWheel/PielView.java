/*
 * Draws a pie of equal slices, one per coin amount, and spins it to a chosen slice. Slice 0 starts
 * at the top and the rest follow clockwise, each labelled with its amount. spinTo rotates the
 * whole view until the middle of the chosen slice stands at the top, then calls the listener with
 * that index. setCoins must come before spinTo, and the listener must be set before a spin ends.
 */
package com.k9.gameingearning.SpinWheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * The wheel: one slice per item with its coins, the first starting under the cursor at the top.
 * A spin turns it until the chosen slice stands under the cursor, then tells the listener.
 */
public class PielView extends View {
    /**
     * Colours cycle by slice index, so an eighth slice would reuse the first colour.
     */
    private static final int[] COLORS = {0xFFF44336, 0xFF2196F3, 0xFF4CAF50, 0xFFFF9800, 0xFF9C27B0, 0xFF009688, 0xFF795548};
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * The array starts empty, so onDraw draws nothing before setCoins.
     */
    private long[] coins = new long[0];
    private OnSpinEndListener listener;

    public interface OnSpinEndListener {
        void onSpinEnd(int index);
    }

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().density);
    }

    public void setCoins(long[] coins) {
        this.coins = coins;
        invalidate();
    }

    public void setOnSpinEndListener(OnSpinEndListener listener) {
        this.listener = listener;
    }

    public void spinTo(int index) {
        float sweep = 360f / coins.length;
        // Resetting to 0 makes every spin start from the same angle, so a given target rotation
        // always lands on the same slice.
        setRotation(0);
        // The target is five full turns minus the slice's centre angle. With 7 slices each sweep
        // is about 51.43 degrees, so index 2 turns to about 1671.4, moving its centre from 38.57
        // to 1710, which is 270 degrees, the top.
        animate().rotation(360 * 5 - (index + 0.5f) * sweep).setDuration(4000)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> listener.onSpinEnd(index)).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / coins.length;
        for (int i = 0; i < coins.length; i++) {
            // Canvas angles grow clockwise from 3 o'clock, so −90 starts slice 0 at 12 o'clock.
            float start = -90 + i * sweep;
            slicePaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(bounds, start, sweep, true, slicePaint);
            double middle = Math.toRadians(start + sweep / 2);
            // Each label sits at 65% of the radius on its slice's middle angle.
            canvas.drawText(String.valueOf(coins[i]), cx + (float) (radius * 0.65 * Math.cos(middle)),
                    cy + (float) (radius * 0.65 * Math.sin(middle)), textPaint);
        }
    }
}
