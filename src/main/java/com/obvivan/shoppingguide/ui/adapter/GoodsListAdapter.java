/*
 * Shows NormGoodsBean items in RecyclerView rows inflated from item_goods, one row for each entry
 * of the adapter's own list. setGoods replaces that list and empties any selection. setSelectable
 * turns the check boxes on or off by creating or dropping the id set that check changes write
 * into. onBindViewHolder formats price and coupon with money, and builds the extra line from rank,
 * sales and the invalid flag.
 */
package com.obvivan.shoppingguide.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.model.NormGoodsBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The goods list of every goods page: image, title, price, coupon and sales of each item. A ranked
 * list also shows each item's rank; a selectable list (favourites' manage mode) shows a check box.
 */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView title;
        final TextView price;
        final TextView coupon;
        final TextView extra;

        public ViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
            check = itemView.findViewById(R.id.goods_check);
            title = itemView.findViewById(R.id.goods_title);
            price = itemView.findViewById(R.id.goods_price);
            coupon = itemView.findViewById(R.id.goods_coupon);
            extra = itemView.findViewById(R.id.goods_extra);
        }

        public void bind(String titleText, String priceText, String couponText, String extraText) {
            title.setText(titleText);
            price.setText("¥" + priceText);
            coupon.setText("券 " + couponText + "元");
            extra.setText(extraText);
        }
    }

    private static final DecimalFormat MONEY = new DecimalFormat("0.##");

    private final List<NormGoodsBean> goods = new ArrayList<>();
    private final boolean ranked;
    // The ids of the selected items while the list is selectable, else null.
    private Set<String> selected;

    /**
     * Gives at most two decimals and no trailing zeros: 12.0 gives "12", 9.90 gives "9.9" and
     * 3.456 gives "3.46".
     */
    public static String money(double value) {
        return MONEY.format(value);
    }

    public GoodsListAdapter(boolean ranked) {
        this.ranked = ranked;
    }

    public void setGoods(List<NormGoodsBean> list) {
        goods.clear();
        // The entries are copied into the adapter's list, so later changes to the caller's list do
        // not reach the rows.
        goods.addAll(list);
        // Old ids could name items that are no longer listed, so each new list starts with nothing
        // selected.
        if (selected != null) {
            selected.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy; changes made through it reach the rows only
     * after a notify call.
     */
    public List<NormGoodsBean> getGoods() {
        return goods;
    }

    public void setSelectable(boolean selectable) {
        // Each call makes a new empty set, so turning selection on again forgets earlier checks;
        // null hides the boxes in onBindViewHolder.
        selected = selectable ? new HashSet<String>() : null;
        notifyDataSetChanged();
    }

    public Set<String> getSelected() {
        return selected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NormGoodsBean item = goods.get(position);
        // For example, a ranked row at position 0 with sales 120 and invalid 1 shows "No.1  已售120
        // 已失效".
        holder.bind(item.getTitle(), money(item.getPrice()), money(item.getCoupon_value()),
                (ranked ? "No." + (position + 1) + "  " : "") + "已售" + item.getSales()
                        + (item.getInvalid() == 1 ? "  已失效" : ""));
        // A recycled holder still carries the listener of its previous item, so clearing it first
        // keeps setChecked below from writing into selected for that item.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setVisibility(selected != null ? View.VISIBLE : View.GONE);
        holder.check.setChecked(selected != null && selected.contains(item.getId()));
        // This is set after setChecked, so it reacts only to later taps; the box is visible only
        // while selected is non-null.
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selected.add(item.getId());
                } else {
                    selected.remove(item.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }
}
