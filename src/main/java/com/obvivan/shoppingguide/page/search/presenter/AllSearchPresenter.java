/*
 * Sets up the all-search bar and runs searches, typed or through searchClipboard.
 */
package com.obvivan.shoppingguide.page.search.presenter;

import com.obvivan.shoppingguide.model.db.Goods_Search_Hot_New;

public interface AllSearchPresenter {

    void loadData();

    void search(Goods_Search_Hot_New keyword);

    void searchClipboard(Goods_Search_Hot_New keyword);
}
