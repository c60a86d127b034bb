/*
 * Gives typed access to the settings screen's views. inflate builds the fragment_setting tree and
 * passes it to bind. bind looks up nine required children by ID and, only if every one is found,
 * hands them with the root to the private constructor. A missing ID ends in a NullPointerException
 * that names it, and a root that is not a RelativeLayout fails the final cast, so a finished
 * binding always holds every view.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.k9.gameingearning.R;

public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Root of the tree, reachable from outside only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button faq;

    @NonNull
    public final TextView header;

    @NonNull
    public final Button logout;

    @NonNull
    public final Button mode;

    @NonNull
    public final Button policy;

    @NonNull
    public final Button refer;

    @NonNull
    public final Button support;

    @NonNull
    public final Button terms;

    @NonNull
    public final Button withdraw;

    /**
     * Private, so every instance comes from bind, which has already rejected null views.
     */
    private FragmentSettingBinding(@NonNull final RelativeLayout rootView, @NonNull final Button faq,
            @NonNull final TextView header, @NonNull final Button logout, @NonNull final Button mode,
            @NonNull final Button policy, @NonNull final Button refer, @NonNull final Button support,
            @NonNull final Button terms, @NonNull final Button withdraw) {
        this.rootView = rootView;
        this.faq = faq;
        this.header = header;
        this.logout = logout;
        this.mode = mode;
        this.policy = policy;
        this.refer = refer;
        this.support = support;
        this.terms = terms;
        this.withdraw = withdraw;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no container-derived layout
        // parameters and is returned detached, and the parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; a non-null parent still supplies matching layout parameters.
        final View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            // Attaching by hand means attachToParent true requires a non-null parent, otherwise
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull final View rootView) {
        // Reports the resource name of the first missing view.
        int id;
        // Each step stores its ID in id before searching, so a break leaves id at the first ID not
        // found. For example, with faq and header present but logout absent, the message names
        // logout even if later views are also missing.
        missingId: {
            id = R.id.faq;
            final Button faq = rootView.findViewById(id);
            if (faq == null) {
                break missingId;
            }

            id = R.id.header;
            final TextView header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.logout;
            final Button logout = rootView.findViewById(id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.mode;
            final Button mode = rootView.findViewById(id);
            if (mode == null) {
                break missingId;
            }

            id = R.id.policy;
            final Button policy = rootView.findViewById(id);
            if (policy == null) {
                break missingId;
            }

            id = R.id.refer;
            final Button refer = rootView.findViewById(id);
            if (refer == null) {
                break missingId;
            }

            id = R.id.support;
            final Button support = rootView.findViewById(id);
            if (support == null) {
                break missingId;
            }

            id = R.id.terms;
            final Button terms = rootView.findViewById(id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.withdraw;
            final Button withdraw = rootView.findViewById(id);
            if (withdraw == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new FragmentSettingBinding((RelativeLayout) rootView, faq, header, logout, mode, policy, refer,
                    support, terms, withdraw);
        }
        // Runs only after a break; getResourceName turns the numeric ID into its package:type/name
        // form for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
