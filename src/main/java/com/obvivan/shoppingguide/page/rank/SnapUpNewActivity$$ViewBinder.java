/*
 * Fills SnapUpNewActivity's back button, title text, title image and tab container fields from the
 * inflated layout, and nulls all four in unbind. Any id missing from the layout makes
 * findRequiredView throw, and a view of the wrong type makes castView throw.
 */
package com.obvivan.shoppingguide.page.rank;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1089435.R;

public class SnapUpNewActivity$$ViewBinder<T extends SnapUpNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The tab container bound last is the FrameLayout into which initUi inflates the custom tab
   * layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.q1, "field 'linear_snap_up_back'");
    target.linear_snap_up_back = (LinearLayout) finder.castView(view, R.id.q1, "field 'linear_snap_up_back'");
    view = finder.findRequiredView(source, R.id.a1s, "field 'tv_snap_up_new_title'");
    target.tv_snap_up_new_title = (TextView) finder.castView(view, R.id.a1s, "field 'tv_snap_up_new_title'");
    view = finder.findRequiredView(source, R.id.g7, "field 'img_snap_up_new_title'");
    target.img_snap_up_new_title = (ImageView) finder.castView(view, R.id.g7, "field 'img_snap_up_new_title'");
    view = finder.findRequiredView(source, R.id.vi, "field 'tab'");
    target.tab = (FrameLayout) finder.castView(view, R.id.vi, "field 'tab'");
  }

  /**
   * After this, initUi and onClick cannot use these fields until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.linear_snap_up_back = null;
    target.tv_snap_up_new_title = null;
    target.img_snap_up_new_title = null;
    target.tab = null;
  }
}
