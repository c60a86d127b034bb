/*
 * Each touch event, down or move alike, clears the 3×3 block of cells around the touched cell.
 * Once 50 of the 100 cells are clear, later touches are refused and nothing more is drawn.
 */
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Small replacement for the scratch card library's view: a grey cover over its area, kept as a
 * grid of cells, that a dragging finger scratches away. It reports the uncovered share as it
 * changes and calls onRevealed once, when half of it is uncovered, then clears the whole cover.
 */
public class ScratchView extends View {
    private static final int CELLS = 10;
    private final boolean[][] scratched = new boolean[CELLS][CELLS];
    private final Paint cover = new Paint();
    private IRevealListener revealListener;
    private int uncovered;
    private boolean revealed;

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(Color.GRAY);
    }

    public void setRevealListener(IRevealListener revealListener) {
        this.revealListener = revealListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int before = uncovered;
        int column = (int) (event.getX() * CELLS / getWidth());
        int row = (int) (event.getY() * CELLS / getHeight());
        for (int c = column - 1; c <= column + 1; c++) {
            for (int r = row - 1; r <= row + 1; r++) {
                if (c >= 0 && c < CELLS && r >= 0 && r < CELLS && !scratched[c][r]) {
                    scratched[c][r] = true;
                    uncovered++;
                }
            }
        }
        if (uncovered != before) {
            float percent = uncovered / (float) (CELLS * CELLS);
            if (revealListener != null) {
                revealListener.onRevealPercentChangedListener(this, percent);
            }
            if (percent >= 0.5f) {
                revealed = true;
                if (revealListener != null) {
                    revealListener.onRevealed(this);
                }
            }
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (revealed) {
            return;
        }
        float w = getWidth() / (float) CELLS, h = getHeight() / (float) CELLS;
        for (int c = 0; c < CELLS; c++) {
            for (int r = 0; r < CELLS; r++) {
                if (!scratched[c][r]) {
                    canvas.drawRect(c * w, r * h, (c + 1) * w, (r + 1) * h, cover);
                }
            }
        }
    }
}
