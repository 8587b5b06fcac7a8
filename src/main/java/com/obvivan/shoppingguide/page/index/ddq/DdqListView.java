/*
 * Lists the views and data a rush-buy list presenter needs, so that it can drive the page without
 * knowing the fragment class. IndexDdqNewListFragment implements it and passes itself to
 * DdqListPresenter. The header, bottom bar, parent layout, coordinator and app bar getters return
 * views of its host IndexDdqNewFragment. The rest return the fragment's own bound views, its round
 * bean, its layout manager or its activity.
 */
package com.obvivan.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obvivan.shoppingguide.model.RushBuyRoundBean;
import com.obvivan.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface DdqListView {

    BetterRecyclerView getRecyclerGoodsList();

    RushBuyRoundBean getRushBuyRound();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getRelativeEmptyBase();

    RelativeLayout getParentRelativeLayout();

    LinearLayout getHeaderLinearLayout();

    LinearLayout getBottomLinearLayout();

    TextView getHeaderTitle();

    TextView getHeaderSubtitle();

    Activity getAttachedActivity();

    CoordinatorLayout getCoordinatorLayout();

    AppBarLayout getAppBarLayout();

    LinearLayout getLinearErrorReload();

    LinearLayout getLinearLoading();

    Button getBtnErrorReload();
}
