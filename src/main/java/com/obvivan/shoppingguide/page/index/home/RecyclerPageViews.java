/*
 * Declares the views a paged recycler list exposes: the hosting activity, the RecyclerView with
 * its GridLayoutManager and SwipeToLoadLayout, a popup, header, footer and divider, and left and
 * right text labels.
 */
package com.obvivan.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface RecyclerPageViews {

    Activity getActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getRelativePopup();

    LinearLayout getLinearHeader();

    TextView getTextLeft();

    TextView getTextRight();

    LinearLayout getLinearFooter();

    View getViewDivider();

    GridLayoutManager getLayoutManager();

}
