package com.valmetec.securetimer;

import android.content.Context;

/**
 * Small replacement for the network clock library: no time server can be reached here, so it
 * answers this machine's current time.
 */
public class SecureTimer {

    public static SecureTimer with(Context context) {
        return new SecureTimer();
    }

    public long getCurrentTimeInMillis() {
        return System.currentTimeMillis();
    }
}
