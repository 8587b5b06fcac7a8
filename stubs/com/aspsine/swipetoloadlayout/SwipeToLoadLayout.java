// Stand-in for the SwipeToLoadLayout library (not served): the support library's
// SwipeRefreshLayout does the pull-to-refresh work.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class SwipeToLoadLayout extends SwipeRefreshLayout {

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(final com.aspsine.swipetoloadlayout.OnRefreshListener listener) {
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    /**
     * Turns the whole view off, unlike the library, which disables only refreshing.
     */
    public void setRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }
}
