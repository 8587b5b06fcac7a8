/*
 * Contract for one rush-buy round's list: position display, setup and loading.
 */
package com.obvivan.shoppingguide.page.index.ddq.presenter;

public interface IDdqListPresenter {

    void updatePosition(int position);

    void initList();

    void loadData(int code);
}
