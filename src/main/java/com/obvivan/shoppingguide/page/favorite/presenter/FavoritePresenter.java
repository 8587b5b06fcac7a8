/*
 * Favourites page logic: init sets up the list and listeners, and loadData fetches.
 */
package com.obvivan.shoppingguide.page.favorite.presenter;

public interface FavoritePresenter {

    void init();

    void loadData(int code);
}
