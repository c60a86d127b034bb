/*
 * The connection is checked once, in build(). The callback hears the result, and a dialog is made
 * and shown only when there is no active network, so a connection lost or regained later changes
 * nothing until build() runs again. The airplane mode setting picks which texts and buttons are
 * used, and each button starts an activity for a settings screen. destroy() may be called whether
 * or not a dialog was shown.
 */
package org.imaginativeworld.oopsnointernet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Small replacement for the no-internet library's dialog: when built it checks the connection,
 * tells the callback, and without a connection shows a dialog (the airplane mode texts when that
 * mode is on) whose buttons open the matching settings. destroy() closes it.
 */
public class NoInternetDialog {
    private AlertDialog dialog;

    static boolean isConnected(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static boolean isAirplaneModeOn(Activity activity) {
        return Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static class Builder {
        private final Activity activity;
        private ConnectionCallback callback;
        private boolean cancelable, showInternetOnButtons, showAirplaneModeOffButtons;
        private String title, message, pleaseTurnOn, wifiOn, mobileDataOn, airplaneTitle, airplaneMessage,
                pleaseTurnOff, airplaneOff;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setConnectionCallback(ConnectionCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setNoInternetConnectionTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNoInternetConnectionMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowInternetOnButtons(boolean show) {
            this.showInternetOnButtons = show;
            return this;
        }

        public Builder setPleaseTurnOnText(String text) {
            this.pleaseTurnOn = text;
            return this;
        }

        public Builder setWifiOnButtonText(String text) {
            this.wifiOn = text;
            return this;
        }

        public Builder setMobileDataOnButtonText(String text) {
            this.mobileDataOn = text;
            return this;
        }

        public Builder setOnAirplaneModeTitle(String title) {
            this.airplaneTitle = title;
            return this;
        }

        public Builder setOnAirplaneModeMessage(String message) {
            this.airplaneMessage = message;
            return this;
        }

        public Builder setPleaseTurnOffText(String text) {
            this.pleaseTurnOff = text;
            return this;
        }

        public Builder setAirplaneModeOffButtonText(String text) {
            this.airplaneOff = text;
            return this;
        }

        public Builder setShowAirplaneModeOffButtons(boolean show) {
            this.showAirplaneModeOffButtons = show;
            return this;
        }

        public NoInternetDialog build() {
            NoInternetDialog noInternetDialog = new NoInternetDialog();
            boolean connected = isConnected(activity);
            if (callback != null) {
                callback.hasActiveConnection(connected);
            }
            if (!connected) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(cancelable);
                if (isAirplaneModeOn(activity)) {
                    builder.setTitle(airplaneTitle).setMessage(airplaneMessage + "\n" + pleaseTurnOff);
                    if (showAirplaneModeOffButtons) {
                        builder.setPositiveButton(airplaneOff, (d, i) -> open(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
                    }
                } else {
                    builder.setTitle(title).setMessage(message + "\n" + pleaseTurnOn);
                    if (showInternetOnButtons) {
                        builder.setPositiveButton(wifiOn, (d, i) -> open(Settings.ACTION_WIFI_SETTINGS));
                        builder.setNegativeButton(mobileDataOn, (d, i) -> open(Settings.ACTION_DATA_ROAMING_SETTINGS));
                    }
                }
                noInternetDialog.dialog = builder.show();
            }
            return noInternetDialog;
        }

        private void open(String action) {
            activity.startActivity(new Intent(action));
        }
    }
}
