/*
 * A horizontally scrolling strip that holds one LinearLayout of tabs. setViewPager builds one
 * TextView tab per page of the pager's adapter, titled by getPageTitle, and registers one page
 * listener. A tab click sets the pager's page, and each page change runs selectTab. selectTab sets
 * the size and colour of every tab, then smooth-scrolls so that the chosen tab's left edge plus
 * scrollOffset sits at the strip's left. Sizes and offset are read at each selectTab call, so they
 * must be set before setViewPager for the first selection to use them.
 */
package com.obvivan.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1089435.R;

/**
 * A scrolling tab strip for a ViewPager: one tab per page title. A tab click selects its page, and
 * the selected page's tab is highlighted and scrolled into view.
 */
public class CustomTabLayout extends HorizontalScrollView {

    /**
     * HorizontalScrollView takes a single direct child, so all tabs go into this container.
     */
    private final LinearLayout tabsContainer;
    private float selectedTextSize = 14.0F;
    private float normalTextSize = 14.0F;
    private int scrollOffset = 0;
    /**
     * Kept in a field so that a repeated setViewPager removes it first and never registers it
     * twice.
     */
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    // Sizes in sp of the selected tab's text and of the other tabs' text.
    public void setTabTextSize(float selectedSize, float normalSize) {
        selectedTextSize = selectedSize;
        normalTextSize = normalSize;
    }

    // Where the selected tab lands, in pixels from the strip's left edge, negated.
    public void setScrollOffset(int offsetPx) {
        scrollOffset = offsetPx;
    }

    public void setViewPager(final ViewPager viewPager) {
        // Drops the tabs of any earlier pager so the strip is rebuilt from the current adapter,
        // which must already be set on the pager.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // Turns 10 dp into pixels, truncated; at density 3.0 that is 30 px.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        // Applies sizes and colours to the page already shown, because the listener sees only
        // later changes.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? selectedTextSize : normalTextSize);
            tab.setTextColor(getResources().getColor(i == position ? R.color.bd : R.color.ab));
        }
        // getChildAt gives null for an index outside the children, for example when there are no
        // tabs, and then no scroll happens.
        View selected = tabsContainer.getChildAt(position);
        if (selected != null) {
            // For example, a tab whose left edge is at 300 px with scrollOffset -100 scrolls to
            // 200, which leaves the tab 100 px in from the strip's left.
            smoothScrollTo(selected.getLeft() + scrollOffset, 0);
        }
    }
}
