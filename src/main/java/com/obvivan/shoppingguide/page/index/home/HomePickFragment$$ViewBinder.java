/*
 * Binds HomePickFragment's six annotated view fields to views in its inflated layout, and clears
 * them again on unbind. It follows the same pattern as the category binder, but it has no order-by
 * or loading views, and its list field is a plain RecyclerView.
 */
package com.obvivan.shoppingguide.page.index.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1089435.R;

public class HomePickFragment$$ViewBinder<T extends HomePickFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target,
                     Object source) {
        View view;
        //R.id.vh
        view = (View) finder.findRequiredView(source,
                R.id.vh, "field 'recyclerNewsArrival'");
        target.recyclerNewsArrival = (RecyclerView) finder.castView(view,
                R.id.vh, "field 'recyclerNewsArrival'");
        //R.id.ve
        view = (View) finder.findRequiredView(source,
                R.id.ve, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view,
                R.id.ve, "field 'mSwipeToLoadLayout'");
        //R.id.eh
        view = (View) finder.findRequiredView(source,
                R.id.eh, "field 'imageErrorReminder'");
        target.imageErrorReminder = (ImageView) finder.castView(view,
                R.id.eh, "field 'imageErrorReminder'");
        //R.id.xc
        view = (View) finder.findRequiredView(source,
                R.id.xc, "field 'tvErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView(view,
                R.id.xc, "field 'tvErrorReminder'");
        //R.id.ag
        view = (View) finder.findRequiredView(source,
                R.id.ag, "field 'btnErrorReload'");
        target.btnErrorReload = (Button) finder.castView(view,
                R.id.ag, "field 'btnErrorReload'");
        //R.id.ly
        view = (View) finder.findRequiredView(source,
                R.id.ly, "field 'linearErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView(view,
                R.id.ly, "field 'linearErrorReload'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerNewsArrival = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
