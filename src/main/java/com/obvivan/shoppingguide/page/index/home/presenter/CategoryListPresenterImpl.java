/*
 * Loads one home category's goods into a GoodsListAdapter. init makes both an order change and the
 * error reload fetch again, and loadGoods builds the request from the page tag and the current
 * order.
 */
package com.obvivan.shoppingguide.page.index.home.presenter;

import android.view.View;

import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.model.NormGoodsBean;
import com.obvivan.shoppingguide.page.index.home.GoodsListPageViews;
import com.obvivan.shoppingguide.ui.adapter.GoodsListAdapter;
import com.obvivan.shoppingguide.ui.widget.GoodsListOrderByView;
import com.obvivan.shoppingguide.util.common.LoadStates;

import java.util.List;

/**
 * A home category page: the goods of the page tag's category, in the order-by bar's order.
 */
public class CategoryListPresenterImpl implements CategoryListPresenter {

    private final GoodsListPageViews view;
    private final GoodsListAdapter adapter = new GoodsListAdapter(false);

    public CategoryListPresenterImpl(GoodsListPageViews view) {
        this.view = view;
    }

    @Override
    public void updatePosition(int position) {
        // The total is the adapter's item count, so it reflects the last loaded list.
        LoadStates.showPosition(view.getRelativePopup(), view.getTextLeft(), view.getTextRight(), position, adapter.getItemCount());
    }

    @Override
    public void init() {
        view.getOrderByView().setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChange(String order) {
                // The argument is not used here; loadGoods reads the order back from the order-by
                // view.
                loadGoods(70002);
            }
        });
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGoods(70002);
            }
        });
    }

    @Override
    public void initList() {
        view.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void loadGoods(int code) {
        LoadStates.begin(code, view.getLinearLoading(), view.getLinearErrorReload());
        // Both values are put into the query unescaped; e.g. tag 5 gives goods?cid=5&order=
        // followed by the current order.
        ApiClient.get("goods?cid=" + view.getPageTag() + "&order=" + view.getOrderByView().getOrder(), NormGoodsBean.LIST_TYPE,
                new LoadStates.Loader<List<NormGoodsBean>>(view.getLinearLoading(), view.getLinearErrorReload(), view.getEmptyView(), view.getSwipeLayout()) {
                    @Override
                    protected int show(List<NormGoodsBean> data) {
                        // The list size is returned as the Loader's result count.
                        adapter.setGoods(data);
                        return data.size();
                    }
                });
    }
}
