/*
 * A screen's presenter with one entry point, loadData, that fills the screen.
 */
package com.obvivan.shoppingguide.page.rank.presenter;

public interface ActivityPresenter {

    void loadData();
}
