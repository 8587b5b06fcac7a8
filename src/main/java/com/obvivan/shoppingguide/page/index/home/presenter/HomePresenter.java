/*
 * Builds the home page around the static todayClassifyList. loadToday fetches the categories, puts
 * the pick entry first, installs or refreshes the pager adapter and rebinds the tab strip, then
 * asks IndexActivity to apply a pending push. The other methods set up the search title, the float
 * view, the error reload and the classify grid.
 */
package com.obvivan.shoppingguide.page.index.home.presenter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.model.db.Today_Classify;
import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;
import com.obvivan.shoppingguide.page.index.home.HomeCategoryFragment;
import com.obvivan.shoppingguide.page.index.home.HomeFragmentViews;
import com.obvivan.shoppingguide.page.index.home.HomePickFragment;
import com.obvivan.shoppingguide.page.search.SearchActivity;
import com.obvivan.shoppingguide.util.common.LoadStates;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page: its pager holds the pick page and one page per category, in the order of
 * todayClassifyList, whose entry 0 stands for the pick page. The classify grid lists the same
 * entries, so a grid position is a pager index.
 */
public class HomePresenter {

    /**
     * A new list replaces this one on each load instead of changing it in place. The pager adapter
     * and setupGrid read whichever list is current.
     */
    public static List<Today_Classify> todayClassifyList = new ArrayList<>();

    private final HomeFragmentViews view;

    public HomePresenter(HomeFragmentViews view) {
        this.view = view;
    }

    public void initialize() {
        view.getTitleSearchDesc().setText(R.string.search_hint);
        view.getViewCutLineIndicator().setVisibility(View.VISIBLE);
    }

    public void loadToday() {
        // Only the error view is passed; this request has no loading view, empty view or swipe
        // layout.
        ApiClient.get("categories", Today_Classify.LIST_TYPE, new LoadStates.Loader<List<Today_Classify>>(null, view.getLinearErrorReload(), null, null) {
            @Override
            protected int show(List<Today_Classify> data) {
                List<Today_Classify> pages = new ArrayList<>();
                // The pick entry has cid 0 and is always index 0; e.g. 8 categories from the
                // server give 9 pages.
                pages.add(new Today_Classify(0, view.getActivity().getString(R.string.pick_title)));
                pages.addAll(data);
                todayClassifyList = pages;
                // The adapter is created once. Later loads only notify it, and getCount then reads
                // the new list.
                if (view.getViewPager().getAdapter() == null) {
                    view.getViewPager().setAdapter(new FragmentPagerAdapter(view.getFragment().getChildFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            Today_Classify page = todayClassifyList.get(position);
                            // Page 0 gets the pick fragment, and every other page gets a category
                            // fragment with its name and cid.
                            return position == 0 ? HomePickFragment.newInstance(page.getName())
                                    : HomeCategoryFragment.newInstance(page.getName(), page.getCid());
                        }

                        @Override
                        public int getCount() {
                            return todayClassifyList.size();
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            return todayClassifyList.get(position).getName();
                        }
                    });
                } else {
                    view.getViewPager().getAdapter().notifyDataSetChanged();
                }
                // The tab strip is rebound after every load to pick up the new titles. The host
                // activity must be an IndexActivity for the cast that follows.
                view.getTabLayout().setViewPager(view.getViewPager());
                ((IndexActivity) view.getActivity()).refreshHomeView();
                // The count includes the pick entry.
                return pages.size();
            }
        });
    }

    public void initFloatView() {
        view.getDragFloatViewBase().setVisibility(View.VISIBLE);
        view.getLinearFloatClose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getDragFloatViewBase().setVisibility(View.GONE);
            }
        });
    }

    public void initErrorView() {
        view.getLinearErrorReload().findViewById(R.id.ag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry runs the same category load.
                loadToday();
            }
        });
    }

    public void setupGrid() {
        List<String> names = new ArrayList<>();
        // If this runs before the first load finishes, the grid is empty, because the list starts
        // empty.
        for (Today_Classify page : todayClassifyList) {
            names.add(page.getName());
        }
        view.getGridView().setAdapter(new ArrayAdapter<>(view.getActivity(), android.R.layout.simple_list_item_1, names));
    }

    public void toSearch() {
        view.getActivity().startActivity(new Intent(view.getActivity(), SearchActivity.class));
    }
}
