/*
 * A list page's presenter: attach its list, load goods, report a scroll position.
 */
package com.obvivan.shoppingguide.page.rank.presenter;

public interface ListPresenter {

    void setPosition(int position);

    void init();

    void loadData(int code);
}
