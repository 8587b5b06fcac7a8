/*
 * Shows one home-page category's goods as a two-column grid that loads lazily once the page is
 * both visible and prepared, and reports page starts and ends to analytics. newInstance stores the
 * category id and title as string arguments, which initRootView reads back after inflating the
 * layout. initView configures the grid and triggers the first lazyLoad. The fragment acts as the
 * view interface for CategoryListPresenterImpl, which it builds in initPresenter and drives
 * through init, initList, loadGoods and updatePosition. Popup, header, title, footer and divider
 * views come from the IndexHomeFragment instance held in homeFragment.
 */
package com.obvivan.shoppingguide.page.index.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.page.index.home.presenter.CategoryListPresenter;
import com.obvivan.shoppingguide.page.index.home.presenter.CategoryListPresenterImpl;
import com.obvivan.shoppingguide.ui.fragment.base.BaseFragment;
import com.obvivan.shoppingguide.ui.widget.GoodsListOrderByView;
import com.obvivan.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.obvivan.shoppingguide.util.PageTracker;
import com.obvivan.shoppingguide.util.common.LoadStates;
import com.obvivan.shoppingguide.util.log.LogUtil;
import com.obvivan.shoppingguide.util.recycler.SpaceItemDecoration;
import com.xckj.stat.sdk.agent.StatAgent;

/**************************
 * 首页分类列表Fragment
 ****************************/

public class HomeCategoryFragment extends BaseFragment
        implements OnRefreshListener, com.bigkoo.convenientbanner.listener.OnItemClickListener, GoodsListPageViews {

    @Bind(R.id.vh)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.ve)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.rz)
    GoodsListOrderByView orderView;
    // 数据缺省提示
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

    private CategoryListPresenter presenter;
    private GridLayoutManager layoutManager;

    /**
     * A separate IndexHomeFragment created with this fragment. getRelativePopup, getLinearHeader,
     * getTextLeft, getTextRight, getLinearFooter and getEmptyView all forward to it, and
     * getEmptyView returns its divider.
     */
    IndexHomeFragment homeFragment = new IndexHomeFragment();

    // 页面跟踪
    private String categoryId = "";
    private String categoryName = "";

    /**
     * The int id becomes a string by concatenation, so an id of 12 is stored as "12"; initRootView
     * reads both values back under the same keys.
     */
    public static HomeCategoryFragment newInstance(String categoryTitle, int categoryId) {
        Bundle args = new Bundle();
        args.putString("category_id", "" + categoryId);
        args.putString("category_name", "" + categoryTitle);
        HomeCategoryFragment fragment = new HomeCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // 统计
        if (isPageStarted) {
            StatAgent.onPageEnd();
            StatService.onPageEnd(activity.getApplicationContext(),
                    categoryName);
        }
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared) {
            presenter.updatePosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.init();
                presenter.initList();
                presenter.loadGoods(70002);
            } else {
                presenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initView() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new
                SpaceItemDecoration(getActivity().getApplicationContext(),
                SpaceItemDecoration.TYPE_GRID, 5));
        // Pull-to-refresh gestures arrive in onRefresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // This is set only after the recycler and refresh listener are configured, because
        // lazyLoad depends on them.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new CategoryListPresenterImpl(this);
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getPageTag() {
        return categoryId;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getRelativePopup() {
        return homeFragment.getRelativeGridPopup();
    }

    @Override
    public LinearLayout getLinearHeader() {
        return homeFragment.getLinearHeader();
    }

    @Override
    public TextView getTextLeft() {
        return homeFragment.getTextTitleFirst();
    }

    @Override
    public TextView getTextRight() {
        return homeFragment.getTextTitleSecond();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = super
                .onCreateView(inflater, container, savedInstanceState);
        // Binding has to run on the view returned by super.onCreateView. Otherwise the fields stay null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public LinearLayout getLinearFooter() {
        return homeFragment.getLinearTodayPanel();
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderView;
    }


    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public View getEmptyView() {
        return homeFragment.getViewDivider();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // 统计
        StatAgent.onPageStart(
                "首页列表_" + categoryName);
        StatService.onPageStart(activity.getApplicationContext(),
                categoryName);
        PageTracker.trackPage(getContext(),
                categoryName);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initRootView(LayoutInflater inflater,
                                ViewGroup container,
                                Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must have been created
        // through newInstance, or these reads throw.
        rootView = inflater.inflate(R.layout.bu, container,
                false);
        // 获取分类id
        String tempTagId = getArguments().getString(
                "category_id");
        // An empty or missing value keeps the "" default instead of replacing it with null.
        if (!TextUtils.isEmpty(tempTagId)) {
            categoryId = tempTagId;
        }
        // 获取分类name
        String tempTagName = getArguments().getString(
                "category_name");
        if (!TextUtils.isEmpty(tempTagName)) {
            categoryName = tempTagName;
        }
        LogUtil.log("IndexTodayCategoryFragment_initRootView--" +
                "categoryID" + "-->" + categoryId);
        LogUtil.log("IndexTodayCategoryFragment_initRootView--" +
                "categoryName" + "-->" + categoryName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        presenter.loadGoods(LoadStates.REFRESH);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
