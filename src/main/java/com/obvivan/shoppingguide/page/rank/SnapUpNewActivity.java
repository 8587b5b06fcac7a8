/*
 * A ranking screen that shows a titled header, a tab strip and a view pager, and hands its loading
 * to a SnapUpPresenter. onCreate looks up the pager and header views by id, and the
 * ButterKnife-bound fields supply the back button, title views and tab container. initUi inflates
 * the tab layout into that container, reads the title from the intent and starts the presenter.
 * Child list fragments reach the header views through the public getters.
 */
package com.obvivan.shoppingguide.page.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.page.rank.presenter.ActivityPresenter;
import com.obvivan.shoppingguide.page.rank.presenter.SnapUpPresenter;
import com.obvivan.shoppingguide.ui.activity.base.BaseActivity;
import com.obvivan.shoppingguide.ui.widget.HackyViewPager;
import com.obvivan.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.obvivan.shoppingguide.util.PageTracker;

/**
 * Host of the ranking tabs. It finds the pager and header views in onCreate and keeps them in
 * fields so its list fragments can reach them.
 */
public class SnapUpNewActivity extends BaseActivity implements SnapUpActivityView {

    /**
     * Replaced in initUi by the "intent_title" extra, which is null when the intent lacks it.
     */
    private String title = "Title";//文字标题
    /**
     * Set by initPresenter and used in initUi, so it must exist before initUi runs.
     */
    private ActivityPresenter presenter;

    /**
     * Each instance holds its own views, set in onCreate.
     */
    public HackyViewPager viewPager;
    private TextView headerTitle;
    private TextView headerSubtitle;
    private LinearLayout headerLeft;
    private LinearLayout headerRight;
    private RelativeLayout headerBase;


    public RelativeLayout getHeaderBase() {
        return headerBase;
    }

    public LinearLayout getHeaderLeft() {
        return headerLeft;
    }

    public TextView getHeaderTitle() {
        return headerTitle;
    }

    public TextView getHeaderSubtitle() {
        return headerSubtitle;
    }

    public LinearLayout getHeaderRight() {
        return headerRight;
    }


    @Override
    public BaseActivity asBaseActivity() {
        return this;
    }

    /**
     * 初始化 view
     *
     * @param savedInstanceState 存储的 bundle 数据
     */
    @Override
    public void initUi(Bundle savedInstanceState) {


        // Depends on the bound tab field. The inflated layout must contain R.id.bs, or tabLayout
        // stays null and the next line throws.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.gq, tab, false));
        tabLayout = tab.findViewById(R.id.bs);
        // The same size is passed for both arguments.
        tabLayout.setTabTextSize(15.0F, 15.0F);


        title = intent.getStringExtra("intent_title");
        // Loading starts only after tabLayout is set, since getTabLayout hands it to the
        // presenter.
        presenter.loadData();
        // This activity handles the click; onClick acts on the back button id alone.
        linear_snap_up_back.setOnClickListener(this);
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }


    @Override
    public void initPresenter() {
        presenter = new SnapUpPresenter(this);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initViews() {
    }

    @Bind(R.id.q1)//返回按钮
    LinearLayout linear_snap_up_back;
    @Bind(R.id.a1s)//标题文字
    TextView tv_snap_up_new_title;
    @Bind(R.id.g7)
    ImageView img_snap_up_new_title;
    @Bind(R.id.vi)
    FrameLayout tab;

    private CustomTabLayout tabLayout;

    /**
     * 关闭页面
     */

    public void closePage() {

        finish();
    }

    @Override
    public void onClick(View v) {
        // Any id other than the back button falls through with no effect.
        switch (v.getId()) {

            case R.id.q1:
                closePage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findViewById returns null until a content view is set, so these lookups rely on that
        // having happened by the end of super.onCreate.
        super.onCreate(savedInstanceState);
        // These lookups run on every creation and fill this instance's references used by its
        // fragments.
        viewPager = findViewById(R.id.a3x);
        headerTitle = findViewById(R.id.xj);
        headerSubtitle = findViewById(R.id.xk);
        headerLeft = findViewById(R.id.m2);
        headerRight = findViewById(R.id.m3);
        headerBase = findViewById(R.id.t3);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page label as the list fragment's onVisible, so both the screen and its
        // tabs record it.
        PageTracker.trackPage(getApplicationContext(), "榜单");
    }


    @Override
    public int getLayoutId() {
        // The ids looked up in onCreate and bound by the ViewBinder are expected in this layout.
        return R.layout.as;
    }



}
