/*
 * A GridView that adds no behaviour; it is built only through the layout-inflation constructor.
 */
package com.obvivan.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The home classify panel's grid.
 */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
