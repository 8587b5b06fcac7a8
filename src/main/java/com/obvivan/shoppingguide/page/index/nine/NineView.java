/*
 * Hands the 9.9 tab's navigation row, tab strip, pager, load-state views and child fragment
 * manager to NinePresenterImpl.
 */
package com.obvivan.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obvivan.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * What NinePresenter needs from IndexNineNewFragment.
 */
public interface NineView {

    RecyclerView getNavigationRecyclerView();

    CustomTabLayout getTabLayout();

    ViewPager getViewPager();

    LinearLayout getErrorReloadLayout();

    Activity getActivity();

    /**
     * The pager's adapter is built on this manager, so the category pages become child fragments
     * of the tab.
     */
    FragmentManager getChildFragmentManager();

    SwipeToLoadLayout getSwipeLayout();

    FrameLayout getIndicatorBase();

    LinearLayout getLoadingLayout();

    /**
     * Its click re-runs loadData with the code of the load that set it.
     */
    Button getReloadButton();
}
