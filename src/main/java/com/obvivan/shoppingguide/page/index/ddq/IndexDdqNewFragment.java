/*
 * Fragment for one tab page, driven by IndexDdqPresenterImpl through the DdqViewProvider getters.
 * initRootView inflates the layout and caches header, footer and app bar views, and the @Bind
 * fields hold the tab bar, indicator, pager, loading view and error views. Loading starts in
 * lazyLoad, which runs only once the page is both visible and prepared, and only while the pager
 * has no adapter. Visibility changes start and end page tracking with three analytics services.
 * The app bar's latest offset is kept in a static field shared by every instance.
 */
package com.obvivan.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.KeyEvent;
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

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.obvivan.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.obvivan.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.obvivan.shoppingguide.ui.widget.HackyViewPager;
import com.obvivan.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.obvivan.shoppingguide.util.PageTracker;
import com.obvivan.shoppingguide.util.log.LogUtil;
import com.xckj.stat.sdk.agent.StatAgent;

public class IndexDdqNewFragment extends BaseChildFragment implements DdqViewProvider {
    /**
     * Each instance keeps the views of its own initRootView; its round pages reach them through
     * the getters.
     */
    private RelativeLayout relativeTopLayout;
    private LinearLayout linearHeader;
    private LinearLayout linearBottom;
    private TextView textViewTitle, textViewSubtitle;
    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    /**
     * Static, so every instance writes to the same value, and whichever listener fired last wins.
     * AppBarLayout reports 0 when fully expanded and a negative value as it collapses.
     */
    public static int appBarOffset = 0;

    public RelativeLayout getParentRelativeLayout() {
        return relativeTopLayout;
    }

    public LinearLayout getBottomLinearLayout() {
        return linearBottom;
    }

    public CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public LinearLayout getHeaderLinearLayout() {
        return linearHeader;
    }

    public TextView getHeaderTitle() {
        return textViewTitle;
    }

    public TextView getHeaderSubtitle() {
        return textViewSubtitle;
    }

    // The back key is not consumed here; every other key is.
    public static boolean shouldConsumeKey(int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                return true;
        }
    }

    @Bind(R.id.tp)
    RelativeLayout relativeTabBac;
    @Bind(R.id.su)
    RecyclerIndicatorView recIndicator;
    @Bind(R.id.a3x)
    HackyViewPager viewpager;
    @Bind(R.id.nv)
    LinearLayout linearLoading;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.xc)
    TextView tvErrorReminder;
    @Bind(R.id.ag)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;


    /**
     * Null until initPresenter runs; lazyLoad dereferences it.
     */
    private IndexDdqPresenter presenter;

    /**
     * The tag goes into the argument bundle under the key "tag", so it stays with the fragment
     * when the system recreates it.
     */
    public static IndexDdqNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexDdqNewFragment fragment = new IndexDdqNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the DdqViewProvider, so the presenter reaches views only through
        // the getters below.
        presenter = new IndexDdqPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        // The load needs both visibility and a finished initView. initView calls this again after
        // it sets isPrepared, so whichever of the two comes last starts the load.
        if (isVisibleToUser && isPrepared) {
            try {
                // A pager that already has an adapter is treated as loaded, so becoming visible
                // again does not reload it.
                if (viewpager.getAdapter() == null && viewpager != null) {
                    presenter.loadData();
                }
            } catch (Exception e) {
                // Any exception from the load is logged and swallowed, so the page stays in
                // whatever state it had reached.
                LogUtil.log("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        StatService.onPageStart(getActivity(), "哚哚抢");
        // The StatAgent page name is prefixed with the class's simple name, while the other two
        // trackers get the bare page name.
        StatAgent.onPageStart(getClass().getSimpleName() + "_哚哚抢");
        PageTracker.trackPage(getContext(), "哚哚抢");
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Page end is reported only while isPageStarted is set, which keeps end events paired with
        // a start.
        if (isPageStarted) {
            StatService.onPageEnd(getActivity(), "哚哚抢");
            StatAgent.onPageEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflayer, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflayer, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        // Remember the latest vertical offset of the app bar.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                appBarOffset = i;
            }
        });
        // isPrepared must be set before lazyLoad, or the load would be skipped.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container supplies layout parameters only and the fragment
        // framework adds the view itself.
        rootView = inflater.inflate(R.layout.bf, container, false);
        // initView uses appBarLayout, so these lookups must have run before it. The getters return
        // null until then.
        relativeTopLayout = rootView.findViewById(R.id.t3);
        linearHeader = rootView.findViewById(R.id.m2);
        linearBottom = rootView.findViewById(R.id.m3);
        textViewTitle = rootView.findViewById(R.id.xj);
        textViewSubtitle = rootView.findViewById(R.id.xk);
        coordinatorLayout = rootView.findViewById(R.id.b6);
        appBarLayout = rootView.findViewById(R.id.x);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every @Bind field, so getViewPager, getIndicatorView and the other bound getters
        // return null after the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public RelativeLayout getHeaderRelativeLayout() {
        // Returns the bound tab background view, not the relativeTopLayout that
        // getParentRelativeLayout returns.
        return relativeTabBac;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public RecyclerIndicatorView getIndicatorView() {
        return recIndicator;
    }


    @Override
    public LinearLayout getBottomLayout() {
        // Returns the same view as getBottomLinearLayout.
        return linearBottom;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

}
