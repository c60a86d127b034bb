/*
 * Gives typed access to one leaderboard row: a CardView root holding two images and three text
 * views. inflate builds row_leaderboards and hands it to bind. bind checks all five children in a
 * fixed order, then builds the binding, or throws a NullPointerException naming the first missing
 * ID. The three-argument inflate can take a parent for layout parameters without attaching to it.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.k9.gameingearning.R;

public final class RowLeaderboardsBinding implements ViewBinding {
    /**
     * Root of the row, exposed only through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView coins;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imgg;

    @NonNull
    public final TextView index;

    @NonNull
    public final TextView name;

    /**
     * Private, so instances come only from bind once all five views are known non-null.
     */
    private RowLeaderboardsBinding(@NonNull final CardView rootView, @NonNull final TextView coins,
            @NonNull final ImageView imageView7, @NonNull final ImageView imgg, @NonNull final TextView index,
            @NonNull final TextView name) {
        this.rootView = rootView;
        this.coins = coins;
        this.imageView7 = imageView7;
        this.imgg = imgg;
        this.index = index;
        this.name = name;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLeaderboardsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Returns a detached root whose layout parameters do not come from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLeaderboardsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false, so passing a parent with attachToParent false gives the
        // row parent-derived layout parameters while leaving it unattached.
        final View root = inflater.inflate(R.layout.row_leaderboards, parent, false);
        if (attachToParent) {
            // Adds the row only when asked; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLeaderboardsBinding bind(@NonNull final View rootView) {
        // Reports the resource name of the first missing view.
        int id;
        // Lookups run coins, imageView7, imgg, index, name; with both coins and name missing, only
        // coins is reported.
        missingId: {
            id = R.id.coins;
            final TextView coins = rootView.findViewById(id);
            if (coins == null) {
                break missingId;
            }

            id = R.id.imageView7;
            final ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.imgg;
            final ImageView imgg = rootView.findViewById(id);
            if (imgg == null) {
                break missingId;
            }

            id = R.id.index;
            final TextView index = rootView.findViewById(id);
            if (index == null) {
                break missingId;
            }

            id = R.id.name;
            final TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a CardView.
            return new RowLeaderboardsBinding((CardView) rootView, coins, imageView7, imgg, index, name);
        }
        // Reached only after a break, with id holding the first ID that was not found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
