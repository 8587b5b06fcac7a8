/*
 * Shows one category's goods in a vertical list, fetched by a SnapUpListPresenter from the nine
 * path plus this page's cid. Loading waits until the page is both laid out and visible, and later
 * visits only push the first visible position to the header views. The header views and the swipe
 * layout all come from the parent IndexNineNewFragment, so this page must sit inside one.
 */
package com.obvivan.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.page.rank.SnapUpView;
import com.obvivan.shoppingguide.page.rank.presenter.ListPresenter;
import com.obvivan.shoppingguide.page.rank.presenter.SnapUpListPresenter;
import com.obvivan.shoppingguide.ui.fragment.base.BaseFragment;
import com.obvivan.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.obvivan.shoppingguide.util.common.LoadStates;

/**
 * A page of the 9.9 tab: one category's goods priced 9.9 or less. Its float counter is the 9.9
 * tab's, and pull-to-refresh is the tab's own, which ends when this page has reloaded.
 */
public class NineListFragment extends BaseFragment implements OnRefreshListener, SnapUpView {

    private ListPresenter presenter;
    private LinearLayoutManager layoutManager;
    private BetterRecyclerView recyclerGoodsList;

    /**
     * The cid rides in the fragment arguments, which getCid reads back, so it survives the system
     * re-creating the fragment.
     */
    public static NineListFragment newInstance(int cid) {
        Bundle bundle = new Bundle();
        bundle.putInt("cid", cid);
        NineListFragment fragment = new NineListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        // Appending the cid gives the list path, e.g. cid 12 fetches nine?cid=12.
        presenter = new SnapUpListPresenter(this, "nine?cid=");
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bg, container, false);
        recyclerGoodsList = rootView.findViewById(R.id.vh);
    }

    @Override
    protected void initView() {
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        ((SwipeToLoadLayout) rootView.findViewById(R.id.ve)).setRefreshEnabled(false);
        // isPrepared is set before lazyLoad is called, since lazyLoad does nothing until the views
        // above exist; if the page is already visible it loads now.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared) {
            // A missing adapter means this page has never loaded: init attaches the adapter and
            // wires the reload button, then the first load runs with code 70004, the same code
            // that button uses.
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.init();
                presenter.loadData(70004);
            } else {
                // On later visits the list is kept and only the header views are redrawn for the
                // first visible row.
                presenter.setPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    public void onRefresh() {
        // Reloads with the REFRESH code and skips lazyLoad's visibility check.
        presenter.loadData(LoadStates.REFRESH);
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getHeaderLayout() {
        // The parent must be an IndexNineNewFragment or this cast throws ClassCastException; the
        // other header getters and getSwipeToLoadLayout share that rule.
        return ((IndexNineNewFragment) getParentFragment()).getHeaderBase();
    }

    @Override
    public TextView getHeaderTitleView() {
        return ((IndexNineNewFragment) getParentFragment()).getHeaderTitle();
    }

    @Override
    public TextView getHeaderSubtitleView() {
        return ((IndexNineNewFragment) getParentFragment()).getHeaderSubtitle();
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public int getCid() {
        return getArguments().getInt("cid");
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return ((IndexNineNewFragment) getParentFragment()).swipeToLoadLayout;
    }

    @Override
    public RelativeLayout getEmptyBaseLayout() {
        return rootView.findViewById(R.id.t2);
    }

    @Override
    public LinearLayout getHeaderLeftLayout() {
        return ((IndexNineNewFragment) getParentFragment()).getHeaderLeft();
    }

    @Override
    public LinearLayout getHeaderRightLayout() {
        return ((IndexNineNewFragment) getParentFragment()).getHeaderRight();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return rootView.findViewById(R.id.ly);
    }

    @Override
    public LinearLayout getLoadingView() {
        return rootView.findViewById(R.id.nv);
    }

    @Override
    public Button getErrorReloadButton() {
        return rootView.findViewById(R.id.ag);
    }
}
