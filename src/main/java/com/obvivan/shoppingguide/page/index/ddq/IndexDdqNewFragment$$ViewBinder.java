/*
 * Connects eight views of an IndexDdqNewFragment to its package-visible fields and later clears
 * them. bind looks up each view by resource id in the given source and stores it in the matching
 * field. unbind sets the same fields back to null, so the fragment no longer holds those views.
 * IndexDdqNewFragment calls ButterKnife.unbind from onDestroyView, so the fields are filled only
 * between a bind and that call.
 */
package com.obvivan.shoppingguide.page.index.ddq;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1089435.R;

public class IndexDdqNewFragment$$ViewBinder<T extends IndexDdqNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and castView
    // converts the view to the field's declared type. The quoted text names the field in the
    // failure message.
    view = finder.findRequiredView(source, R.id.tp, "field 'relativeTabBac'");
    target.relativeTabBac = finder.castView(view, R.id.tp, "field 'relativeTabBac'");
    view = finder.findRequiredView(source, R.id.su, "field 'recIndicator'");
    target.recIndicator = finder.castView(view, R.id.su, "field 'recIndicator'");
    view = finder.findRequiredView(source, R.id.a3x, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.a3x, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.nv, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.nv, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.xc, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.xc, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.ag, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.ag, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.ly, "field 'linearErrorReload'");
  }

  /**
   * Only the fields set in bind are cleared; the fragment's other view references are left alone.
   */
  @Override public void unbind(T target) {
    target.relativeTabBac = null;
    target.recIndicator = null;
    target.viewpager = null;
    target.linearLoading = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
  }
}
