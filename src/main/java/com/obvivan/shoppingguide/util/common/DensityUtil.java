/*
 * Converts dp to pixels at the system density, rounding half up: 3 dp at density 1.5 gives 5.
 */
package com.obvivan.shoppingguide.util.common;

import android.content.res.Resources;

public class DensityUtil {

    public static int dipToPx(double dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
