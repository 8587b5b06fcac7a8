/*
 * Loads the 9.9 tab's categories and refreshes the tab or its current page.
 */
package com.obvivan.shoppingguide.page.index.nine.presenter;

public interface NinePresenter {

    void loadData(int code);

    void refresh();
}
