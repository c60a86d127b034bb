/*
 * Builds a snackbar from a connection check made once at build time, and destroy() closes it.
 */
package org.imaginativeworld.oopsnointernet;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

/**
 * Small replacement for the no-internet library's snackbar: when built it checks the connection,
 * tells the callback, and without a connection shows a snackbar (the airplane mode text when that
 * mode is on) with an action to the settings or to dismiss. destroy() closes it.
 */
public class NoInternetSnackbar {
    private Snackbar snackbar;

    public void destroy() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    public static class Builder {
        private final Activity activity;
        private final ViewGroup parent;
        private ConnectionCallback callback;
        private boolean indefinite, showActionToDismiss;
        private String message, airplaneMessage, actionText, dismissActionText;

        public Builder(Activity activity, ViewGroup parent) {
            this.activity = activity;
            this.parent = parent;
        }

        public Builder setConnectionCallback(ConnectionCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setIndefinite(boolean indefinite) {
            this.indefinite = indefinite;
            return this;
        }

        public Builder setNoInternetConnectionMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setOnAirplaneModeMessage(String message) {
            this.airplaneMessage = message;
            return this;
        }

        public Builder setSnackbarActionText(String text) {
            this.actionText = text;
            return this;
        }

        public Builder setShowActionToDismiss(boolean show) {
            this.showActionToDismiss = show;
            return this;
        }

        public Builder setSnackbarDismissActionText(String text) {
            this.dismissActionText = text;
            return this;
        }

        public NoInternetSnackbar build() {
            NoInternetSnackbar noInternetSnackbar = new NoInternetSnackbar();
            // This stub checks the connection and calls the callback only once. The library's
            // snackbar keeps watching the network, reports each change and hides itself when the
            // connection returns.
            boolean connected = NoInternetDialog.isConnected(activity);
            if (callback != null) {
                callback.hasActiveConnection(connected);
            }
            if (!connected) {
                boolean airplane = NoInternetDialog.isAirplaneModeOn(activity);
                Snackbar snackbar = Snackbar.make(parent, airplane ? airplaneMessage : message,
                        indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
                if (showActionToDismiss) {
                    snackbar.setAction(dismissActionText, v -> snackbar.dismiss());
                } else {
                    snackbar.setAction(actionText, v -> activity.startActivity(new Intent(
                            airplane ? Settings.ACTION_AIRPLANE_MODE_SETTINGS : Settings.ACTION_WIRELESS_SETTINGS)));
                }
                snackbar.show();
                noInternetSnackbar.snackbar = snackbar;
            }
            return noInternetSnackbar;
        }
    }
}
