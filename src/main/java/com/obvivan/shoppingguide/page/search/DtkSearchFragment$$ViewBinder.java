/*
 * Copies nineteen views from an inflated layout into the matching fields of a DtkSearchFragment
 * and sets each of them back to null on unbind. ButterKnife's Finder looks each id up in the given
 * source object. Every lookup is required, so a missing id or a view of the wrong type stops
 * binding with an error naming the field. The two methods must list the same fields, or unbind
 * would leave a reference to a destroyed view behind.
 */
package com.obvivan.shoppingguide.page.search;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DtkSearchFragment$$ViewBinder<T extends DtkSearchFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object object) {
        // These first five fields use the same ids and types as the AllSearchFragment binder, so
        // both layouts must provide this set of views.
        target.linear_left_back = (LinearLayout) finder.castView(finder.findRequiredView(object, R.id.ns, "field 'linear_left_back'"), R.id.ns, "field 'linear_left_back'");
        target.linearSearchEditBac = (LinearLayout) finder.castView(finder.findRequiredView(object, R.id.pu, "field 'linearSearchEditBac'"), R.id.pu, "field 'linearSearchEditBac'");
        target.edtSearchKeyword = (CleanableEditText) finder.castView(finder.findRequiredView(object, R.id.cq, "field 'edtSearchKeyword'"), R.id.cq, "field 'edtSearchKeyword'");
        target.linearSearchTvBac = (LinearLayout) finder.castView(finder.findRequiredView(object, R.id.pv, "field 'linearSearchTvBac'"), R.id.pv, "field 'linearSearchTvBac'");
        target.tvSearchKeyword = (TextView) finder.castView(finder.findRequiredView(object, R.id.a1n, "field 'tvSearchKeyword'"), R.id.a1n, "field 'tvSearchKeyword'");
        // This id differs from the one bound to linearRightIconSearchAll in the other binder.
        target.linearRightIconSearch = (LinearLayout) finder.castView(finder.findRequiredView(object, R.id.pm, "field 'linearRightIconSearch'"), R.id.pm, "field 'linearRightIconSearch'");
        // A RelativeLayout and a ListView are bound next; the fragment hands both to its presenter
        // through getters.
        target.layout_search_word_relative = (RelativeLayout) finder.castView(finder.findRequiredView(object, R.id.kt, "field 'layout_search_word_relative'"), R.id.kt, "field 'layout_search_word_relative'");
        target.list_relative_search_word = (ListView) finder.castView(finder.findRequiredView(object, R.id.rj, "field 'list_relative_search_word'"), R.id.rj, "field 'list_relative_search_word'");
        target.searchHistoryScrollview = (ScrollView) finder.castView(finder.findRequiredView(object, R.id.ul, "field 'searchHistoryScrollview'"), R.id.ul, "field 'searchHistoryScrollview'");
        // Each of the next three groups binds a LinearLayout container, a TextView and a
        // TagFlowLayout, in that order, for the fields named hot, category and history.
        target.linearHotList = (LinearLayout) finder.castView(finder.findRequiredView(object, R.id.n8, "field 'linearHotList'"), R.id.n8, "field 'linearHotList'");
        target.tvSearchHot = (TextView) finder.castView(finder.findRequiredView(object, R.id.a1m, "field 'tvSearchHot'"), R.id.a1m, "field 'tvSearchHot'");
        target.flowlayoutSearchHot = (TagFlowLayout) finder.castView(finder.findRequiredView(object, R.id.dh, "field 'flowlayoutSearchHot'"), R.id.dh, "field 'flowlayoutSearchHot'");
        target.linearCategoryList = (LinearLayout) finder.castView(finder.findRequiredView(object, R.id.lg, "field 'linearCategoryList'"), R.id.lg, "field 'linearCategoryList'");
        target.tvSearchCategory = (TextView) finder.castView(finder.findRequiredView(object, R.id.a1k, "field 'tvSearchCategory'"), R.id.a1k, "field 'tvSearchCategory'");
        target.flowlayoutSearchCategory = (TagFlowLayout) finder.castView(finder.findRequiredView(object, R.id.df, "field 'flowlayoutSearchCategory'"), R.id.df, "field 'flowlayoutSearchCategory'");
        target.linearHistoryList = (LinearLayout) finder.castView(finder.findRequiredView(object, R.id.mx, "field 'linearHistoryList'"), R.id.mx, "field 'linearHistoryList'");
        target.tvSearchHistory = (TextView) finder.castView(finder.findRequiredView(object, R.id.a1l, "field 'tvSearchHistory'"), R.id.a1l, "field 'tvSearchHistory'");
        target.flowlayoutSearchHistory = (TagFlowLayout) finder.castView(finder.findRequiredView(object, R.id.dg, "field 'flowlayoutSearchHistory'"), R.id.dg, "field 'flowlayoutSearchHistory'");
        // The last field is a lone LinearLayout with no TextView or TagFlowLayout of its own.
        target.linearClearHistory = (LinearLayout) finder.castView(finder.findRequiredView(object, R.id.lh, "field 'linearClearHistory'"), R.id.lh, "field 'linearClearHistory'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the references to the destroyed view tree, so any later
        // access to these fields sees null.
        target.linear_left_back = null;
        target.linearSearchEditBac = null;
        target.edtSearchKeyword = null;
        target.linearSearchTvBac = null;
        target.tvSearchKeyword = null;
        target.linearRightIconSearch = null;
        target.layout_search_word_relative = null;
        target.list_relative_search_word = null;
        target.searchHistoryScrollview = null;
        target.linearHotList = null;
        target.tvSearchHot = null;
        target.flowlayoutSearchHot = null;
        target.linearCategoryList = null;
        target.tvSearchCategory = null;
        target.flowlayoutSearchCategory = null;
        target.linearHistoryList = null;
        target.tvSearchHistory = null;
        target.flowlayoutSearchHistory = null;
        target.linearClearHistory = null;
    }

}
