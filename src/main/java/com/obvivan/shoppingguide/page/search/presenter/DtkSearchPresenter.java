/*
 * Sets up the site search, loads its tags, redraws history and runs searches.
 */
package com.obvivan.shoppingguide.page.search.presenter;

import com.obvivan.shoppingguide.model.db.Goods_Search_Hot_New;

public interface DtkSearchPresenter {

    void init();

    void loadData();

    void refresh();

    void search(Goods_Search_Hot_New keyword);
}
