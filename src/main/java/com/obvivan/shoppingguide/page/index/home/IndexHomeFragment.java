/*
 * Runs the home page: a tab strip over a view pager of category pages, a drop-down classify grid
 * that can pick a page, a search bar and a footprint entry, and page-visibility statistics.
 * initRootView inflates the layout into static fields, ButterKnife fills the annotated fields in
 * onCreateView, and initView builds the tab strip, starts the presenter and attaches the listeners
 * using both sets of views. The open or closed state of the classify overlay lives in deployState
 * and changes only through toggleDeploy, which the instance clicks and the static handlePush and
 * handleBackKey all share. onDestroyView unbinds the annotated fields and resets the stored
 * category id and the push flag.
 */
package com.obvivan.shoppingguide.page.index.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.data.store.CategoryIdStore;
import com.obvivan.shoppingguide.model.db.Today_Classify;
import com.obvivan.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;
import com.obvivan.shoppingguide.page.index.home.presenter.HomePresenter;
import com.obvivan.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.obvivan.shoppingguide.ui.widget.DragFloatView;
import com.obvivan.shoppingguide.ui.widget.HackyViewPager;
import com.obvivan.shoppingguide.ui.widget.MyGridView;
import com.obvivan.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.obvivan.shoppingguide.util.PageTracker;
import com.obvivan.shoppingguide.util.common.DensityUtil;
import com.obvivan.shoppingguide.util.log.LogUtil;
import com.xckj.stat.sdk.agent.StatAgent;

import java.util.List;

/**
 * Home page fragment. The presenter and most views are static fields so the static helpers
 * (handlePush, handleBackKey, reloadToday, toggleDeploy) can reach them without an instance. They
 * hold whatever the latest initRootView call inflated.
 */
public class IndexHomeFragment extends BaseChildFragment implements View.OnClickListener, HomeFragmentViews {

    /**
     * Callback for visibility changes; onVisible passes true and onInvisible passes false, each
     * only when a listener has been set.
     */
    public interface VisibilityListener {
        void onVisibilityChange(boolean visibility);
    }

    /**
     * Set by handlePush and cleared again in onDestroyView().
     */
    public static boolean pushPending = false;

    private VisibilityListener visibilityListener;
    /**
     * Static so the static helpers can call it; initPresenter replaces it with one built on this
     * fragment, so it serves whichever instance called initPresenter last.
     */
    private static HomePresenter presenter;

    private CustomTabLayout tabLayout;
    public static HackyViewPager viewPager;
    private static LinearLayout linearOverlay;
    private static ImageView imageArrow;
    private static MyGridView gridClassify;
    private static TextView textHint;
    private static View viewOverlayTouch;
    private static TextView textTitleFirst;
    private static TextView textTitleSecond;
    private static LinearLayout linearHeader;
    private static LinearLayout linearTodayPanel;
    private static RelativeLayout relativeGridPopup;
    private static LinearLayout linearBottom;
    private static View viewBackground;
    private static Animation animationIn;
    private static Animation animationOut;
    private static Animation animationHide;
    // 0: classify panel hidden, 1: classify panel shown
    private static int deployState;

    @Bind(R.id.ql)
    LinearLayout linearTitleSearchBac;
    @Bind(R.id.a1n)
    TextView tvTitleSearchDesc;
    @Bind(R.id.qi)
    LinearLayout linearTitleFoot;
    @Bind(R.id.qu)
    LinearLayout linearTodayDeploy;
    @Bind(R.id.vi)
    FrameLayout tab;
    @Bind(R.id.qd)
    LinearLayout linearTab;
    @Bind(R.id.qe)
    LinearLayout linear_tab_pick;
    @Bind(R.id.a28)
    TextView tv_tab_pick;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.xc)
    TextView tvErrorReminder;
    @Bind(R.id.ag)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    @Bind(R.id.c9)
    DragFloatView dragFloatViewBase;
    @Bind(R.id.m4)
    LinearLayout linearFloatClose;
    @Bind(R.id.ei)
    ImageView imageFloatContent;
    @Bind(R.id.a3h)
    View viewCutLineIndicator;

    /**
     * The static getters hand out the views from the latest initRootView, and each returns null
     * until that method has run.
     */
    public static View getViewDivider() {
        return viewBackground;
    }

    public static RelativeLayout getRelativeGridPopup() {
        return relativeGridPopup;
    }

    public static LinearLayout getLinearHeader() {
        return linearHeader;
    }

    public static TextView getTextTitleFirst() {
        return textTitleFirst;
    }

    public static TextView getTextTitleSecond() {
        return textTitleSecond;
    }

    public static LinearLayout getLinearTodayPanel() {
        return linearTodayPanel;
    }

    /**
     * Delegates to the static presenter, so initPresenter must have run first.
     */
    public static void reloadToday() {
        presenter.loadToday();
    }

    public static void handlePush() {
        // True only when initRootView has filled the overlay and IndexActivity.fromPush is set;
        // otherwise the whole push handling is skipped and the flag reads false.
        pushPending = linearOverlay != null && IndexActivity.fromPush;
        if (pushPending) {
            // Closes the classify panel first; toggleDeploy(false) does nothing when the overlay
            // is not showing.
            toggleDeploy(false);
            List<Today_Classify> todayClassifyList = HomePresenter.todayClassifyList;
            LogUtil.info("push-todayClassifyList-->" + todayClassifyList.size());
            // Page 0 is the fallback when the list is empty or no cid matches.
            int currentPage = 0;
            if (todayClassifyList != null && todayClassifyList.size() > 0) {
                String cidValue = CategoryIdStore.get();
                // Compares each cid as a string with the stored id and keeps the last matching
                // index; for example, cids 3, 7, 9 with a stored "7" give page 1.
                for (int i = 0; i < todayClassifyList.size(); i++) {
                    String todayId = todayClassifyList.get(i).getCid() + "";
                    if (todayId.equals(cidValue)) currentPage = i;
                }
            }
            LogUtil.info("push-currentPage-->" + currentPage);
            // Cleared before scrolling so the same push is not handled again by a later call.
            IndexActivity.fromPush = false;
            viewPager.setCurrentItem(currentPage, true);

        }
    }

    /**
     * Grid picks and the pick tab both come here; the panel closes before the pager smooth-scrolls
     * to pos.
     */
    private void selectPage(int pos) {
        toggleDeploy(false);
        viewPager.setCurrentItem(pos, true);
    }

    /**
     * Returns true when the back key closes an open classify panel and false when the panel is not
     * showing, leaving that press unhandled here. It reads linearOverlay, so initRootView must
     * have run.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (linearOverlay.isShown()) {
                toggleDeploy(false);
            } else {
                result = false;
            }
        }
        return result;
    }

    private void setupGridClick() {
        // Re-runs presenter.setupGrid and re-registers the listener every time the panel opens
        // from the closed state.
        presenter.setupGrid();
        gridClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as the pager page index, so the grid items
                // must be in the same order as the pager's pages.
                selectPage(position);
                relativeGridPopup.setVisibility(View.GONE);
            }
        });
    }

    private void openSearch() {
        StatAgent.onEvent(activity, "linear_click_index_to_search", "index_to_search");
        toggleDeploy(false);
        presenter.toSearch();
    }

    private void openFootprint() {
        StatAgent.onEvent(activity, "linear_click_index_to_foot", "index_to_foot");
        toggleDeploy(false);
        // The intent is built from the fragment's context but started through the inherited
        // activity field.
        Intent intentBrowse = new Intent(IndexHomeFragment.this.getContext(), BrowseGoodsActivity.class);
        activity.startActivity(intentBrowse);
    }

    /**
     * The tag is stored under the key "tag" in the bundle passed to setArguments.
     */
    public static IndexHomeFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the classify overlay when show is true and closes it otherwise. Opening restarts the
     * arrow and grid animations, shows the overlay and hint, hides the grid popup and sets
     * deployState to 1. Closing runs only while the overlay is shown: it plays the reverse
     * animations and sets deployState to 0 at once, while the overlay itself is hidden only when
     * the grid animation ends. Because it is static and uses only static views and the activity,
     * it acts on the views from the latest initRootView.
     */
    private static void toggleDeploy(boolean show) {
        if (show) {
            animationIn.reset();
            animationIn = AnimationUtils.loadAnimation(activity, R.anim.a4);
            imageArrow.startAnimation(animationIn);
            linearOverlay.setVisibility(View.VISIBLE);
            animationOut = AnimationUtils.loadAnimation(activity, R.anim.a1);
            gridClassify.startAnimation(animationOut);
            textHint.setVisibility(View.VISIBLE);
            deployState = 1;
            relativeGridPopup.setVisibility(View.GONE);
        } else if (linearOverlay.isShown()) {
            animationIn.reset();
            animationIn = AnimationUtils.loadAnimation(activity, R.anim.a6);
            imageArrow.startAnimation(animationIn);
            animationOut = AnimationUtils.loadAnimation(activity, R.anim.a0);
            gridClassify.startAnimation(animationOut);
            animationHide = AnimationUtils.loadAnimation(activity, R.anim.y);
            // The listener sits on the grid animation, so the hint goes when that animation
            // starts, and the overlay is hidden and the touch view made clickable when it ends.
            animationOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    textHint.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewOverlayTouch.setClickable(true);
                    linearOverlay.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Set as soon as closing starts, before the overlay is actually hidden at the end of
            // the animation.
            deployState = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.info("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    public void initPresenter() {
        // Replaces the static presenter with one that uses this fragment as its HomeFragmentViews.
        presenter = new HomePresenter(this);
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Starts the statistics page timer and records a page view each time the fragment becomes
        // visible.
        StatAgent.onPageStart(getClass().getSimpleName() + "_首页");
        PageTracker.trackPage(getContext(), "首页");
        LogUtil.info("IndexTodayNewsFragment_onVisible--START-->tab_today");
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(false);
        }
        // Page end is reported only when the inherited isPrepared flag is set.
        if (isPrepared) {
            StatAgent.onPageEnd();
            LogUtil.info("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public MyGridView getGridView() {
        return gridClassify;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base onCreateView supplies the root view, which ButterKnife then searches for the
        // annotated fields.
        View currentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, currentView);
        LogUtil.info("IndexTodayNewsFragment_onCreateView---->");
        return currentView;
    }

    @Override
    public TextView getTitleSearchDesc() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public ImageView getImageFloatContent() {
        return imageFloatContent;
    }

    @Override
    public DragFloatView getDragFloatViewBase() {
        return dragFloatViewBase;
    }

    @Override
    public View getViewCutLineIndicator() {
        return viewCutLineIndicator;
    }

    @Override
    protected void initView() {

        // Runs after initRootView has filled the static views, which the listeners below use
        // directly.
        LayoutInflater mInflater = LayoutInflater.from(IndexHomeFragment.this.getActivity());
        // Inflated with attachToRoot false and then added by hand, so the tab strip sits inside
        // the tab frame, where the tab layout is then looked up.
        View tab_view = mInflater.inflate(R.layout.go, tab, false);
        tab.addView(tab_view);
        tabLayout = tab.findViewById(R.id.bs);
        tabLayout.setTabTextSize(14.0F, 14.0F);
        // A negative 28 dp offset, converted to pixels for this screen, becomes the tab strip's
        // scroll offset.
        int offsetIndexPx = -DensityUtil.dipToPx(28.0);
        tabLayout.setScrollOffset(offsetIndexPx);

        presenter.initialize();
        presenter.loadToday();
        presenter.initFloatView();
        presenter.initErrorView();

        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);
        // Starts closed whenever the views are rebuilt, since the static value may be left over
        // from an earlier instance.
        deployState = 0;
        // Tapping either the touch view or the overlay closes the panel.
        viewOverlayTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDeploy(false);
            }
        });
        linearOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDeploy(false);
            }
        });

        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggleDeploy calls reset() on animationIn, so it must hold an animation before
                // the panel is first opened.
                animationIn = AnimationUtils.loadAnimation(activity, R.anim.a4);
                imageArrow.setAnimation(animationIn);
                // deployState picks the action: 0 opens the panel with a fresh grid set-up, and 1
                // closes it and makes the pager unfocusable.
                if (deployState == 0) {
                    setupGridClick();
                    toggleDeploy(true);
                } else if (deployState == 1) {
                    toggleDeploy(false);
                    viewPager.setFocusable(false);
                }
            }
        });

        // Only onPageSelected reacts. The pick tab text takes colour bd on page 0 and ab on any other
        // page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                if (position == 0) {
                    tv_tab_pick.setTextColor(IndexHomeFragment.this.getActivity().getResources().getColor(R.color.bd));
                } else {

                    tv_tab_pick.setTextColor(IndexHomeFragment.this.getActivity().getResources().getColor(R.color.ab));
                }
            }
        });

        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the tab strip back to its start before selecting the first page.
                tabLayout.scrollTo(0, 0);
                selectPage(0);
            }
        });
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bi, container, false);
        viewPager = rootView.findViewById(R.id.a3x);
        linearOverlay = rootView.findViewById(R.id.kx);
        imageArrow = rootView.findViewById(R.id.gf);
        gridClassify = rootView.findViewById(R.id.dy);
        textHint = rootView.findViewById(R.id.a2e);
        viewOverlayTouch = rootView.findViewById(R.id.a3p);
        textTitleFirst = rootView.findViewById(R.id.xj);
        textTitleSecond = rootView.findViewById(R.id.xk);
        linearHeader = rootView.findViewById(R.id.m2);
        linearTodayPanel = rootView.findViewById(R.id.m3);
        relativeGridPopup = rootView.findViewById(R.id.t3);
        linearBottom = rootView.findViewById(R.id.qm);
        viewBackground = rootView.findViewById(R.id.a3g);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears only the annotated fields; the static views stay referenced until the next
        // initRootView.
        ButterKnife.unbind(this);
        // Resets the stored category id that handlePush matches against, along with the push flag
        // below.
        CategoryIdStore.set("-1");
        pushPending = false;
        LogUtil.info("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLinearFloatClose() {
        return linearFloatClose;
    }

    @Override
    public void onClick(View v) {
        // Only the search bar and the footprint entry have this fragment as their click listener,
        // set in initView.
        switch (v.getId()) {
            case R.id.ql:// 切换至搜索页
                openSearch();
                break;
            case R.id.qi:// 表示进入到浏览足迹界面
                openFootprint();
                break;
        }
    }
}
