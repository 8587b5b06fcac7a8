/*
 * Fetches the pick endpoint and feeds its goods list into one adapter that it attaches to the
 * page's recycler, then returns the item count to the loader. updatePosition pairs a scroll
 * position with that adapter's count for the popup and its two texts.
 */
package com.obvivan.shoppingguide.page.index.home.presenter;

import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.page.index.home.RecyclerPageViews;
import com.obvivan.shoppingguide.page.index.home.bean.HomePickGoods;
import com.obvivan.shoppingguide.ui.adapter.GoodsListAdapter;
import com.obvivan.shoppingguide.util.common.LoadStates;

/**
 * The home pick list: the backend's pick goods in the page's grid.
 */
public class PickListPresenterImpl implements PickListPresenter {

    private final RecyclerPageViews view;
    private final GoodsListAdapter adapter = new GoodsListAdapter(false);

    public PickListPresenterImpl(RecyclerPageViews view) {
        this.view = view;
    }

    @Override
    public void updatePosition(int position) {
        LoadStates.showPosition(view.getRelativePopup(), view.getTextLeft(), view.getTextRight(), position, adapter.getItemCount());
    }

    @Override
    public void loadData() {
        // The adapter is attached only when the recycler has none, so a reload reuses it and only
        // replaces its goods.
        if (view.getRecyclerView().getAdapter() == null) {
            view.getRecyclerView().setAdapter(adapter);
        }
        ApiClient.get("pick", HomePickGoods.class, new LoadStates.Loader<HomePickGoods>(null, null, null, view.getSwipeLayout()) {
            @Override
            protected int show(HomePickGoods data) {
                adapter.setGoods(data.getList());
                return data.getList().size();
            }
        });
    }
}
