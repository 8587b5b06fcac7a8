package com.obvivan.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the static helpers that take none (SearchPrefs,
 * ClipboardUtil, the data client).
 */
public class ShoppingGuideApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
