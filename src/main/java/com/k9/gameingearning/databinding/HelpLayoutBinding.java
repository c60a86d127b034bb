/*
 * Gives typed access to the help dialog layout: an image, a button and a text view inside a
 * ScrollView root. inflate builds help_layout and hands it to bind. bind looks up the three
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

public final class HelpLayoutBinding implements ViewBinding {
    /**
     * Root of the tree, exposed only through getRoot, for example to set as a dialog's content.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView a;

    @NonNull
    public final Button btnDialog;

    @NonNull
    public final TextView textDialog;

    /**
     * Private, so instances come only from bind after its null checks.
     */
    private HelpLayoutBinding(@NonNull final ScrollView rootView, @NonNull final ImageView a,
            @NonNull final Button btnDialog, @NonNull final TextView textDialog) {
        this.rootView = rootView;
        this.a = a;
        this.btnDialog = btnDialog;
        this.textDialog = textDialog;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root without dereferencing
        // the parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root; attachment, if
        // requested, happens on the next line.
        final View root = inflater.inflate(R.layout.help_layout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpLayoutBinding bind(@NonNull final View rootView) {
        // Reports the resource name of the first missing view.
        int id;
        // id is set before each search, so after a break it holds the ID that failed, for example
        // btn_dialog when the image exists but the button does not.
        missingId: {
            id = R.id.a;
            final ImageView a = rootView.findViewById(id);
            if (a == null) {
                break missingId;
            }

            id = R.id.btn_dialog;
            final Button btnDialog = rootView.findViewById(id);
            if (btnDialog == null) {
                break missingId;
            }

            id = R.id.text_dialog;
            final TextView textDialog = rootView.findViewById(id);
            if (textDialog == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView, otherwise ClassCastException.
            return new HelpLayoutBinding((ScrollView) rootView, a, btnDialog, textDialog);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
