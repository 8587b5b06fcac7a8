/*
 * A FrameLayout that moves itself by the distance the finger travels between touch events,
 * measured in raw screen coordinates.
 */
package com.obvivan.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A float holder that follows the finger when dragged.
 */
public class DragFloatView extends FrameLayout {

    /**
     * Raw position of the previous event; a down event sets it, so the first move steps from where
     * the finger landed.
     */
    private float lastX;
    private float lastY;

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            setX(getX() + event.getRawX() - lastX);
            setY(getY() + event.getRawY() - lastY);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Takes every event, so the moves after the down keep coming here.
        return true;
    }
}
