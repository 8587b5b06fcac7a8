/*
 * Declares getters for a page's header, bottom bar, loading and error-reload views, a view pager
 * with its indicator, the host activity and a child fragment manager. Code that takes this
 * interface can work with those views without knowing the class behind them.
 */
package com.obvivan.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvivan.shoppingguide.ui.widget.HackyViewPager;
import com.obvivan.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public interface DdqViewProvider {
    RelativeLayout getHeaderRelativeLayout();

    LinearLayout getBottomLayout();

    LinearLayout getLinearLoading();

    LinearLayout getErrorReloadLayout();

    HackyViewPager getViewPager();

    RecyclerIndicatorView getIndicatorView();

    Button getErrorReloadButton();

    Activity getHostActivity();

    FragmentManager getChildFragmentManager();
}
