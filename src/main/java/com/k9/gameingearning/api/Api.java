package com.k9.gameingearning.api;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The addresses of the app's backend. The base address is the system property "api.base", by
 * default a server on this machine. The addresses that callers complete with a mobile number or
 * an id end in that query parameter.
 */
public class Api {
    /**
     * Read once, when Api is first used. Changing the property later does not move these
     * addresses.
     */
    public static final String BASE = System.getProperty("api.base", "http://127.0.0.1:8080/api/");

    public static final String setting = BASE + "setting";
    public static final String signup = BASE + "signup";
    public static final String login = BASE + "login";
    public static final String check = BASE + "check";
    public static final String transaction_select = BASE + "transaction_select";
    public static final String rankselect = BASE + "rankselect";
    public static final String web_select = BASE + "web_select";
    public static final String you_select = BASE + "you_select";
    public static final String withdrawal_select = BASE + "withdrawal_select";
    public static final String referral_select = BASE + "referral_select";
    public static final String webcheck = BASE + "webcheck";
    public static final String youcheck = BASE + "youcheck";
    /**
     * Callers append the mobile or id right after "=". The value is not encoded here.
     */
    public static final String withdrawal_create = BASE + "withdrawal_create?mobile=";
    public static final String update_web = BASE + "update_web?mobile=";
    public static final String update_you = BASE + "update_you?mobile=";
    public static final String update_scratch = BASE + "update_scratch?mobile=";
    public static final String update_spin = BASE + "update_spin?mobile=";
    public static final String update_quiz = BASE + "update_quiz?mobile=";
    public static final String referral_update = BASE + "referral_update?id=";

    /**
     * Created on first use and then kept for the life of the process.
     */
    private static RequestQueue queue;

    /** The one request queue the whole app shares, so that no screen or row starts threads of its own. */
    public static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            // The application context keeps the shared queue from holding on to the first screen
            // that asked.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
