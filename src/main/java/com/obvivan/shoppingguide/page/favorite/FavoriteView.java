/*
 * Gives FavoritePresenterImpl the favourites page's host activity and widgets: the list, the
 * loading, error and logged-out states, and the manage bar with its all and invalid checkboxes,
 * counts and delete button.
 */
package com.obvivan.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * What FavoritePresenter needs from the favourites page.
 */
public interface FavoriteView {

    /**
     * Serves as the Context for the list layout, the login check and the intent to the login
     * screen.
     */
    Activity getHostActivity();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();

    LinearLayout getLinearLoading();

    TextView getTvLoadingMessage();

    RecyclerView getRecyclerGoodsList();

    TextView getTvCollectInvalidBracket1();

    TextView getTvCollectInvalidNum();

    LinearLayout getLinearCollectDelete();

    /**
     * Shown only when logged out; its child al opens the login screen.
     */
    LinearLayout getLinearNotLogin();

    LinearLayout getLinearAllBase();

    LinearLayout getLinearInvalidCbx();

    TextView getTvCollectAllNum();

    TextView getTvCollectAllBracket2();

    LinearLayout getLinearAllCbx();

    TextView getTvCollectInvalidRemind();

    TextView getTvCollectAllBracket1();

    TextView getTvCollectInvalidBracket2();

    LinearLayout getLinearCollectManage();

    TextView getTvCollectManage();

    CheckBox getCheckboxCollectInvalid();

    LinearLayout getLinearInvalidBase();

    CheckBox getCheckboxCollectAll();

    TextView getTvCollectAllRemind();
}
