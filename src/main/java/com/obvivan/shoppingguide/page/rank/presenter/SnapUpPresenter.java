/*
 * Sets the screen title from the launch intent's intent_title extra, then fetches the categories
 * and gives the pager one SnapUpListFragment per category, titled with its name, on the activity's
 * fragment manager. The tab strip is bound to the pager only after that adapter is set. The loader
 * is handed no load-state views and no swipe layout.
 */
package com.obvivan.shoppingguide.page.rank.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.model.db.Today_Classify;
import com.obvivan.shoppingguide.page.rank.SnapUpActivityView;
import com.obvivan.shoppingguide.page.rank.SnapUpListFragment;
import com.obvivan.shoppingguide.util.common.LoadStates;

import java.util.List;

/**
 * The ranking screen: the title from the launch intent, and one tab and page per category.
 */
public class SnapUpPresenter implements ActivityPresenter {

    private final SnapUpActivityView view;

    public SnapUpPresenter(SnapUpActivityView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        ((TextView) view.asBaseActivity().findViewById(R.id.a1s)).setText(view.asBaseActivity().getIntent().getStringExtra("intent_title"));
        // A missing intent_title extra gives null, which the TextView above shows as empty text.
        ApiClient.get("categories", Today_Classify.LIST_TYPE, new LoadStates.Loader<List<Today_Classify>>(null, null, null, null) {
            @Override
            protected int show(final List<Today_Classify> categories) {
                view.getViewPager().setAdapter(new FragmentPagerAdapter(view.asBaseActivity().getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        // FragmentPagerAdapter calls getItem only when no fragment for that
                        // position is in the manager yet, so each category's page is created once
                        // per manager.
                        return SnapUpListFragment.newInstance(categories.get(position).getCid());
                    }

                    @Override
                    public int getCount() {
                        return categories.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return categories.get(position).getName();
                    }
                });
                view.getTabLayout().setViewPager(view.getViewPager());
                return categories.size();
            }
        });
    }
}
