/*
 * Connects IndexEditorSayFragment's seven view fields to views in a layout by id, and clears them
 * again on unbind.
 */
package com.obvivan.shoppingguide.page.index.editor;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1089435.R;

public class IndexEditorSayFragment$$ViewBinder<T extends IndexEditorSayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id and cast to the field's type; the quoted text names the field
    // in the error raised if the id is missing or the type does not match, so a layout lacking any
    // of these ids fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.gj, "field 'tvWebTitle'");
    target.tvWebTitle = finder.castView(view, R.id.gj, "field 'tvWebTitle'");
    view = finder.findRequiredView(source, R.id.se, "field 'progressBarWeb'");
    target.progressBarWeb = finder.castView(view, R.id.se, "field 'progressBarWeb'");
    view = finder.findRequiredView(source, R.id.ve, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.ve, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.xc, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.xc, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.ag, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.ag, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.ly, "field 'linearErrorReload'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the fragment drop its views after onDestroyView while the fragment
    // object itself lives on.
    target.tvWebTitle = null;
    target.progressBarWeb = null;
    target.mSwipeToLoadLayout = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
  }
}
