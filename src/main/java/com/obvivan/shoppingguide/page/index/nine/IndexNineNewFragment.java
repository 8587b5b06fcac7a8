/*
 * Fragment whose view side feeds a NinePresenter: initRootView inflates the root layout, initView
 * adds the tab indicator, finds the header views and triggers the first load, and the presenter
 * reaches the views through the NineView getters. Data is requested once, while the ViewPager
 * still has no adapter, and later only through pull-to-refresh, which calls presenter.refresh. A
 * listener on the app bar keeps refresh enabled only while the bar's offset is not negative, and
 * writes that offset to a static field shared by every instance.
 */
package com.obvivan.shoppingguide.page.index.nine;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.page.index.nine.presenter.NinePresenterImpl;
import com.obvivan.shoppingguide.page.index.nine.presenter.NinePresenter;
import com.obvivan.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.obvivan.shoppingguide.ui.widget.HackyViewPager;
import com.obvivan.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.obvivan.shoppingguide.util.PageTracker;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * View side of the NinePresenter. Its category pages reach several of its views through the
 * getters, which give the views from this instance's initRootView and initView.
 */
public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, NineView {
    /**
     * Assigned in initView from the inflated indicator layout, so getTabLayout returns null before
     * initView runs.
     */
    private CustomTabLayout tabLayout;

    /**
     * Each instance keeps its own views here. onDestroyView does not clear them.
     */
    public SwipeToLoadLayout swipeToLoadLayout;
    /**
     * The header fields are filled in initView from rootView; their getters return null until
     * then.
     */
    private LinearLayout headerLeft;
    private LinearLayout headerRight;
    private RelativeLayout headerBase;
    private TextView headerTitle;
    private TextView headerSubtitle;
    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    /**
     * Static, so one value is shared by every instance and holds the offset from whichever
     * instance's listener ran last.
     */
    public static int appBarOffset = 0;

    @Bind(R.id.sx)
    RecyclerView recyclerNineNewNavigation;

    @Bind(R.id.vi)
    FrameLayout indicatorBase;

    @Bind(R.id.a3x)
    HackyViewPager viewpager;

    @Bind(R.id.nv)
    LinearLayout linearLoading;//Loading布局

    @Bind(R.id.eh)
    ImageView imageErrorReminder;//错误提醒图

    @Bind(R.id.xc)
    TextView tvErrorReminder;//错误提醒文字

    @Bind(R.id.ag)
    Button btnErrorReload;//重新加载按钮

    @Bind(R.id.ly)
    LinearLayout linearErrorReload;// 重新加载

    /**
     * Created in initPresenter with this fragment as its view.
     */
    NinePresenter presenter;

    public LinearLayout getHeaderLeft() {
        return headerLeft;
    }

    public RelativeLayout getHeaderBase() {
        return headerBase;
    }

    public LinearLayout getHeaderRight() {
        return headerRight;
    }

    public TextView getHeaderTitle() {
        return headerTitle;
    }

    public TextView getHeaderSubtitle() {
        return headerSubtitle;
    }

    /**
     * Returns true for every key code other than KEYCODE_BACK.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /**
     * Stores the tag under the key "tag" in the fragment's arguments.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void initPresenter() {
        presenter = new NinePresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true, so an early call returns without loading and the call at the
        // end of initView can start the load.
        if (isVisibleToUser && isPrepared) {
            try {
                // Once an adapter is set, later visibility changes do not load again; an exception
                // thrown in this block is caught and dropped, so lazyLoad returns normally.
                if (viewpager.getAdapter() == null) {
                    presenter.loadData(70002);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        StatAgent.onPageStart(getClass().getSimpleName() + "_" + "九块九");
        PageTracker.trackPage(getContext(), "9块9");
    }

    @Override
    protected void onVisibleStat() {
        super.onVisibleStat();
        // onPageEnd runs only when isPageStarted is true, which pairs it with the onPageStart call
        // made in onFirstVisible.
        if (isPageStarted) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public RecyclerView getNavigationRecyclerView() {
        return recyclerNineNewNavigation;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    /**
     * Depends on initRootView having already set swipeToLoadLayout and appBarLayout. Without that,
     * the calls below hit null.
     */
    @Override
    protected void initView() {
        // The layout is inflated with attachToRoot false and then added explicitly, so it is
        // attached once, using indicatorBase's layout params.
        indicatorBase.addView(LayoutInflater.from(getActivity()).inflate(R.layout.gr, indicatorBase, false));
        // The tab layout is looked up inside indicatorBase, so it must be part of the layout just
        // added.
        tabLayout = indicatorBase.findViewById(R.id.bs);
        tabLayout.setTabTextSize(14.0F, 14.0F);
        tabLayout.setScrollOffset(5);

        swipeToLoadLayout.setOnRefreshListener(this);
        // Refresh starts disabled; only the offset listener below enables it.
        swipeToLoadLayout.setRefreshEnabled(false);

        headerBase = rootView.findViewById(R.id.t3);
        headerLeft = rootView.findViewById(R.id.m2);
        headerRight = rootView.findViewById(R.id.m3);
        headerTitle = rootView.findViewById(R.id.xj);
        headerSubtitle = rootView.findViewById(R.id.xk);

        // pull-to-refresh is only allowed while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarOffset = verticalOffset;
                // For example, an offset of 0 enables refresh, while -120, after the bar has
                // scrolled up by 120, disables it.
                if (appBarOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });

        // The flag must be set before the call, or lazyLoad returns without loading.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills the views that initView uses. These must be assigned before initView
        // runs.
        rootView = inflater.inflate(R.layout.bj, container, false);
        swipeToLoadLayout = rootView.findViewById(R.id.ve);
        coordinatorLayout = rootView.findViewById(R.id.b6);
        appBarLayout = rootView.findViewById(R.id.x);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so the getters for them return null afterwards. The other view
        // fields keep their old references.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Refresh is handed to the presenter; this fragment does no loading of its own here.
        presenter.refresh();
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }
}
