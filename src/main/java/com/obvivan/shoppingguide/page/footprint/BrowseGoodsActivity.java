/*
 * Shows the user's browse history as a plain goods list. initUi sets up the list and the click
 * targets and then calls load, which fetches the history path and hands the goods to the adapter
 * through a LoadStates.Loader.
 */
package com.obvivan.shoppingguide.page.footprint;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.model.NormGoodsBean;
import com.obvivan.shoppingguide.ui.activity.base.BaseActivity;
import com.obvivan.shoppingguide.ui.adapter.GoodsListAdapter;
import com.obvivan.shoppingguide.util.common.LoadStates;

import java.util.List;

/**
 * The browsed goods (footprint) screen: the goods the backend keeps as this user's browse history.
 */
public class BrowseGoodsActivity extends BaseActivity {

    private final GoodsListAdapter adapter = new GoodsListAdapter(false);

    @Override
    public int getLayoutId() {
        return R.layout.activity_browse_goods;
    }

    @Override
    public void initUi(Bundle savedInstanceState) {
        RecyclerView list = findViewById(R.id.vh);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((SwipeToLoadLayout) findViewById(R.id.ve)).setRefreshEnabled(false);
        // Both views route to onClick, which tells them apart by id.
        findViewById(R.id.ns).setOnClickListener(this);
        findViewById(R.id.ag).setOnClickListener(this);
        load();
    }

    // The back button closes the screen; the error view's reload button loads again.
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ns) {
            finish();
        } else {
            load();
        }
    }

    private void load() {
        // The loading, error and t2 views are looked up again on each load. t2 goes in the slot
        // that the category pages fill with their empty view.
        View loading = findViewById(R.id.nv);
        View error = findViewById(R.id.ly);
        LoadStates.begin(70002, loading, error);
        ApiClient.get("history", NormGoodsBean.LIST_TYPE, new LoadStates.Loader<List<NormGoodsBean>>(loading, error, findViewById(R.id.t2), null) {
            @Override
            protected int show(List<NormGoodsBean> goods) {
                adapter.setGoods(goods);
                return goods.size();
            }
        });
    }
}
