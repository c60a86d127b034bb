/*
 * Gives typed access to a slider layout holding a single ImageView inside a RelativeLayout.
 * inflate builds slider_layout and passes it to bind. bind either wraps the root and image or
 * throws a NullPointerException naming the missing image ID.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.k9.gameingearning.R;

public final class SliderLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView myimage;

    /**
     * Private, so instances come only from bind after its null check.
     */
    private SliderLayoutBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageView myimage) {
        this.rootView = rootView;
        this.myimage = myimage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliderLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with false returns a detached root without dereferencing the parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliderLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot false keeps the returned view as the RelativeLayout root.
        final View root = inflater.inflate(R.layout.slider_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderLayoutBinding bind(@NonNull final View rootView) {
        // Assigned only on the break path, which the compiler accepts because the throw below runs
        // only after that branch.
        final String missingId;
        missingId: {
            final ImageView myimage = rootView.findViewById(R.id.myimage);
            if (myimage == null) {
                // The only ID is resolved to its name right here, so no separate id variable is
                // needed.
                missingId = rootView.getResources().getResourceName(R.id.myimage);
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new SliderLayoutBinding((RelativeLayout) rootView, myimage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
