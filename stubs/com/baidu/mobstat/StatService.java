// Stand-in for the Baidu Mobile Statistics SDK's StatService. The served mtj-sdk 4.0.7.6 jar fails
// the JVM's bytecode verifier (VerifyError: Expected stackmap frame), so it can't load here. It
// records each call in the log and sends nothing.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {

    private static final String TAG = "StatService";

    public static void onPageStart(Context context, String pageName) {
        Log.d(TAG, "onPageStart " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.d(TAG, "onPageEnd " + pageName);
    }
}
