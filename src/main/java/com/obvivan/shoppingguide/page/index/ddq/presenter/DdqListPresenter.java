/*
 * Lists the goods of one rush-buy round. loadData requests the round named by the view's round
 * bean, replaces items with the response's list and redraws an inline adapter, which binds each
 * item into a GoodsListAdapter.ViewHolder. updatePosition reports the scroll position against the
 * same item count.
 */
package com.obvivan.shoppingguide.page.index.ddq.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.page.index.ddq.DdqListView;
import com.obvivan.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.obvivan.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.obvivan.shoppingguide.ui.adapter.GoodsListAdapter;
import com.obvivan.shoppingguide.util.common.LoadStates;

import java.util.ArrayList;
import java.util.List;

/**
 * One rush-buy round's goods. An item that groups several goods lists the others under it.
 */
public class DdqListPresenter implements IDdqListPresenter {

    private final DdqListView view;
    /**
     * Owned here and replaced wholesale on each load; the adapter reads it directly.
     */
    private final List<DdqNewListBean> items = new ArrayList<>();
    private final RecyclerView.Adapter<GoodsListAdapter.ViewHolder> adapter = new RecyclerView.Adapter<GoodsListAdapter.ViewHolder>() {
        @Override
        public GoodsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GoodsListAdapter.ViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(GoodsListAdapter.ViewHolder holder, int position) {
            DdqNewListBean item = items.get(position);
            // The extra text is the sold-count prefix with sell_num, then one line of "+ title
            // ¥price" for each grouped goods. For example, an item with two grouped goods gives
            // three lines, and a null list leaves only the first line.
            StringBuilder extra = new StringBuilder("已售" + item.getSell_num());
            if (item.getList() != null) {
                for (DdqNewListBean.ListBean sub : item.getList()) {
                    extra.append("\n+ ").append(sub.getTitle()).append(" ¥").append(sub.getPrice());
                }
            }
            holder.bind(item.getTitle(), item.getPrice(), item.getCoupon_value(), extra.toString());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    public DdqListPresenter(DdqListView view) {
        this.view = view;
    }

    @Override
    public void updatePosition(int position) {
        // Uses items.size() as the total, so it counts top-level items, not grouped goods.
        LoadStates.showPosition(view.getParentRelativeLayout(), view.getHeaderTitle(), view.getHeaderSubtitle(),
                position, items.size());
    }

    @Override
    public void initList() {
        view.getRecyclerGoodsList().setAdapter(adapter);
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reload after an error passes 70004, where the other pages' reloads pass
                // 70002.
                loadData(70004);
            }
        });
    }

    @Override
    public void loadData(int code) {
        LoadStates.begin(code, view.getLinearLoading(), view.getLinearErrorReload());
        // The round value is put into the query unescaped.
        ApiClient.get("round?round=" + view.getRushBuyRound().getRound(), DdqNewDataBean.class,
                new LoadStates.Loader<DdqNewDataBean>(view.getLinearLoading(), view.getLinearErrorReload(),
                        view.getRelativeEmptyBase(), view.getSwipeToLoadLayout()) {
                    @Override
                    protected int show(DdqNewDataBean data) {
                        // Clearing before adding keeps items equal to the latest response alone.
                        items.clear();
                        items.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                        return items.size();
                    }
                });
    }
}
