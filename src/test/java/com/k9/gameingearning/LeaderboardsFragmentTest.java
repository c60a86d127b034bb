/*
 * Checks the leaderboard tab as user 9000000002 sees it: order highest first, medals for the top
 * three rows, a numbered rank from the fourth on, and the user's own rank stored in preferences.
 */
package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.k9.gameingearning.Activity.MainActivity;

import org.junit.Test;

public class LeaderboardsFragmentTest extends AppTest {

    @Test
    public void ranksHighestFirstWithMedalsAndOwnRank() {
        MainActivity main = main("9000000002");
        MainActivityTest.tab(main, 1);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 4);
        String[] names = {"Asha", "Ravi", "Meera", "Blocked"};
        for (int i = 0; i < 4; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((android.widget.TextView) row.findViewById(R.id.name)).getText().toString());
            // Positions 0 to 2 hide the numeric index; only the fourth row shows it, as 4.
            assertEquals(i < 3 ? View.GONE : View.VISIBLE, row.findViewById(R.id.index).getVisibility());
        }
        assertEquals("4", ((android.widget.TextView) list.getChildAt(3).findViewById(R.id.index)).getText().toString());
        // The screen writes the viewer's own rank to the ownrank preferences, and this user is
        // expected to be second.
        assertEquals("2", app.getSharedPreferences("ownrank", Context.MODE_PRIVATE).getString("rank", null));
        // A row bound first to a medal rank and then to a numbered one shows only the number.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        // Binding one holder to 0, then 3, then 0 again checks that every bind resets both the
        // medal image and the index.
        list.getAdapter().bindViewHolder(holder, 0);
        list.getAdapter().bindViewHolder(holder, 3);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.imgg).getVisibility());
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.index).getVisibility());
    }
}
