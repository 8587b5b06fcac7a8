/*
 * Abstract FrameLayout that declares Checkable and leaves isChecked, setChecked and toggle to its
 * subclasses.
 */
package com.obvivan.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class CheckableFrameLayout extends FrameLayout implements Checkable {

    public CheckableFrameLayout(Context context) {
        super(context);
    }
}
