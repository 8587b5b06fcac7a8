/*
 * Wires the all-search bar with the site search's helpers, turns the typed text into a keyword,
 * and hands its name to SearchActivity.showSiteSearch, which moves the pager to the site search
 * page and runs it there.
 */
package com.obvivan.shoppingguide.page.search.presenter;

import com.obvivan.shoppingguide.model.db.Goods_Search_Hot_New;
import com.obvivan.shoppingguide.page.search.IAllSearchFragment;
import com.obvivan.shoppingguide.page.search.SearchActivity;

/**
 * The all-search page: its searches run on the site search page, which shows the results.
 */
public class AllSearchPresenterImpl implements AllSearchPresenter {

    private final IAllSearchFragment view;

    public AllSearchPresenterImpl(IAllSearchFragment view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        DtkSearchPresenterImpl.wireSearchBar(view.getEdtSearchKeyword(), view.getLinearRightIconSearchAll(), new Runnable() {
            @Override
            public void run() {
                Goods_Search_Hot_New keyword = DtkSearchPresenterImpl.keywordOf(view.getEdtSearchKeyword());
                // Blank or all-space input gives null and no search.
                if (keyword != null) {
                    search(keyword);
                }
            }
        });
    }

    /**
     * The host activity must be a SearchActivity or the cast throws, and only the keyword's name
     * is passed on.
     */
    @Override
    public void search(Goods_Search_Hot_New keyword) {
        ((SearchActivity) view.getCurrentActivity()).showSiteSearch(keyword.getName());
    }

    @Override
    public void searchClipboard(Goods_Search_Hot_New keyword) {
        // Clipboard keywords take the same path as typed ones.
        search(keyword);
    }
}
