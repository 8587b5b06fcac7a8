/*
 * Drives the favourites page. init attaches the adapter and listeners once, loadData checks the
 * login and fetches the favourites, and load renders any favourites response into the list and the
 * manage bar's counts. The adapter owns both the goods and the selection set. select fills that
 * set in place, and the delete click sends it back to the server.
 */
package com.obvivan.shoppingguide.page.favorite.presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.model.NormGoodsBean;
import com.obvivan.shoppingguide.page.favorite.FavoriteView;
import com.obvivan.shoppingguide.page.personal.login.UserLoginActivity;
import com.obvivan.shoppingguide.ui.adapter.GoodsListAdapter;
import com.obvivan.shoppingguide.util.common.LoadStates;
import com.obvivan.shoppingguide.util.common.LoginUtil;

import java.util.List;
import java.util.Set;

/**
 * The user's favourites. Logged out, the page asks for a login instead. In manage mode the items
 * can be selected (all, or the invalid ones) and the selected ones deleted.
 */
public class FavoritePresenterImpl implements FavoritePresenter {

    private final FavoriteView view;
    private final GoodsListAdapter adapter = new GoodsListAdapter(false);

    public FavoritePresenterImpl(FavoriteView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getRecyclerGoodsList().setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
        view.getRecyclerGoodsList().setAdapter(adapter);
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error view's reload goes through loadData, so the login check runs again.
                loadData(70002);
            }
        });
        view.getLinearNotLogin().findViewById(R.id.al).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getHostActivity().startActivity(new Intent(view.getHostActivity(), UserLoginActivity.class));
            }
        });
        view.getLinearCollectManage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manage mode has no flag of its own: a null selection set in the adapter turns it
                // on, and any other set turns it off.
                setManageMode(adapter.getSelected() == null);
            }
        });
        view.getCheckboxCollectAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each checkbox passes its own new state. select then unchecks the other box, so
                // at most one stays checked.
                select(false, view.getCheckboxCollectAll().isChecked());
            }
        });
        view.getCheckboxCollectInvalid().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(true, view.getCheckboxCollectInvalid().isChecked());
            }
        });
        view.getLinearCollectDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Set<String> selected = adapter.getSelected();
                if (!selected.isEmpty()) {
                    // The ids are joined with commas in the set's iteration order, e.g. ids 3 and
                    // 7 give favorites/delete?ids=3,7. The response is shown as the new list, and
                    // this path skips the login check in loadData.
                    load(70002, "favorites/delete?ids=" + TextUtils.join(",", selected));
                }
            }
        });
    }

    @Override
    public void loadData(int code) {
        boolean loggedIn = LoginUtil.isLoggedIn(view.getHostActivity());
        view.getLinearNotLogin().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        if (loggedIn) {
            load(code, "favorites");
        } else {
            // Logged out, no request is made, and the pull-to-refresh spinner is stopped by hand.
            view.getSwipeToLoadLayout().setRefreshing(false);
        }
    }

    // Both paths answer the user's favourites.
    private void load(int code, String path) {
        view.getTvLoadingMessage().setText("加载中…");
        LoadStates.begin(code, view.getLinearLoading(), view.getLinearErrorReload());
        // The third Loader argument, which the category pages fill with their empty view, is null
        // here.
        ApiClient.get(path, NormGoodsBean.LIST_TYPE, new LoadStates.Loader<List<NormGoodsBean>>(view.getLinearLoading(),
                view.getLinearErrorReload(), null, view.getSwipeToLoadLayout()) {
            @Override
            protected int show(List<NormGoodsBean> data) {
                adapter.setGoods(data);
                view.getCheckboxCollectAll().setChecked(false);
                view.getCheckboxCollectInvalid().setChecked(false);
                int invalid = 0;
                for (NormGoodsBean goods : data) {
                    // The sum counts correctly only while each item's invalid is 0 or 1; e.g.
                    // flags 0, 1, 1 give a total of 3 and an invalid count of 2.
                    invalid += goods.getInvalid();
                }
                view.getTvCollectAllNum().setText(String.valueOf(data.size()));
                view.getTvCollectInvalidNum().setText(String.valueOf(invalid));
                return data.size();
            }
        });
    }

    private void setManageMode(boolean manage) {
        adapter.setSelectable(manage);
        view.getTvCollectManage().setText(manage ? R.string.manage_done : R.string.manage);
        // The all bar, the invalid bar and the delete bar are shown only in manage mode.
        int visibility = manage ? View.VISIBLE : View.GONE;
        view.getLinearAllBase().setVisibility(visibility);
        view.getLinearInvalidBase().setVisibility(visibility);
        view.getLinearCollectDelete().setVisibility(visibility);
        view.getCheckboxCollectAll().setChecked(false);
        view.getCheckboxCollectInvalid().setChecked(false);
    }

    // Selects every item, or only the invalid ones, when checked; clears the selection otherwise.
    private void select(boolean invalidOnly, boolean checked) {
        // The adapter's own set is changed in place, so the redraw below shows it. For example,
        // goods A (invalid 0) and B (invalid 1) give {B} for the invalid box, {A, B} for the all
        // box and an empty set when the box is unchecked.
        Set<String> selected = adapter.getSelected();
        selected.clear();
        for (NormGoodsBean goods : adapter.getGoods()) {
            if (checked && (!invalidOnly || goods.getInvalid() == 1)) {
                selected.add(goods.getId());
            }
        }
        (invalidOnly ? view.getCheckboxCollectAll() : view.getCheckboxCollectInvalid()).setChecked(false);
        adapter.notifyDataSetChanged();
    }
}
