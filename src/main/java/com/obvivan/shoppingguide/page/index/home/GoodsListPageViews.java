package com.obvivan.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obvivan.shoppingguide.ui.widget.GoodsListOrderByView;
import com.obvivan.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * Compared with RecyclerPageViews, this adds the page tag, error-reload, loading, order-by, reload
 * and empty views. It returns a BetterRecyclerView instead of a plain RecyclerView.
 */
public interface GoodsListPageViews {

    Activity getActivity();

    BetterRecyclerView getRecyclerView();

    String getPageTag();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getRelativePopup();

    LinearLayout getLinearHeader();

    TextView getTextLeft();

    TextView getTextRight();

    LinearLayout getLinearFooter();

    LinearLayout getLinearErrorReload();

    LinearLayout getLinearLoading();

    GoodsListOrderByView getOrderByView();

    Button getReloadButton();

    View getEmptyView();

}
