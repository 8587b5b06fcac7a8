/*
 * Shows the goods list for one rush-buy round inside a host IndexDdqNewFragment and hands loading
 * to a DdqListPresenter. newInstance stores the round in the arguments, and initRootView inflates
 * the layout and reads the round back. onCreateView then binds the views, and initView sets up the
 * recycler and marks the page prepared. lazyLoad builds the list and starts loading once the page
 * is both visible and prepared, while the recycler has no adapter yet. Pull-to-refresh reloads
 * through the presenter, and downward drags first expand the host's collapsed app bar.
 */
package com.obvivan.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.model.RushBuyRoundBean;
import com.obvivan.shoppingguide.page.index.ddq.presenter.DdqListPresenter;
import com.obvivan.shoppingguide.page.index.ddq.presenter.IDdqListPresenter;
import com.obvivan.shoppingguide.ui.fragment.base.BaseFragment;
import com.obvivan.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.obvivan.shoppingguide.util.PageTracker;
import com.obvivan.shoppingguide.util.common.LoadStates;
import com.obvivan.shoppingguide.util.log.LogUtil;
import com.obvivan.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * List page for one rush-buy round. The presenter reaches every view through the DdqListView
 * getters. Several getters read the views of the IndexDdqNewFragment that hosts this page, so that
 * fragment must already be set up.
 */
public class IndexDdqNewListFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, DdqListView {
    /**
     * 页面状态标记
     */
    public static int pageVisible = 0;


    /**
     * The bound fields are package-private so the ViewBinder in this package can assign them. They
     * are null outside the span from onCreateView to onDestroyView.
     */
    @Bind(R.id.vh)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.ve)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    // 错误界面提示内容
    @Bind(R.id.xc)
    TextView tvErrorReminder;
    // 重新加载按钮
    @Bind(R.id.ag)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    @Bind(R.id.nv)
    LinearLayout linearLoading;
    @Bind(R.id.t2)
    RelativeLayout relativeEmptyBase;

    /**
     * The field starts as an empty bean, so the null check in onVisible has an object to call.
     * initRootView then replaces it with the round taken from the arguments.
     */
    private RushBuyRoundBean rushBuyRound = new RushBuyRoundBean();

    private int pendingFlag = 0;
    private IDdqListPresenter presenter;
    /**
     * initView creates this manager, and lazyLoad reads the first visible position from it. It is
     * null before initView runs.
     */
    private LinearLayoutManager layoutManager;

    /**
     * SwipeToLoadLayout calls this on a pull-down, because initView registers this fragment as its
     * refresh listener.
     */
    @Override
    public void onRefresh() {
        presenter.loadData(LoadStates.REFRESH);
    }

    @Override
    public void onResume() {
        super.onResume();
        // pageVisible is static, so every instance shares it: it holds 0 after the latest resume
        // and 1 after the latest pause of any instance.
        pageVisible = 0;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (isVisibleToUser) {
            if (rushBuyRound.getRound_show() != null) {
            }
        }
    }

    /**
     * 判断条件 界面显示以及初始化完毕
     */
    @Override
    protected void lazyLoad() {
        // initView sets isPrepared and then calls this method, so a page that is already visible
        // by then loads at once.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }
        // The position is reset to 1 first. When the list already has an adapter, the first
        // visible item replaces it; for example, 7 when rows 7 onward are on screen.
        presenter.updatePosition(1);

        // With no adapter the list has not been built, so initList runs before the first loadData.
        // With an adapter in place, only the position is updated and nothing is reloaded.
        if (recyclerGoodsList.getAdapter() == null) {
            // Without an activity nothing is built and the adapter stays null, so a later lazyLoad
            // call takes this branch again.
            if (activity != null) {
                presenter.initList();
                presenter.loadData(70004);
            }
        } else {
            presenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
        }
    }

    @Override
    protected void initView() {
        recyclerGoodsList.setHasFixedSize(true);
        // The layout manager must exist before lazyLoad runs on the next lines, because lazyLoad
        // may call findFirstVisibleItemPosition on it.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10018, 15));
        // lazyLoad runs before the refresh listener is registered, so the first load never comes
        // through onRefresh.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The listener returns false, so every event still reaches the swipe layout's own
        // handling. The listener only adjusts the app bar and whether refresh is enabled.
        mSwipeToLoadLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates are used, so the offsets do not change when the views
                // under the finger move.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {//判断当前事件类型
                    case MotionEvent.ACTION_MOVE://拖动事件
                        // Each move is measured from the last point of this drag, which
                        // ACTION_DOWN starts.
                        int offsetX = x - lastTouchX;//当前改变量
                        int offsetY = y - lastTouchY;
                        lastTouchX = x;//重新记录上次点位坐标
                        lastTouchY = y;
                        // A positive offsetY means the finger moved down. For example, last y 400
                        // and current y 430 give offsetY 30. If the host's appBarOffset is
                        // negative, the bar is expanded with animation and refresh is turned off,
                        // so the drag opens the bar instead of refreshing. Once the offset is not
                        // negative, refresh is turned back on. Upward moves leave the refresh
                        // setting unchanged.
                        if (offsetY > 0) {
                            if (IndexDdqNewFragment.appBarOffset < 0) {
                                ((IndexDdqNewFragment) getParentFragment()).appBarLayout.setExpanded(true, true);
                                mSwipeToLoadLayout.setRefreshEnabled(false);
                            } else {
                                mSwipeToLoadLayout.setRefreshEnabled(true);
                            }
                        }

                        LogUtil.print("IndexDdqNewListFragment--mSwipeToLoadLayout-offsetY-->" + offsetY);
                        break;
                    // ACTION_DOWN starts the reference point, so the first move of a drag is
                    // measured from where the finger landed.
                    case MotionEvent.ACTION_DOWN:
                        lastTouchX = x;
                        lastTouchY = y;
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its DdqListView. onRefresh and lazyLoad both
        // call the presenter, so this must have run before either of them.
        presenter = new DdqListPresenter(this);
    }

    @Override
    public Activity getAttachedActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRushBuyRound() {
        return rushBuyRound;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getRelativeEmptyBase() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getParentRelativeLayout() {
        // The getters that delegate to the host cast getParentFragment to IndexDdqNewFragment.
        // They throw if this fragment is nested in any other parent, or in none.
        return ((IndexDdqNewFragment) getParentFragment()).getParentRelativeLayout();
    }

    @Override
    public LinearLayout getHeaderLinearLayout() {
        return ((IndexDdqNewFragment) getParentFragment()).getHeaderLinearLayout();
    }

    @Override
    public LinearLayout getBottomLinearLayout() {
        return ((IndexDdqNewFragment) getParentFragment()).getBottomLinearLayout();
    }

    @Override
    public TextView getHeaderTitle() {
        return ((IndexDdqNewFragment) getParentFragment()).getHeaderTitle();
    }

    @Override
    public TextView getHeaderSubtitle() {
        return ((IndexDdqNewFragment) getParentFragment()).getHeaderSubtitle();
    }

    /**
     * These fields keep the previous touch point between events, so each ACTION_MOVE can compute
     * its change from them.
     */
    int lastTouchY = 0;
    int lastTouchX = 0;

    /**
     * 创建fragment
     */
    public static IndexDdqNewListFragment newInstance(RushBuyRoundBean rushBuyRoundBean) {
        // The key "rushBuyRound" must match the one initRootView reads. Creating the fragment
        // without this method leaves getArguments null, and initRootView then fails.
        Bundle bundle = new Bundle();
        bundle.putSerializable("rushBuyRound", rushBuyRoundBean);
        IndexDdqNewListFragment fragment = new IndexDdqNewListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The root view is built by super first. The fields stay bound until onDestroyView() unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound field through the ViewBinder, so nothing may use
        // those views after this point.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting pageVisible to 1 here pairs with onResume setting it back to 0.
        pageVisible = 1;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisibleToUser) {
            if (rushBuyRound.getRound_show() != null) {
                // The page view is recorded only while visible and only when the round has a
                // round_show value.
                PageTracker.trackPage(getContext(), "\u549a\u549a\u62a2");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container. The host attaches rootView,
        // and the ButterKnife bind in onCreateView binds the views inside it.
        rootView = inflater.inflate(R.layout.bg, container, false);
        rushBuyRound = (RushBuyRoundBean) getArguments().getSerializable("rushBuyRound");
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        // Like the other delegating getters, this one returns the host's view, so the presenter
        // can work on layout that lies outside this fragment.
        return ((IndexDdqNewFragment) getParentFragment()).getCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return ((IndexDdqNewFragment) getParentFragment()).getAppBarLayout();
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        // The loading and error-reload views belong to this fragment's own layout, unlike the
        // header and app bar views, which come from the host.
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }
}
