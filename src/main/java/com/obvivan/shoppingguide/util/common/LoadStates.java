package com.obvivan.shoppingguide.util.common;

import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.util.log.LogUtil;

/**
 * The state views of a page that loads: loading, error, empty, pull-to-refresh and the float
 * counter over a list. A null view is skipped. Load codes: 70001 is a pull-to-refresh, any other
 * code (70002, 70004) a first load, which shows the loading view.
 */
public class LoadStates {

    public static final int REFRESH = 70001;

    /**
     * A load's callback that ends the load's states when the answer comes. show puts the data on
     * screen and returns its item count.
     */
    public abstract static class Loader<T> implements ApiClient.Callback<T> {
        private final View loading;
        private final View error;
        private final View empty;
        private final SwipeToLoadLayout swipe;

        protected Loader(View loading, View error, View empty, SwipeToLoadLayout swipe) {
            this.loading = loading;
            this.error = error;
            this.empty = empty;
            this.swipe = swipe;
        }

        protected abstract int show(T data);

        @Override
        public void onSuccess(T data) {
            end(false, show(data), loading, error, empty, swipe);
        }

        @Override
        public void onError(Exception e) {
            LogUtil.error("load failed-->" + e);
            end(true, 0, loading, error, empty, swipe);
        }
    }

    public static void begin(int code, View loading, View error) {
        show(loading, code != REFRESH);
        show(error, false);
    }

    // The error view shows when the load failed, the empty view when it brought no items.
    private static void end(boolean failed, int count, View loading, View error, View empty, SwipeToLoadLayout swipe) {
        show(loading, false);
        show(error, failed);
        show(empty, !failed && count == 0);
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    // The float counter: the list's position over its item count, shown once the list has items.
    public static void showPosition(View counter, TextView current, TextView total, int position, int count) {
        show(counter, count > 0);
        if (current != null && total != null) {
            current.setText(String.valueOf(position));
            total.setText("/" + count);
        }
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
