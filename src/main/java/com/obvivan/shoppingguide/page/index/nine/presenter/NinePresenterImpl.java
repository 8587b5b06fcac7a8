/*
 * Fetches the categories, builds one NineListFragment per category and shows them in a pager whose
 * tabs and horizontal navigation entries all index the same category list, so entry i, tab i and
 * page i match. The pages list is the shared state: show fills it, the pager adapter reads it, and
 * refresh uses it to choose between reloading the categories and refreshing just the visible page.
 * loadData passes its load-state code to LoadStates.begin and reuses the same code on reload.
 */
package com.obvivan.shoppingguide.page.index.nine.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.model.db.Today_Classify;
import com.obvivan.shoppingguide.page.index.nine.NineListFragment;
import com.obvivan.shoppingguide.page.index.nine.NineView;
import com.obvivan.shoppingguide.util.common.LoadStates;

import java.util.ArrayList;
import java.util.List;

/**
 * The 9.9 tab: a navigation row and a tab strip of the categories over one page per category.
 */
public class NinePresenterImpl implements NinePresenter {

    private final NineView view;
    /**
     * Refilled on each successful category load and empty until then.
     */
    private final List<NineListFragment> pages = new ArrayList<>();

    public NinePresenterImpl(NineView view) {
        this.view = view;
    }

    @Override
    public void loadData(final int code) {
        // Set before the request, so a failed load can be retried with the same code.
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(code);
            }
        });
        LoadStates.begin(code, view.getLoadingLayout(), view.getErrorReloadLayout());
        ApiClient.get("categories", Today_Classify.LIST_TYPE, new LoadStates.Loader<List<Today_Classify>>(view.getLoadingLayout(), view.getErrorReloadLayout(), null, view.getSwipeLayout()) {
            @Override
            protected int show(final List<Today_Classify> categories) {
                // Cleared first so a reload replaces the old pages instead of appending to them.
                pages.clear();
                for (Today_Classify category : categories) {
                    pages.add(NineListFragment.newInstance(category.getCid()));
                }
                view.getViewPager().setAdapter(new FragmentPagerAdapter(view.getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return pages.get(position);
                    }

                    @Override
                    public int getCount() {
                        return pages.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        // Titles come from categories while pages come from the list built from
                        // them, so both have the same order and size.
                        return categories.get(position).getName();
                    }
                });
                view.getTabLayout().setViewPager(view.getViewPager());
                showNavigation(categories);
                return categories.size();
            }
        });
    }

    // One navigation entry per category; a click selects that category's page.
    private void showNavigation(final List<Today_Classify> categories) {
        RecyclerView navigation = view.getNavigationRecyclerView();
        navigation.setLayoutManager(new LinearLayoutManager(view.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        navigation.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView entry = new TextView(parent.getContext());
                entry.setGravity(Gravity.CENTER);
                // This is 16 dp in pixels, truncated: density 2.0 gives 32 and density 1.5 gives
                // 24.
                int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
                entry.setPadding(padding, 0, padding, 0);
                entry.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(entry) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ((TextView) holder.itemView).setText(categories.get(position).getName());
                // The bound position is also the page index, because pages were added in category
                // order.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.getViewPager().setCurrentItem(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        });
    }

    @Override
    public void refresh() {
        // With no pages yet, or an empty category list, the whole tab is reloaded; otherwise only
        // the page on screen refetches, e.g. current item 2 reloads the third category's goods.
        if (pages.isEmpty()) {
            loadData(LoadStates.REFRESH);
        } else {
            pages.get(view.getViewPager().getCurrentItem()).onRefresh();
        }
    }
}
