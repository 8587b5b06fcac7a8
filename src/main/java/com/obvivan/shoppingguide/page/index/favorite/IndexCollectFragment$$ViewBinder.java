/*
 * Copies views out of the fragment's layout into the view fields of an IndexCollectFragment, and
 * clears those fields again. bind looks up each resource id through the ButterKnife Finder, casts
 * the view to the field's declared type and assigns it to the fragment. unbind sets the same
 * fields back to null. The fragment triggers bind from onCreateView through ButterKnife.bind and
 * unbind from onDestroyView through ButterKnife.unbind, so the fields hold views only between
 * those two calls.
 */
package com.obvivan.shoppingguide.page.index.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1089435.R;

public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. Each pair of lines first finds the view, then
        // casts and assigns it, so the lookups do not depend on each other's order.
        View view;
        // The quoted string names the field only for the exception message raised when the view is
        // missing or has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.xz, "field 'tvGoodsListTitle'");
        // castView throws if the view found under R.id.xz is not a TextView, so a layout change to
        // this id's widget type must also change the field's type.
        target.tvGoodsListTitle = (TextView) finder.castView(view, R.id.xz, "field 'tvGoodsListTitle'");
        view = (View) finder.findRequiredView(source, R.id.ns, "field 'linearRightBack'");
        target.linearRightBack = (LinearLayout) finder.castView(view, R.id.ns, "field 'linearRightBack'");
        view = (View) finder.findRequiredView(source, R.id.lj, "field 'linear_collect_manage'");
        target.linear_collect_manage = (LinearLayout) finder.castView(view, R.id.lj, "field 'linear_collect_manage'");
        view = (View) finder.findRequiredView(source, R.id.ws, "field 'tv_collect_manage'");
        target.tv_collect_manage = (TextView) finder.castView(view, R.id.ws, "field 'tv_collect_manage'");
        // The next seven fields form the "invalid" group: a base row, a checkbox wrapper, the
        // checkbox itself, a reminder text and a count placed between two bracket texts.
        view = (View) finder.findRequiredView(source, R.id.nb, "field 'linear_invalid_base'");
        target.linear_invalid_base = (LinearLayout) finder.castView(view, R.id.nb, "field 'linear_invalid_base'");
        view = (View) finder.findRequiredView(source, R.id.nc, "field 'linear_invalid_cbx'");
        target.linear_invalid_cbx = (LinearLayout) finder.castView(view, R.id.nc, "field 'linear_invalid_cbx'");
        view = (View) finder.findRequiredView(source, R.id.aw, "field 'checkbox_collect_invalid'");
        target.checkbox_collect_invalid = (CheckBox) finder.castView(view, R.id.aw, "field 'checkbox_collect_invalid'");
        view = (View) finder.findRequiredView(source, R.id.wr, "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_remind = (TextView) finder.castView(view, R.id.wr, "field 'tv_collect_invalid_remind'");
        view = (View) finder.findRequiredView(source, R.id.wo, "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_bracket1 = (TextView) finder.castView(view, R.id.wo, "field 'tv_collect_invalid_bracket1'");
        view = (View) finder.findRequiredView(source, R.id.wq, "field 'tv_collect_invalid_num'");
        target.tv_collect_invalid_num = (TextView) finder.castView(view, R.id.wq, "field 'tv_collect_invalid_num'");
        view = (View) finder.findRequiredView(source, R.id.wp, "field 'tv_collect_invalid_bracket2'");
        target.tv_collect_invalid_bracket2 = (TextView) finder.castView(view, R.id.wp, "field 'tv_collect_invalid_bracket2'");
        // Mirrors the "invalid" group with seven fields under different ids, for the "all"
        // checkbox row.
        view = (View) finder.findRequiredView(source, R.id.l9, "field 'linear_all_base'");
        target.linear_all_base = (LinearLayout) finder.castView(view, R.id.l9, "field 'linear_all_base'");
        view = (View) finder.findRequiredView(source, R.id.l_, "field 'linear_all_cbx'");
        target.linear_all_cbx = (LinearLayout) finder.castView(view, R.id.l_, "field 'linear_all_cbx'");
        view = (View) finder.findRequiredView(source, R.id.av, "field 'checkbox_collect_all'");
        target.checkbox_collect_all = (CheckBox) finder.castView(view, R.id.av, "field 'checkbox_collect_all'");
        view = (View) finder.findRequiredView(source, R.id.wn, "field 'tv_collect_all_remind'");
        target.tv_collect_all_remind = (TextView) finder.castView(view, R.id.wn, "field 'tv_collect_all_remind'");
        view = (View) finder.findRequiredView(source, R.id.wk, "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_bracket1 = (TextView) finder.castView(view, R.id.wk, "field 'tv_collect_all_bracket1'");
        view = (View) finder.findRequiredView(source, R.id.wm, "field 'tv_collect_all_num'");
        target.tv_collect_all_num = (TextView) finder.castView(view, R.id.wm, "field 'tv_collect_all_num'");
        view = (View) finder.findRequiredView(source, R.id.wl, "field 'tv_collect_all_bracket2'");
        target.tv_collect_all_bracket2 = (TextView) finder.castView(view, R.id.wl, "field 'tv_collect_all_bracket2'");
        view = (View) finder.findRequiredView(source, R.id.li, "field 'linear_collect_delete'");
        target.linear_collect_delete = (LinearLayout) finder.castView(view, R.id.li, "field 'linear_collect_delete'");
        // The list and the swipe layout around it are handed to the presenter through
        // getRecyclerGoodsList and getSwipeToLoadLayout.
        view = (View) finder.findRequiredView(source, R.id.vh, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = (RecyclerView) finder.castView(view, R.id.vh, "field 'recyclerGoodsList'");
        view = (View) finder.findRequiredView(source, R.id.ve, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.ve, "field 'mSwipeToLoadLayout'");
        // Floating button group: the outer RelativeLayout, a current/total number pair and a
        // separate to-top container.
        view = (View) finder.findRequiredView(source, R.id.t3, "field 'relativeFloatBtn'");
        target.relativeFloatBtn = (RelativeLayout) finder.castView(view, R.id.t3, "field 'relativeFloatBtn'");
        view = (View) finder.findRequiredView(source, R.id.m2, "field 'linearFloatBtnNum'");
        target.linearFloatBtnNum = (LinearLayout) finder.castView(view, R.id.m2, "field 'linearFloatBtnNum'");
        view = (View) finder.findRequiredView(source, R.id.xj, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumCurrent = (TextView) finder.castView(view, R.id.xj, "field 'tvFloatBtnNumCurrent'");
        view = (View) finder.findRequiredView(source, R.id.xk, "field 'tvFloatBtnNumTotal'");
        target.tvFloatBtnNumTotal = (TextView) finder.castView(view, R.id.xk, "field 'tvFloatBtnNumTotal'");
        view = (View) finder.findRequiredView(source, R.id.m3, "field 'linearFloatBtnToTop'");
        target.linearFloatBtnToTop = (LinearLayout) finder.castView(view, R.id.m3, "field 'linearFloatBtnToTop'");
        // Error, loading and not-logged-in views follow; the fragment exposes several of them to
        // the presenter through FavoriteView getters.
        view = (View) finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
        target.imageErrorReminder = (ImageView) finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
        view = (View) finder.findRequiredView(source, R.id.xc, "field 'tvErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView(view, R.id.xc, "field 'tvErrorReminder'");
        view = (View) finder.findRequiredView(source, R.id.ag, "field 'btnErrorReload'");
        target.btnErrorReload = (Button) finder.castView(view, R.id.ag, "field 'btnErrorReload'");
        view = (View) finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.ly, "field 'linearErrorReload'");
        view = (View) finder.findRequiredView(source, R.id.nv, "field 'linearLoading'");
        target.linearLoading = (LinearLayout) finder.castView(view, R.id.nv, "field 'linearLoading'");
        view = (View) finder.findRequiredView(source, R.id.bq, "field 'tvLoadingMessage'");
        target.tvLoadingMessage = (TextView) finder.castView(view, R.id.bq, "field 'tvLoadingMessage'");
        view = (View) finder.findRequiredView(source, R.id.o3, "field 'linear_not_login'");
        target.linear_not_login = (LinearLayout) finder.castView(view, R.id.o3, "field 'linear_not_login'");
        // Although named as a button, this view is cast to TextView because the field is declared
        // as TextView; any view subclass of TextView in the layout passes the cast.
        view = (View) finder.findRequiredView(source, R.id.al, "field 'btn_to_login'");
        target.btn_to_login = (TextView) finder.castView(view, R.id.al, "field 'btn_to_login'");
    }

    /**
     * Nulls every field set in bind, so the fragment stops pointing at views after its view is
     * destroyed. A field added to bind must be added here too, or its view stays reachable. After
     * this call, each FavoriteView getter on the fragment returns null.
     */
    @Override
    public void unbind(T target) {
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
        target.linear_collect_manage = null;
        target.tv_collect_manage = null;
        target.linear_invalid_base = null;
        target.linear_invalid_cbx = null;
        target.checkbox_collect_invalid = null;
        target.tv_collect_invalid_remind = null;
        target.tv_collect_invalid_bracket1 = null;
        target.tv_collect_invalid_num = null;
        target.tv_collect_invalid_bracket2 = null;
        target.linear_all_base = null;
        target.linear_all_cbx = null;
        target.checkbox_collect_all = null;
        target.tv_collect_all_remind = null;
        target.tv_collect_all_bracket1 = null;
        target.tv_collect_all_num = null;
        target.tv_collect_all_bracket2 = null;
        target.linear_collect_delete = null;
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.linear_not_login = null;
        target.btn_to_login = null;
    }
}
