/*
 * Gives DtkSearchPresenterImpl the site-search page's search bar, the three tag rows for hot
 * words, categories and history, the clear-history button and the result list with its container.
 */
package com.obvivan.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivan.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * What DtkSearchPresenter needs from the site-search page.
 */
public interface IDtkSearchFragment {

    Activity getCurrentActivity();

    /**
     * Its EXTRA_KEYWORD extra, when present, is searched as soon as init runs.
     */
    Intent getActivityIntent();

    CleanableEditText getEdtSearchKeyword();

    LinearLayout getLinearSearchTvBac();

    TextView getTvSearchKeyword();

    LinearLayout getLinearRightIconSearch();

    LinearLayout getLinearHotList();

    LinearLayout getLinearCategoryList();

    LinearLayout getLinearHistoryList();

    TagFlowLayout getFlowlayoutSearchHot();

    TagFlowLayout getFlowlayoutSearchCategory();

    TagFlowLayout getFlowlayoutSearchHistory();

    LinearLayout getLinearClearHistory();

    /**
     * Made visible when search results arrive.
     */
    RelativeLayout getLayoutSearchWordRelative();

    ListView getListRelativeSearchWord();
}
