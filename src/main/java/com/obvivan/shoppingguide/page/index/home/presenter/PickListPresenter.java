/*
 * Lets the home pick list load its goods and report a scroll position.
 */
package com.obvivan.shoppingguide.page.index.home.presenter;

public interface PickListPresenter {

    void updatePosition(int position);

    void loadData();
}
