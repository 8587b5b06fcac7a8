/*
 * Declares the views and hosts that the home page exposes to other code: the classify grid, the
 * search hint text, the floating image and its draggable container, the tab strip with its pager
 * and cut-line indicator, the error-reload and float-close panels, and the owning activity and
 * fragment. IndexHomeFragment implements it and passes itself to HomePresenter.
 */
package com.obvivan.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivan.shoppingguide.ui.widget.DragFloatView;
import com.obvivan.shoppingguide.ui.widget.HackyViewPager;
import com.obvivan.shoppingguide.ui.widget.MyGridView;
import com.obvivan.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface HomeFragmentViews {

    MyGridView getGridView();

    TextView getTitleSearchDesc();

    ImageView getImageFloatContent();

    DragFloatView getDragFloatViewBase();

    View getViewCutLineIndicator();

    Activity getActivity();

    Fragment getFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    LinearLayout getLinearErrorReload();

    LinearLayout getLinearFloatClose();

}
