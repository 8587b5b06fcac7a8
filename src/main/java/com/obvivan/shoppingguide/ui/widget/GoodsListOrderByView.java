/*
 * A horizontal bar of three equal-width labels, one per order key, with their texts read from the
 * order_by_labels string array. A label click makes its index the selected one, recolours all
 * labels and passes that key to the listener. getOrder reports the current key.
 */
package com.obvivan.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1089435.R;

/**
 * The order-by bar of a goods list: sales, price or newest. A click selects that order and tells
 * the listener.
 */
public class GoodsListOrderByView extends LinearLayout {

    public interface OnOrderChangeListener {
        void onOrderChange(String order);
    }

    /**
     * An index into this array is also the child index and the label index, so order_by_labels
     * needs at least three entries.
     */
    private static final String[] ORDERS = {"sales", "price", "newest"};

    private OnOrderChangeListener listener;
    private int selected = 0;

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] labels = getResources().getStringArray(R.array.order_by_labels);
        for (int i = 0; i < ORDERS.length; i++) {
            final int index = i;
            TextView label = new TextView(context);
            label.setText(labels[i]);
            label.setGravity(Gravity.CENTER);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (listener != null) {
                        listener.onOrderChange(ORDERS[index]);
                    }
                }
            });
            // Width 0 with weight 1 splits the bar evenly among the labels.
            addView(label, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Selects the first order at construction without calling the listener, which cannot be
        // set yet.
        select(0);
    }

    public void setOnOrderChangeListener(OnOrderChangeListener listener) {
        this.listener = listener;
    }

    public String getOrder() {
        return ORDERS[selected];
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.bd : R.color.ab));
        }
    }
}
