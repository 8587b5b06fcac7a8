/*
 * Rush-buy page contract: loadData fetches the rounds and builds the pager.
 */
package com.obvivan.shoppingguide.page.index.ddq.presenter;

public interface IndexDdqPresenter {

    void loadData();
}
