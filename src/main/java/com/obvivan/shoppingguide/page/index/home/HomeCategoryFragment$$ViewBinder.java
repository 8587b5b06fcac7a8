/*
 * Connects each annotated view field of HomeCategoryFragment to its view in the inflated layout,
 * and later drops those references. bind looks up eight ids in a fixed sequence and checks each
 * result against the field's declared type. unbind sets the same eight fields back to null, so the
 * fragment holds no views once its view is destroyed.
 */
package com.obvivan.shoppingguide.page.index.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.ui.widget.GoodsListOrderByView;
import com.obvivan.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class HomeCategoryFragment$$ViewBinder<T extends HomeCategoryFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Reached through ButterKnife.bind(this, view) in the fragment's onCreateView, with source
     * being that root view. findRequiredView fails rather than returning null when an id is
     * absent, and castView fails when the view is not of the field's type. The quoted field name
     * is what those errors report.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each found view is stored into the target
        // before the next search overwrites it.
        View view;
        //R.id.vh
        view = (View) finder.findRequiredView(source, R.id.vh, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = (BetterRecyclerView) finder.castView(view, R.id.vh, "field 'recyclerGoodsList'");
        //R.id.ve
        view = (View) finder.findRequiredView(source, R.id.ve, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.ve, "field 'mSwipeToLoadLayout'");
        //R.id.rz
        view = (View) finder.findRequiredView(source, R.id.rz, "field 'orderView'");
        target.orderView = (GoodsListOrderByView) finder.castView(view, R.id.rz, "field 'orderView'");
        //R.id.eh
        view = (View) finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
        target.imageErrorReminder = (ImageView) finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
        //R.id.xc
        view = (View) finder.findRequiredView(source, R.id.xc, "field 'tvErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView(view, R.id.xc, "field 'tvErrorReminder'");
        //R.id.ag
        view = (View) finder.findRequiredView(source, R.id.ag, "field 'btnErrorReload'");
        target.btnErrorReload = (Button) finder.castView(view, R.id.ag, "field 'btnErrorReload'");
        //R.id.ly
        view = (View) finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.ly, "field 'linearErrorReload'");
        //R.id.nv
        view = (View) finder.findRequiredView(source, R.id.nv, "field 'linearLoading'");
        target.linearLoading = (LinearLayout) finder.castView(view, R.id.nv, "field 'linearLoading'");
    }

    /**
     * Reached from ButterKnife.unbind in the fragment's onDestroyView. The fields cleared here
     * match the eight bound above one for one, so a field added to bind needs a matching line
     * here.
     */
    @Override
    public void unbind(T target) {
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.orderView = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
    }
}
