/*
 * Gives typed access to the welcome dialog layout: an image, a button and a text view inside a
 * ScrollView root. inflate builds welcome_layout and passes it to bind. bind looks up the three
 * children in order and constructs the binding only if all exist, otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.k9.gameingearning.R;

public final class WelcomeLayoutBinding implements ViewBinding {
    /**
     * Root of the tree, exposed only through getRoot, for example as a dialog's content view.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView a1;

    @NonNull
    public final Button btnDialog1;

    @NonNull
    public final TextView textDialog1;

    /**
     * Private, so instances come only from bind after every view is confirmed non-null.
     */
    private WelcomeLayoutBinding(@NonNull final ScrollView rootView, @NonNull final ImageView a1,
            @NonNull final Button btnDialog1, @NonNull final TextView textDialog1) {
        this.rootView = rootView;
        this.a1 = a1;
        this.btnDialog1 = btnDialog1;
        this.textDialog1 = textDialog1;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // Returns a detached root; with attachToParent false the null parent is never used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the ScrollView root and not the
        // parent.
        final View root = inflater.inflate(R.layout.welcome_layout, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeLayoutBinding bind(@NonNull final View rootView) {
        // Reports the resource name of the first missing view.
        int id;
        // Each ID is stored before its search, so a break leaves id at the failed one, for example
        // text_dialog1 when only the text view is absent.
        missingId: {
            id = R.id.a1;
            final ImageView a1 = rootView.findViewById(id);
            if (a1 == null) {
                break missingId;
            }

            id = R.id.btn_dialog1;
            final Button btnDialog1 = rootView.findViewById(id);
            if (btnDialog1 == null) {
                break missingId;
            }

            id = R.id.text_dialog1;
            final TextView textDialog1 = rootView.findViewById(id);
            if (textDialog1 == null) {
                break missingId;
            }

            // Reached only when all three views exist; the cast requires a ScrollView root,
            // otherwise ClassCastException.
            return new WelcomeLayoutBinding((ScrollView) rootView, a1, btnDialog1, textDialog1);
        }
        // getResourceName renders the failed ID as package:type/name for the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
