package com.obvivan.shoppingguide.page.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.ui.activity.base.BaseActivity;

/**
 * The search screen: the site search page and the all-search page, side by side in a pager. A
 * launch may carry a keyword (EXTRA_KEYWORD) for the site search to run.
 */
public class SearchActivity extends BaseActivity {

    public static final String EXTRA_KEYWORD = "keyword";

    private ViewPager viewPager;
    private DtkSearchFragment siteSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initUi(Bundle savedInstanceState) {
        siteSearch = DtkSearchFragment.newInstance("site");
        final Fragment[] pages = {siteSearch, AllSearchFragment.newInstance("all")};
        viewPager = findViewById(R.id.search_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }

    // Runs a keyword search on the site search page and shows its results.
    public void showSiteSearch(String keyword) {
        viewPager.setCurrentItem(0);
        siteSearch.searchKeyword(keyword);
    }

    @Override
    public void onClick(View v) {
    }
}
