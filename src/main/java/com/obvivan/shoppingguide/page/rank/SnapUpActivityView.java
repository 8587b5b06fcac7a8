/*
 * Contract for a screen that hosts ranking tabs: it exposes itself as a BaseActivity and hands out
 * its view pager and tab layout.
 */
package com.obvivan.shoppingguide.page.rank;

import com.obvivan.shoppingguide.ui.activity.base.BaseActivity;
import com.obvivan.shoppingguide.ui.widget.HackyViewPager;
import com.obvivan.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface SnapUpActivityView {
        /**
     * 返回当前的 BaseActivity
     *
     * @return 当前的 BaseActivity 类
     */
    BaseActivity asBaseActivity();

    HackyViewPager getViewPager();
    CustomTabLayout getTabLayout();

}
