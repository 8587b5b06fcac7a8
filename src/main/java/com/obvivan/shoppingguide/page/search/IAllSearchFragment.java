/*
 * Gives AllSearchPresenterImpl the all-search page's keyword field, search icon, searched-keyword
 * views and host activity, which must be a SearchActivity.
 */
package com.obvivan.shoppingguide.page.search;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivan.shoppingguide.ui.widget.CleanableEditText;

/**
 * What AllSearchPresenter needs from the all-search page.
 */
public interface IAllSearchFragment {

    Activity getCurrentActivity();

    CleanableEditText getEdtSearchKeyword();

    LinearLayout getLinearSearchTvBac();

    TextView getTvSearchKeyword();

    LinearLayout getLinearRightIconSearchAll();
}
