/*
 * Category page contract: position display, setup, list wiring and loading.
 */
package com.obvivan.shoppingguide.page.index.home.presenter;

public interface CategoryListPresenter {

    void updatePosition(int position);

    void init();

    void initList();

    void loadGoods(int code);
}
