package com.obvivan.shoppingguide.util;

import android.content.Context;

import com.obvivan.shoppingguide.util.log.LogUtil;

/**
 * Records which page the user opens.
 */
public class PageTracker {

    public static void trackPage(Context context, String pageName) {
        LogUtil.info("PageTracker-page-->" + pageName);
    }
}
