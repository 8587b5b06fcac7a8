// Stand-in for the flowlayout library's TagFlowLayout (not served): it shows one clickable text tag
// per word, in rows that wrap at the layout's width.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class TagFlowLayout extends ViewGroup {

    /**
     * In the library, tags come from a TagAdapter and the click listener gets the tag view, its
     * position and the parent and returns a boolean; here setTags takes plain words and the
     * listener gets only the word.
     */
    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags, final OnTagClickListener listener) {
        removeAllViews();
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        for (final String tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag);
            view.setPadding(padding, padding, padding, padding);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTagClick(tag);
                }
            });
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    // Puts the children in rows that wrap at width, laying them out when asked; returns the height.
    private int place(int width, boolean layout) {
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!layout) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            }
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        return y + rowHeight;
    }
}
