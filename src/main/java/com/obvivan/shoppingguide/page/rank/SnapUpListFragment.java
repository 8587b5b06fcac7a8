/*
 * A ranking list page hosted by SnapUpNewActivity, driven by a SnapUpListPresenter that reaches
 * its views through the SnapUpView getters. The category id arrives as the "cid" argument and is
 * read back when the root view is inflated. initView sets up the list and marks the page prepared;
 * lazyLoad then starts loading only when the page is both visible and prepared. Header views
 * belong to the host activity and are reached through the activity reference stored in onAttach,
 * while list, loading, error and empty views come from this fragment's own ButterKnife binding.
 */
package com.obvivan.shoppingguide.page.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.page.rank.presenter.ListPresenter;
import com.obvivan.shoppingguide.page.rank.presenter.SnapUpListPresenter;
import com.obvivan.shoppingguide.ui.fragment.base.BaseFragment;
import com.obvivan.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.obvivan.shoppingguide.util.PageTracker;
import com.obvivan.shoppingguide.util.common.LoadStates;
import com.obvivan.shoppingguide.util.log.LogUtil;
import com.obvivan.shoppingguide.util.recycler.SpaceItemDecoration;

public class SnapUpListFragment extends BaseFragment implements
        OnRefreshListener,
        OnItemClickListener, SnapUpView {

    /**
     * Static, so every instance shares it: onPause sets it to 1 and onInvisible sets it
     * back to 0.
     */
    public static int pageVisible = 0;
    /**
     * Stays -1 until initRootView reads the "cid" argument.
     */
    private int categoryId = -1;// 当前加载的 Id
    /**
     * The host set in onAttach; the header getters return the views it found in its onCreate.
     */
    SnapUpNewActivity activity;
    /**
     * Not read or written by any method here.
     */
    private int loadedPage = 0;
    private LinearLayoutManager layoutManager;
    /**
     * Created in initPresenter and used by lazyLoad and onRefresh, so it must be set before either
     * one runs.
     */
    private ListPresenter presenter;

    /**
     * 布局容器
     */
    @Bind(R.id.vh)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.ve)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.xc)
    TextView tvErrorReminder;
    @Bind(R.id.ag)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    @Bind(R.id.nv)
    LinearLayout linearLoading;
    @Bind(R.id.t2)
    RelativeLayout relativeEmptyBase;

    /**
     * 新建实例
     *
     * @param cid 类别id
     * @return 页面实例
     */
    public static SnapUpListFragment newInstance(int cid) {
        // The key "cid" must match the one initRootView reads back with getInt.
        Bundle bundle = new Bundle();
        // 传递当前分类 Id 数据
        bundle.putSerializable("cid", cid);
        SnapUpListFragment fragment = new SnapUpListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // Both branches record the same page label; only a prepared page also logs the category
        // id.
        if (isPrepared) {
            PageTracker.trackPage(getContext(), "榜单");
            LogUtil.log("SnapUpListFragment_onVisible---->" + categoryId);
        } else {
            PageTracker.trackPage(getContext(), "榜单");
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        pageVisible = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        pageVisible = 1;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (isPrepared) {
        }

    }

    /**
     * 当加载的 view 时真实加载数据
     */
    @Override
    protected void lazyLoad() {
        // The log tag names another fragment, but the value printed is this page's visibility
        // flag.
        LogUtil.log("IndexDdqListFragment_lazyLoad--isVisible-->" + isVisibleToUser);
        // Both flags must hold. A page made visible before initView, or prepared while hidden,
        // loads nothing here.
        if (isVisibleToUser && isPrepared) {
            // The position starts at 1 on each call and is replaced below when the list already
            // has an adapter.
            presenter.setPosition(1);
            // A missing adapter marks the first load. Later visible calls skip init and loadData
            // and only pass the scroll position.
            if (recyclerGoodsList.getAdapter() == null) {
                // The presenter receives the host activity through getHostActivity, so it starts
                // only while getActivity is non-null.
                if (getActivity() != null) {
                    presenter.init();
                    presenter.loadData(70004);
                }
            } else {
                // Uses the layout manager made in initView; findFirstVisibleItemPosition gives -1
                // when no item is shown.
                presenter.setPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }


    @Override
    protected void initView() {

        // The layout manager must exist before lazyLoad runs below, because its else branch reads
        // it.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        // 自定义的分隔线
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(),
                10014, 5));
        // 设置页面可以用
        isPrepared = true;
        // Prepared is set just above, so this call passes the isPrepared half of the check when
        // the page is already visible.
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The listener is registered, but swipe refresh starts disabled.
        mSwipeToLoadLayout.setRefreshEnabled(false);
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getHeaderLayout() {
        // Reads from the host saved in onAttach. These header getters give null if called before
        // the host's onCreate has found the views.
        return activity.getHeaderBase();
    }

    @Override
    public TextView getHeaderTitleView() {
        return activity.getHeaderTitle();
    }

    @Override
    public TextView getHeaderSubtitleView() {
        return activity.getHeaderSubtitle();
    }

    @Override
    public void initPresenter() {
        presenter = new SnapUpListPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields through SnapUpListFragment$$ViewBinder. Any field used before
        // this line is still null.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * List item clicks have no effect here.
     */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity, so
        // SnapUpNewActivity is the only valid host.
        activity = (SnapUpNewActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bt, container, false);
        // 获得 fragment 传递来的 id
        categoryId = getArguments().getInt("cid");
    }

    /**
     * 获得 BetterRecyclerView
     *
     * @return BetterRecyclerView
     */
    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public int getCid() {
        return categoryId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so presenter calls that reach these views after this point get
        // null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Reloads through the same presenter entry as the first load, with LoadStates.REFRESH in
        // place of the initial value.
        presenter.loadData(LoadStates.REFRESH);
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getEmptyBaseLayout() {
        return relativeEmptyBase;
    }

    @Override
    public LinearLayout getHeaderLeftLayout() {
        return activity.getHeaderLeft();
    }

    @Override
    public LinearLayout getHeaderRightLayout() {
        return activity.getHeaderRight();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingView() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }
}
