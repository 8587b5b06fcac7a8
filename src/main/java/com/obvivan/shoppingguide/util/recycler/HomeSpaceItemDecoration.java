/*
 * A SpaceItemDecoration fixed to the grid type, so a caller chooses only the space in dp.
 */
package com.obvivan.shoppingguide.util.recycler;

import android.content.Context;

/**
 * The home pick grid's spacing.
 */
public class HomeSpaceItemDecoration extends SpaceItemDecoration {

    public HomeSpaceItemDecoration(Context context, int spaceDp) {
        super(context, TYPE_GRID, spaceDp);
    }
}
