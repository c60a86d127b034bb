/*
 * Gives typed access to the lucky wheel layout: a FrameLayout root holding a cursor ImageView and
 * a PielView. inflate builds lucky_wheel_layout and passes it to bind. bind requires both children
 * and otherwise throws a NullPointerException naming the missing ID.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.k9.gameingearning.R;
import com.k9.gameingearning.SpinWheel.PielView;

public final class LuckyWheelLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView cursorView;

    /**
     * Typed as the custom PielView, so its lookup assigns straight to that type; callers use its
     * own methods without casting.
     */
    @NonNull
    public final PielView pieView;

    /**
     * Private, so instances come only from bind once both views are known non-null.
     */
    private LuckyWheelLayoutBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView cursorView,
            @NonNull final PielView pieView) {
        this.rootView = rootView;
        this.cursorView = cursorView;
        this.pieView = pieView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LuckyWheelLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached and the parent is never
        // touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LuckyWheelLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false keeps the returned view as the FrameLayout root rather than the
        // parent.
        final View root = inflater.inflate(R.layout.lucky_wheel_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LuckyWheelLayoutBinding bind(@NonNull final View rootView) {
        // Reports the resource name of the first missing view.
        int id;
        // cursorView is checked before pieView, so if both are missing the message names
        // cursorView.
        missingId: {
            id = R.id.cursorView;
            final ImageView cursorView = rootView.findViewById(id);
            if (cursorView == null) {
                break missingId;
            }

            id = R.id.pieView;
            final PielView pieView = rootView.findViewById(id);
            if (pieView == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; a root other than a FrameLayout throws
            // ClassCastException here.
            return new LuckyWheelLayoutBinding((FrameLayout) rootView, cursorView, pieView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
