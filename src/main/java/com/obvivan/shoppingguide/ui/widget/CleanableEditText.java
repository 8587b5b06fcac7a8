/*
 * An EditText that adds no behaviour; it has only the context-and-attributes constructor that
 * layout inflation uses.
 */
package com.obvivan.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search bar's keyword field.
 */
public class CleanableEditText extends EditText {

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
