/*
 * Contract between a ranking list page and its presenter. It exposes the host activity, category
 * id, list and layout manager, header views, and the refresh, loading, error and empty views, so
 * the presenter never reaches the page's fields directly.
 */
package com.obvivan.shoppingguide.page.rank;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obvivan.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface SnapUpView {

    /**
     * 获得 LinearLayoutManager
     *
     * @return LinearLayoutManager
     */
    LinearLayoutManager getLayoutManager();

    RelativeLayout getHeaderLayout();

    TextView getHeaderTitleView();

    TextView getHeaderSubtitleView();

    Activity getHostActivity();//返回当前Activity

    BetterRecyclerView getRecyclerView();

    /**
     * SnapUpListFragment returns -1 before reading its arguments, and 0 when "cid" was never put.
     */
    int getCid();

    SwipeToLoadLayout getSwipeToLoadLayout();//刷新

    RelativeLayout getEmptyBaseLayout();

    LinearLayout getHeaderLeftLayout();

    LinearLayout getHeaderRightLayout();

    LinearLayout getErrorReloadLayout();//错误重载视图

    LinearLayout getLoadingView();

    Button getErrorReloadButton();


}
