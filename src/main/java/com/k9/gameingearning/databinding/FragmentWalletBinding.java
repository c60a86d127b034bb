/*
 * Gives typed access to the wallet screen's views, among them an AdView, Material text-input
 * fields and several CardView and ImageView pairs. inflate builds the fragment_wallet tree and
 * delegates to bind. bind checks twenty-one child IDs in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first absent one. The root must be a
 * RelativeLayout for the last cast to succeed. The class only resolves views and attaches no
 * listeners, so callers work with the public fields once bind returns.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.k9.gameingearning.R;

public final class FragmentWalletBinding implements ViewBinding {
    /**
     * Root of the tree, exposed only through getRoot so callers can hand it to the fragment as its
     * view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdView adView2;

    /**
     * Typed as TextInputLayout; the TextInputEditText found under amount1 is a separate field, so
     * callers choose whichever type they need.
     */
    @NonNull
    public final TextInputLayout amount;

    @NonNull
    public final TextInputEditText amount1;

    @NonNull
    public final LinearLayout buttons;

    /**
     * Found under the underscored ID current_coin, while currentCoins uses a camel-case ID; the
     * two are distinct views despite their similar names.
     */
    @NonNull
    public final TextView currentCoin;

    @NonNull
    public final TextView currentCoins;

    @NonNull
    public final CardView details;

    @NonNull
    public final CardView esawa;

    @NonNull
    public final ImageView esawaimg;

    @NonNull
    public final RelativeLayout extradetails;

    /**
     * A TextInputLayout, while methodid1 is typed as a plain EditText rather than a
     * TextInputEditText like amount1, so only EditText methods are available on it without a cast.
     */
    @NonNull
    public final TextInputLayout methodid;

    @NonNull
    public final EditText methodid1;

    @NonNull
    public final CardView paypal;

    @NonNull
    public final ImageView paypalimg;

    @NonNull
    public final TextView textViews;

    @NonNull
    public final CardView upi;

    @NonNull
    public final ImageView upiimg;

    /**
     * Typed only as View, so callers must cast before using any subclass method.
     */
    @NonNull
    public final View view1;

    /**
     * Typed as RelativeLayout despite its plain name, so its children can be added or laid out as
     * a RelativeLayout without a cast.
     */
    @NonNull
    public final RelativeLayout view2;

    @NonNull
    public final Button withdraw;

    @NonNull
    public final TextView witlim;

    /**
     * Private, so instances only come from bind, after every lookup has returned a non-null view.
     */
    private FragmentWalletBinding(@NonNull final RelativeLayout rootView, @NonNull final AdView adView2,
            @NonNull final TextInputLayout amount, @NonNull final TextInputEditText amount1,
            @NonNull final LinearLayout buttons, @NonNull final TextView currentCoin,
            @NonNull final TextView currentCoins, @NonNull final CardView details, @NonNull final CardView esawa,
            @NonNull final ImageView esawaimg, @NonNull final RelativeLayout extradetails,
            @NonNull final TextInputLayout methodid, @NonNull final EditText methodid1, @NonNull final CardView paypal,
            @NonNull final ImageView paypalimg, @NonNull final TextView textViews, @NonNull final CardView upi,
            @NonNull final ImageView upiimg, @NonNull final View view1, @NonNull final RelativeLayout view2,
            @NonNull final Button withdraw, @NonNull final TextView witlim) {
        this.rootView = rootView;
        this.adView2 = adView2;
        this.amount = amount;
        this.amount1 = amount1;
        this.buttons = buttons;
        this.currentCoin = currentCoin;
        this.currentCoins = currentCoins;
        this.details = details;
        this.esawa = esawa;
        this.esawaimg = esawaimg;
        this.extradetails = extradetails;
        this.methodid = methodid;
        this.methodid1 = methodid1;
        this.paypal = paypal;
        this.paypalimg = paypalimg;
        this.textViews = textViews;
        this.upi = upi;
        this.upiimg = upiimg;
        this.view1 = view1;
        this.view2 = view2;
        this.withdraw = withdraw;
        this.witlim = witlim;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root is returned detached and the
        // parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root; the
        // parent, when given, still shapes its layout parameters.
        final View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
        if (attachToParent) {
            // Manual attachment means attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletBinding bind(@NonNull final View rootView) {
        // Reports the resource name of the first missing view.
        int id;
        // Lookups run top to bottom and stop at the first null, so when several IDs are missing
        // only the earliest is reported; for example, with both adView2 and witlim absent, the
        // message names adView2.
        missingId: {
            id = R.id.adView2;
            final AdView adView2 = rootView.findViewById(id);
            if (adView2 == null) {
                break missingId;
            }

            id = R.id.amount;
            final TextInputLayout amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount1;
            final TextInputEditText amount1 = rootView.findViewById(id);
            if (amount1 == null) {
                break missingId;
            }

            id = R.id.buttons;
            final LinearLayout buttons = rootView.findViewById(id);
            if (buttons == null) {
                break missingId;
            }

            // The field is camel-cased as currentCoin, but the lookup uses the underscored
            // resource ID.
            id = R.id.current_coin;
            final TextView currentCoin = rootView.findViewById(id);
            if (currentCoin == null) {
                break missingId;
            }

            id = R.id.currentCoins;
            final TextView currentCoins = rootView.findViewById(id);
            if (currentCoins == null) {
                break missingId;
            }

            id = R.id.details;
            final CardView details = rootView.findViewById(id);
            if (details == null) {
                break missingId;
            }

            id = R.id.esawa;
            final CardView esawa = rootView.findViewById(id);
            if (esawa == null) {
                break missingId;
            }

            id = R.id.esawaimg;
            final ImageView esawaimg = rootView.findViewById(id);
            if (esawaimg == null) {
                break missingId;
            }

            id = R.id.extradetails;
            final RelativeLayout extradetails = rootView.findViewById(id);
            if (extradetails == null) {
                break missingId;
            }

            id = R.id.methodid;
            final TextInputLayout methodid = rootView.findViewById(id);
            if (methodid == null) {
                break missingId;
            }

            id = R.id.methodid1;
            final EditText methodid1 = rootView.findViewById(id);
            if (methodid1 == null) {
                break missingId;
            }

            id = R.id.paypal;
            final CardView paypal = rootView.findViewById(id);
            if (paypal == null) {
                break missingId;
            }

            id = R.id.paypalimg;
            final ImageView paypalimg = rootView.findViewById(id);
            if (paypalimg == null) {
                break missingId;
            }

            id = R.id.textViews;
            final TextView textViews = rootView.findViewById(id);
            if (textViews == null) {
                break missingId;
            }

            id = R.id.upi;
            final CardView upi = rootView.findViewById(id);
            if (upi == null) {
                break missingId;
            }

            id = R.id.upiimg;
            final ImageView upiimg = rootView.findViewById(id);
            if (upiimg == null) {
                break missingId;
            }

            id = R.id.view1;
            final View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            final RelativeLayout view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.withdraw;
            final Button withdraw = rootView.findViewById(id);
            if (withdraw == null) {
                break missingId;
            }

            id = R.id.witlim;
            final TextView witlim = rootView.findViewById(id);
            if (witlim == null) {
                break missingId;
            }

            // Reached only when all twenty-one views were found; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new FragmentWalletBinding((RelativeLayout) rootView, adView2, amount, amount1, buttons, currentCoin,
                    currentCoins, details, esawa, esawaimg, extradetails, methodid, methodid1, paypal, paypalimg,
                    textViews, upi, upiimg, view1, view2, withdraw, witlim);
        }
        // Only a break reaches here, and id then holds the failed ID, which getResourceName
        // renders as package:type/name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
