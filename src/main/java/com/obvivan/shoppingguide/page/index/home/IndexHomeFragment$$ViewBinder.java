/*
 * Wires IndexHomeFragment's @Bind fields to views and releases them again. bind finds each
 * required view by its resource id in the source, casts it to the field's declared type and stores
 * it on the target, and unbind sets the same sixteen fields back to null. ButterKnife.bind and
 * ButterKnife.unbind in the fragment drive these two calls, so bind must run on the inflated root
 * before any bound field is read.
 */
package com.obvivan.shoppingguide.page.index.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1089435.R;

/**
 * The type bound T lets the same binder fill IndexHomeFragment or any subclass of it, since every
 * field is reached through the target.
 */
public class IndexHomeFragment$$ViewBinder<T extends com.obvivan.shoppingguide.page.index.home.IndexHomeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout and puts the quoted field
        // text in the message, so a layout missing any of these ids fails at bind time rather than
        // later with a null field.
        view = (View) finder.findRequiredView(source, R.id.ql, "field 'linearTitleSearchBac'");
        // castView converts the found View to the field's declared type, LinearLayout here, so a
        // layout view of another class also makes the bind fail at this point.
        target.linearTitleSearchBac = finder.castView(view, R.id.ql, "field 'linearTitleSearchBac'");
        view = (View) finder.findRequiredView(source, R.id.a1n, "field 'tvTitleSearchDesc'");
        target.tvTitleSearchDesc = finder.castView(view, R.id.a1n, "field 'tvTitleSearchDesc'");
        view = (View) finder.findRequiredView(source, R.id.qi, "field 'linearTitleFoot'");
        target.linearTitleFoot = finder.castView(view, R.id.qi, "field 'linearTitleFoot'");
        view = (View) finder.findRequiredView(source, R.id.qu, "field 'linearTodayDeploy'");
        target.linearTodayDeploy = finder.castView(view, R.id.qu, "field 'linearTodayDeploy'");
        view = (View) finder.findRequiredView(source, R.id.vi, "field 'tab'");
        target.tab = finder.castView(view, R.id.vi, "field 'tab'");
        view = (View) finder.findRequiredView(source, R.id.qd, "field 'linearTab'");
        target.linearTab = finder.castView(view, R.id.qd, "field 'linearTab'");
        view = (View) finder.findRequiredView(source, R.id.qe, "field 'linear_tab_pick'");
        target.linear_tab_pick = finder.castView(view, R.id.qe, "field 'linear_tab_pick'");
        view = (View) finder.findRequiredView(source, R.id.a28, "field 'tv_tab_pick'");
        target.tv_tab_pick = finder.castView(view, R.id.a28, "field 'tv_tab_pick'");
        view = (View) finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
        view = (View) finder.findRequiredView(source, R.id.xc, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.xc, "field 'tvErrorReminder'");
        view = (View) finder.findRequiredView(source, R.id.ag, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.ag, "field 'btnErrorReload'");
        view = (View) finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.ly, "field 'linearErrorReload'");
        view = (View) finder.findRequiredView(source, R.id.c9, "field 'dragFloatViewBase'");
        target.dragFloatViewBase = finder.castView(view, R.id.c9, "field 'dragFloatViewBase'");
        view = (View) finder.findRequiredView(source, R.id.m4, "field 'linearFloatClose'");
        target.linearFloatClose = finder.castView(view, R.id.m4, "field 'linearFloatClose'");
        view = (View) finder.findRequiredView(source, R.id.ei, "field 'imageFloatContent'");
        target.imageFloatContent = finder.castView(view, R.id.ei, "field 'imageFloatContent'");
        view = (View) finder.findRequiredView(source, R.id.a3h, "field 'viewCutLineIndicator'");
        // No cast is needed because viewCutLineIndicator is declared as a plain View.
        target.viewCutLineIndicator = view;
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the fragment's references to the old view tree so it can be
        // collected once the view is destroyed.
        target.linearTitleSearchBac = null;
        target.tvTitleSearchDesc = null;
        target.linearTitleFoot = null;
        target.linearTodayDeploy = null;
        target.tab = null;
        target.linearTab = null;
        target.linear_tab_pick = null;
        target.tv_tab_pick = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.dragFloatViewBase = null;
        target.linearFloatClose = null;
        target.imageFloatContent = null;
        target.viewCutLineIndicator = null;
    }
}
