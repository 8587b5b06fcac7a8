/*
 * Stores one boolean in the private "login" preferences file; isLoggedIn is false until
 * setLoggedIn writes true. Writes use apply, so they reach storage in the background.
 */
package com.obvivan.shoppingguide.util.common;

import android.content.Context;

/**
 * The login state, kept in the app's preferences.
 */
public class LoginUtil {

    private static final String PREFS = "login";
    private static final String KEY_LOGGED_IN = "logged_in";

    public static boolean isLoggedIn(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_LOGGED_IN, false);
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }
}
