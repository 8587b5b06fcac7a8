/*
 * Sends messages to android.util.Log under one tag. log and debug both write at debug level, error
 * and logError both at error level, print at verbose and info at info.
 */
package com.obvivan.shoppingguide.util.log;

import android.util.Log;

/**
 * The app's log lines, all under one tag.
 */
public class LogUtil {

    private static final String TAG = "ShoppingGuide";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void print(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
