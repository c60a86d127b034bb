/*
 * Inflates app:menu into a PopupMenu's menu only for its titles. The selected item is opaque and
 * the others are at 0.6 alpha. select(0) runs in the constructor, before any listener is set.
 */
package me.ibrahimsn.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Small replacement for the bottom bar library's view: one item for each entry of the menu given
 * by app:menu, the tapped one shown as selected, and the listener told its position.
 */
public class SmoothBottomBar extends LinearLayout {
    private OnItemSelectedListener onItemSelectedListener;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{com.google.android.material.R.attr.menu});
        int menuRes = array.getResourceId(0, 0);
        array.recycle();
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(menu.getItem(i).getTitle());
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.WHITE);
            item.setOnClickListener(v -> select(position));
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelect(position);
        }
    }
}
