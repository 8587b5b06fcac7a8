/*
 * Shows a favorites list screen and lets a FavoritePresenterImpl drive it through the FavoriteView
 * getters, which return the fragment's bound views. initRootView inflates the layout, onCreateView
 * binds the views onto the view returned by the base class, and initView marks the fragment
 * prepared, sets the title and starts the presenter's first load. After that, each onVisible
 * reloads with LoadStates.REFRESH, sends the user to login at most once, and records the page
 * under the title. Pull-to-refresh calls the same reload. presenter must be created by
 * initPresenter before initView or onVisible run, or those calls fail on null.
 */
package com.obvivan.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.page.favorite.FavoriteView;
import com.obvivan.shoppingguide.page.favorite.presenter.FavoritePresenter;
import com.obvivan.shoppingguide.page.favorite.presenter.FavoritePresenterImpl;
import com.obvivan.shoppingguide.page.personal.login.UserLoginActivity;
import com.obvivan.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.obvivan.shoppingguide.util.PageTracker;
import com.obvivan.shoppingguide.util.common.LoadStates;
import com.obvivan.shoppingguide.util.log.LogUtil;
import com.obvivan.shoppingguide.util.common.LoginUtil;

public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, FavoriteView {

    /**
     * Null until initPresenter runs; initView, onVisible and onRefresh all dereference it without
     * a check.
     */
    private FavoritePresenter presenter;
    protected d.h.b_2 viewHelper;


    // 标题
    private String title = "Title";


    // 登录状态
    private boolean loginChecked = false;


    /**
     * 未登录，弹出登录
     */
    private void checkLoginStatus() {
        if (!loginChecked) {
            if (!LoginUtil.isLoggedIn(getContext())) {
                // Started from the host activity, so getActivity() must be non-null here; it is
                // only called from onVisible after isPrepared is set.
                Intent i = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(i);
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }

    /**
     * Stores the tag under the key "tag" in the arguments Bundle; nothing in this class reads it
     * back.
     */
    public static IndexCollectFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexCollectFragment indexCollectFragment = new IndexCollectFragment();
        indexCollectFragment.setArguments(bundle);

        return indexCollectFragment;
    }

    /**
     * Fields are package-private so IndexCollectFragment$$ViewBinder, in the same package, can
     * assign them; each id must match that binder's lookup.
     */
    @Bind(R.id.lj)
    LinearLayout linear_collect_manage;
    @Bind(R.id.ws)
    TextView tv_collect_manage;
    @Bind(R.id.nc)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.nb)
    LinearLayout linear_invalid_base;
    @Bind(R.id.aw)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.wr)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.wo)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.wq)
    TextView tv_collect_invalid_num;
    @Bind(R.id.wp)
    TextView tv_collect_invalid_bracket2;
    @Bind(R.id.l9)
    LinearLayout linear_all_base;
    @Bind(R.id.l_)
    LinearLayout linear_all_cbx;
    @Bind(R.id.av)
    CheckBox checkbox_collect_all;
    @Bind(R.id.wn)
    TextView tv_collect_all_remind;
    @Bind(R.id.wk)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.wm)
    TextView tv_collect_all_num;
    @Bind(R.id.wl)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.li)
    LinearLayout linear_collect_delete;
    @Bind(R.id.ns)
    LinearLayout linearRightBack;
    @Bind(R.id.vh)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.ve)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.t3)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.m2)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.xj)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.xk)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.m3)
    LinearLayout linearFloatBtnToTop;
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
    @Bind(R.id.bq)
    TextView tvLoadingMessage;
    @Bind(R.id.xz)
    TextView tvGoodsListTitle;

    @Bind(R.id.o3)
    LinearLayout linear_not_login;
    @Bind(R.id.al)
    TextView btn_to_login;

    /**
     * This and the other FavoriteView getters return bound views, so they return null before
     * onCreateView binds and after onDestroyView unbinds.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the view, so the presenter reaches the widgets only through the
        // getters below.
        presenter = new FavoritePresenterImpl(this);
    }

    @Override
    public TextView getTvLoadingMessage() {
        return tvLoadingMessage;
    }

    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    protected void lazyLoad() {
        // This does nothing until initView has set isPrepared and isVisibleToUser is already true.
        if (isVisibleToUser && isPrepared) {
            try {
                isVisibleToUser = true;
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }


    /**
     * Guarded by isPrepared, because presenter use and the bound views are only ready once
     * initView has run. The order is: reload, then login check, then page tracking under title.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (isPrepared) {
            presenter.loadData(LoadStates.REFRESH);
            LogUtil.debug("IndexPersonalFragment-onVisible->");
            // 如果未登录，跳转登录
            checkLoginStatus();
            // 统计
            PageTracker.trackPage(getContext(), title);
        }
    }

    @Override
    public TextView getTvCollectInvalidBracket1() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {
            LogUtil.debug("IndexPersonalFragment-onInvisible->");
        }
    }

    @Override
    public TextView getTvCollectInvalidNum() {
        return tv_collect_invalid_num;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view returned by the base class. Code that reads the @Bind fields,
        // such as initView, relies on running after this.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public LinearLayout getLinearCollectDelete() {
        return linear_collect_delete;
    }

    @Override
    public LinearLayout getLinearNotLogin() {
        return linear_not_login;
    }

    @Override
    protected void initView() {
        // Set first because lazyLoad at the end of this method checks it.
        isPrepared = true;
        // 初始化RefreshLayout
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // 设置标题
        title = "\u6211\u7684\u6536\u85cf";
        tvGoodsListTitle.setText(title);
        // init runs before the first load so the presenter is set up when loadData uses the views.
        presenter.init();
        // The first load passes the code 70002, unlike the LoadStates.REFRESH used by onVisible
        // and onRefresh.
        presenter.loadData(70002);
        lazyLoad();
    }

    @Override
    public LinearLayout getLinearAllBase() {
        return linear_all_base;
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container attaches rootView itself; inflating into it here
        // as well would add it twice.
        rootView = inflater.inflate(R.layout.be, container, false);
        viewHelper = new d.h.b_2();
    }

    @Override
    public LinearLayout getLinearInvalidCbx() {
        return linear_invalid_cbx;
    }

    @Override
    public TextView getTvCollectAllNum() {
        return tv_collect_all_num;
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super nulls every bound field through the ViewBinder; presenter calls
        // made after this find null views.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public TextView getTvCollectAllBracket2() {
        return tv_collect_all_bracket2;
    }

    @Override
    public void onRefresh() {
        // Called by SwipeToLoadLayout on pull-to-refresh through the listener registered in
        // initView, and uses the same REFRESH load as onVisible.
        presenter.loadData(LoadStates.REFRESH);
    }

    @Override
    public LinearLayout getLinearAllCbx() {
        return linear_all_cbx;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug("IndexPersonalFragment-onPause->");
    }

    @Override
    public TextView getTvCollectInvalidRemind() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getTvCollectAllBracket1() {
        return tv_collect_all_bracket1;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPrepared) {

        }
        LogUtil.debug("IndexPersonalFragment-onResume->");
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {


        }
    }

    @Override
    public TextView getTvCollectInvalidBracket2() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getLinearCollectManage() {
        return linear_collect_manage;
    }

    @Override
    public TextView getTvCollectManage() {
        return tv_collect_manage;
    }

    @Override
    public CheckBox getCheckboxCollectInvalid() {
        return checkbox_collect_invalid;
    }

    @Override
    public LinearLayout getLinearInvalidBase() {
        return linear_invalid_base;
    }

    @Override
    public CheckBox getCheckboxCollectAll() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getTvCollectAllRemind() {
        return tv_collect_all_remind;
    }
}
