/*
 * Copies six views from an inflated layout into the matching package-visible fields of an
 * AllSearchFragment, and sets those fields back to null on unbind. ButterKnife calls bind with a
 * Finder that looks views up in the given source object, and calls unbind when the fragment
 * releases its views.
 */
package com.obvivan.shoppingguide.page.search;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.ui.widget.CleanableEditText;

public class AllSearchFragment$$ViewBinder<T extends AllSearchFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object object) {
        // Each lookup is required. findRequiredView fails with an error that quotes the field name
        // when the id is missing, and castView fails the same way if the view has another type, so
        // the layout must contain all six ids.
        target.linear_left_back = (LinearLayout) finder.castView(finder.findRequiredView(object, R.id.ns, "field 'linear_left_back'"), R.id.ns, "field 'linear_left_back'");
        target.linearSearchEditBac = (LinearLayout) finder.castView(finder.findRequiredView(object, R.id.pu, "field 'linearSearchEditBac'"), R.id.pu, "field 'linearSearchEditBac'");
        target.edtSearchKeyword = (CleanableEditText) finder.castView(finder.findRequiredView(object, R.id.cq, "field 'edtSearchKeyword'"), R.id.cq, "field 'edtSearchKeyword'");
        target.linearSearchTvBac = (LinearLayout) finder.castView(finder.findRequiredView(object, R.id.pv, "field 'linearSearchTvBac'"), R.id.pv, "field 'linearSearchTvBac'");
        target.tvSearchKeyword = (TextView) finder.castView(finder.findRequiredView(object, R.id.a1n, "field 'tvSearchKeyword'"), R.id.a1n, "field 'tvSearchKeyword'");
        target.linearRightIconSearchAll = (LinearLayout) finder.castView(finder.findRequiredView(object, R.id.pn, "field 'linearRightIconSearchAll'"), R.id.pn, "field 'linearRightIconSearchAll'");
    }

    @Override
    public void unbind(T target) {
        target.linear_left_back = null;
        target.linearSearchEditBac = null;
        target.edtSearchKeyword = null;
        target.linearSearchTvBac = null;
        target.tvSearchKeyword = null;
        target.linearRightIconSearchAll = null;
    }

}
