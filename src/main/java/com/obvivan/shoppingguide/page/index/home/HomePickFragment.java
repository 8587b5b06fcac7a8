/*
 * Shows the home page's picked-goods list as a two-column grid, loading it lazily once the page is
 * visible after setup, and reports visibility to analytics. initView reads the page name from the
 * arguments. initPresenter builds PickListPresenterImpl with this fragment as its
 * RecyclerPageViews, and lazyLoad either starts loading data or passes the current scroll
 * position. Header, popup, title, footer and divider views come from static getters on
 * IndexHomeFragment. A pull-to-refresh reloads this list, calls IndexHomeFragment.reloadToday, and
 * asks the hosting IndexActivity to refresh its home data and view.
 */
package com.obvivan.shoppingguide.page.index.home;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;
import com.obvivan.shoppingguide.page.index.home.presenter.PickListPresenter;
import com.obvivan.shoppingguide.page.index.home.presenter.PickListPresenterImpl;
import com.obvivan.shoppingguide.ui.fragment.base.BaseFragment;
import com.obvivan.shoppingguide.util.PageTracker;
import com.obvivan.shoppingguide.util.log.LogUtil;
import com.obvivan.shoppingguide.util.recycler.HomeSpaceItemDecoration;
import com.xckj.stat.sdk.agent.StatAgent;

/**************************
 * 首页精选Fragment
 ****************************/

public class HomePickFragment extends BaseFragment
        implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener,
        OnRefreshListener, RecyclerPageViews {
    @Bind(R.id.vh)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.ve)
    SwipeToLoadLayout mSwipeToLoadLayout;

    // 数据缺省提示
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.xc)
    TextView tvErrorReminder;
    @Bind(R.id.ag)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;

    private PickListPresenter presenter;
    private GridLayoutManager layoutManager;
    // 页面跟踪
    private String pageName;

    /**
     * These are only set to true, in lazyLoad. The two booleans beside isDataRequested appear in
     * the lifecycle log lines.
     */
    private boolean isOtherBuyTimerStart = false;
    /**
     * This is true while visible. lazyLoad and onVisible set it, and onInvisible clears it.
     */
    private boolean isShowTop = false;
    // 数据已经请求
    private boolean isDataRequested = false;

    /**
     * Only the page name is stored here; initView copies it into pageName.
     */
    public static HomePickFragment newInstance(String pageName) {
        Bundle args = new Bundle();
        args.putString("page_name", pageName);
        HomePickFragment fragment = new HomePickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                  int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageSelected(int state) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        pageName = getArguments().getString("page_name");
        recyclerNewsArrival.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new HomeSpaceItemDecoration(getActivity().getApplicationContext(), 5));
        // lazyLoad runs before the refresh listener is attached, because the first load does not
        // use it.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        presenter = new PickListPresenterImpl(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getRelativePopup() {
        return IndexHomeFragment.getRelativeGridPopup();
    }

    @Override
    public LinearLayout getLinearHeader() {
        return IndexHomeFragment.getLinearHeader();
    }

    @Override
    public TextView getTextLeft() {
        return IndexHomeFragment.getTextTitleFirst();
    }

    @Override
    public TextView getTextRight() {
        return IndexHomeFragment.getTextTitleSecond();
    }

    @Override
    public LinearLayout getLinearFooter() {
        return IndexHomeFragment.getLinearTodayPanel();
    }

    @Override
    public View getViewDivider() {
        return IndexHomeFragment.getViewDivider();
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared) {
            presenter.updatePosition(1);
            isOtherBuyTimerStart = true;
            isDataRequested = true;
            isShowTop = true;
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.loadData();
            } else {
                presenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void onInvisible() {
        LogUtil.log("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->"
                + isShowTop + "_" + isOtherBuyTimerStart);
        super.onInvisible();
        isShowTop = false;
        if (isPageStarted && activity != null) {
            StatAgent.onPageEnd();
            StatService.onPageEnd(activity.getApplicationContext(), "首页");
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        LogUtil.log("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->"
                + isShowTop + "_" + isOtherBuyTimerStart);
        if (activity != null) {
            isShowTop = true;
            // 统计
            StatAgent.onPageStart(
                    "首页列表_精选");
            StatService.onPageStart(activity.getApplicationContext(), "首页");
            PageTracker.trackPage(getContext(),
                    pageName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->"
                + isShowTop + "_" + isOtherBuyTimerStart);
    }

    @Override
    protected void initRootView(LayoutInflater inflater,
                                ViewGroup container,
                                Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bv,
                container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        IndexHomeFragment.reloadToday();
        presenter.loadData();
        IndexActivity activity = ((IndexActivity) getActivity());
        activity.refreshHomeData();
        activity.refreshHomeView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->"
                + isShowTop + "_" + isOtherBuyTimerStart);
    }
}
