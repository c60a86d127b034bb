/*
 * The cycle runnable reposts itself every scrollTimeInSec seconds. At an end, direction 2 turns
 * back (with 3 pages: 0,1,2,1,0), while the other directions wrap, so 2 goes to 0. Each page gets
 * a new holder.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Small replacement for the image slider library's view: shows the adapter's pages one at a time
 * and, once auto cycling starts, moves on every scroll time: to the right (0), to the left (1) or
 * back and forth (2).
 */
public class SliderView extends FrameLayout {
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private int position, direction, scrollTimeInSec = 2;
    private boolean forward = true, cycling;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (count > 1) {
                int next = position + (forward ? 1 : -1);
                if (next < 0 || next >= count) {
                    if (direction == 2) {
                        forward = !forward;
                        next = position + (forward ? 1 : -1);
                    } else {
                        next = (next + count) % count;
                    }
                }
                showPage(next);
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) adapter;
        showPage(0);
    }

    public void startAutoCycle() {
        cycling = true;
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
        forward = direction != 1;
    }

    public void setScrollTimeInSec(int scrollTimeInSec) {
        this.scrollTimeInSec = scrollTimeInSec;
        if (cycling) {
            startAutoCycle();
        }
    }

    private void showPage(int position) {
        this.position = position;
        removeAllViews();
        if (position < adapter.getCount()) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }
}
