/*
 * Gives typed access to a custom snackbar layout made of three text views inside a LinearLayout.
 * inflate builds my_snackbar and passes it to bind. bind looks up the three text views by ID and
 * exposes the root a second time as mySnackbarLayout. A missing text view ends in a
 * NullPointerException naming its ID.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.k9.gameingearning.R;

public final class MySnackbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView messageTextView;

    /**
     * The same object as the root: bind fills it by casting rootView rather than by an ID lookup,
     * so it can never be reported missing.
     */
    @NonNull
    public final LinearLayout mySnackbarLayout;

    @NonNull
    public final TextView secondTextView;

    /**
     * Private, so instances come only from bind, which passes the root twice, once as rootView and
     * once as mySnackbarLayout.
     */
    private MySnackbarBinding(@NonNull final LinearLayout rootView, @NonNull final TextView firstTextView,
            @NonNull final TextView messageTextView, @NonNull final LinearLayout mySnackbarLayout,
            @NonNull final TextView secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.messageTextView = messageTextView;
        this.mySnackbarLayout = mySnackbarLayout;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySnackbarBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root and never dereferences
        // the parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MySnackbarBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is false so the returned view is the LinearLayout root itself.
        final View root = inflater.inflate(R.layout.my_snackbar, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MySnackbarBinding bind(@NonNull final View rootView) {
        // Reports the resource name of the first missing view.
        int id;
        // id is written before each findViewById, so after a break it names the first text view
        // not found.
        missingId: {
            id = R.id.first_text_view;
            final TextView firstTextView = rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.message_text_view;
            final TextView messageTextView = rootView.findViewById(id);
            if (messageTextView == null) {
                break missingId;
            }

            // The root is the view with this ID, so no search is done and id is left unchanged; a
            // root that is not a LinearLayout throws ClassCastException here, before
            // second_text_view is checked.
            final LinearLayout mySnackbarLayout = (LinearLayout) rootView;

            id = R.id.second_text_view;
            final TextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            // Both rootView and mySnackbarLayout receive the same LinearLayout.
            return new MySnackbarBinding((LinearLayout) rootView, firstTextView, messageTextView, mySnackbarLayout,
                    secondTextView);
        }
        // Only reached through a break, with id holding the missing text view's ID.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
