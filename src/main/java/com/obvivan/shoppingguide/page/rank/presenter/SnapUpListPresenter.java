/*
 * Fetches goods for one category into an adapter, using either the ranking's sales-ordered path or
 * a path the caller gives, and hands the loading, error, empty and swipe views to LoadStates. init
 * must run before results can show, since it is what attaches the adapter to the recycler.
 */
package com.obvivan.shoppingguide.page.rank.presenter;

import android.view.View;

import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.model.NormGoodsBean;
import com.obvivan.shoppingguide.page.rank.SnapUpView;
import com.obvivan.shoppingguide.ui.adapter.GoodsListAdapter;
import com.obvivan.shoppingguide.util.common.LoadStates;

import java.util.List;

/**
 * A list page of one category's goods, read from listPath followed by the category id. The
 * ranking's pages list the category by sales and show each item's rank.
 */
public class SnapUpListPresenter implements ListPresenter {

    private final SnapUpView view;
    private final String listPath;
    private final GoodsListAdapter adapter;

    /**
     * The ranking's form orders by sales, e.g. cid 3 fetches goods?order=sales&cid=3, and makes
     * the adapter with true.
     */
    public SnapUpListPresenter(SnapUpView view) {
        this.view = view;
        this.listPath = "goods?order=sales&cid=";
        this.adapter = new GoodsListAdapter(true);
    }

    /**
     * Any other list uses the caller's path, e.g. nine?cid= from the 9.9 pages, and makes the
     * adapter with false.
     */
    public SnapUpListPresenter(SnapUpView view, String listPath) {
        this.view = view;
        this.listPath = listPath;
        this.adapter = new GoodsListAdapter(false);
    }

    @Override
    public void setPosition(int position) {
        LoadStates.showPosition(view.getHeaderLayout(), view.getHeaderTitleView(), view.getHeaderSubtitleView(), position, adapter.getItemCount());
    }

    @Override
    public void init() {
        view.getRecyclerView().setAdapter(adapter);
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries use code 70004, the same code NineListFragment passes on its first load.
                loadData(70004);
            }
        });
    }

    @Override
    public void loadData(int code) {
        LoadStates.begin(code, view.getLoadingView(), view.getErrorReloadLayout());
        ApiClient.get(listPath + view.getCid(), NormGoodsBean.LIST_TYPE, new LoadStates.Loader<List<NormGoodsBean>>(
                view.getLoadingView(), view.getErrorReloadLayout(), view.getEmptyBaseLayout(), view.getSwipeToLoadLayout()) {
            @Override
            protected int show(List<NormGoodsBean> data) {
                adapter.setGoods(data);
                return data.size();
            }
        });
    }
}
