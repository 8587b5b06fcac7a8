/*
 * Hosts the five main pages in a ViewPager under a bottom tab bar built from TextViews, each
 * tagged with its index. initUi first records any pushed category in CategoryIdStore and fromPush.
 * It then builds the pages, the bar and the listeners that keep the bar colours and the pager
 * position in step. Key events go to the current page's static handler first. The home presenter
 * calls refreshHomeView once the categories have loaded, so a pending push can be applied then.
 */
package com.obvivan.shoppingguide.page.index.aindex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.data.store.CategoryIdStore;
import com.obvivan.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.obvivan.shoppingguide.page.index.editor.IndexEditorSayFragment;
import com.obvivan.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.obvivan.shoppingguide.page.index.home.IndexHomeFragment;
import com.obvivan.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.obvivan.shoppingguide.ui.activity.base.BaseActivity;

/**
 * The app's start: the five main tabs in a pager under a bottom tab bar. A launch that carries
 * EXTRA_PUSH_CATEGORY_ID (a push) opens home on that category once the categories are loaded.
 */
public class IndexActivity extends BaseActivity {

    public static final String EXTRA_PUSH_CATEGORY_ID = "push_category_id";

    // Set by a push launch; IndexHomeFragment.handlePush clears it once it has used it.
    public static boolean fromPush = false;

    /**
     * The order fixes each tab's index, and the page array, the tab tags and the key switch all
     * rely on that index.
     */
    private static final String[] TAB_TITLES = {"首页", "哚哚抢", "9块9", "\u6211\u7684\u6536\u85cf", "小编说"};

    private ViewPager viewPager;
    private LinearLayout tabBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initUi(Bundle savedInstanceState) {
        // The push id is stored before the pages are built, so home finds it when its categories
        // arrive.
        String pushCategoryId = intent.getStringExtra(EXTRA_PUSH_CATEGORY_ID);
        if (pushCategoryId != null) {
            CategoryIdStore.set(pushCategoryId);
            fromPush = true;
        }
        // The pager adapter hands out these same instances, so each page is built once per
        // activity.
        final Fragment[] tabs = {IndexHomeFragment.newInstance(TAB_TITLES[0]), IndexDdqNewFragment.newInstance(TAB_TITLES[1]),
                IndexNineNewFragment.newInstance(TAB_TITLES[2]), IndexCollectFragment.newInstance(TAB_TITLES[3]),
                new IndexEditorSayFragment()};
        viewPager = findViewById(R.id.index_pager);
        // With a limit of four, all five pages stay attached while the user switches tabs.
        viewPager.setOffscreenPageLimit(tabs.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        tabBar = findViewById(R.id.index_tab_bar);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTag(i);
            tab.setOnClickListener(this);
            // A width of zero with weight 1 gives every tab an equal share of the bar.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Tab clicks only move the pager; this listener recolours the bar for both clicks
                // and swipes.
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the initial page, so tab 0 is coloured here.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(getResources().getColor(i == position ? R.color.bd : R.color.ab));
        }
    }

    @Override
    public void onClick(View v) {
        // Passing false jumps straight to the page without the scroll animation.
        viewPager.setCurrentItem((Integer) v.getTag(), false);
    }

    // The current tab's key handler decides first; a key it does not consume gets the default.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        switch (viewPager.getCurrentItem()) {
            case 0:
                consumed = IndexHomeFragment.handleBackKey(keyCode, event);
                break;
            case 1:
                consumed = IndexDdqNewFragment.shouldConsumeKey(keyCode, event);
                break;
            case 2:
                consumed = IndexNineNewFragment.isNotBackKey(keyCode, event);
                break;
            // Pages 3 and 4 have no handler, so their keys go to the default handling.
            default:
                consumed = false;
        }
        return consumed || super.onKeyDown(keyCode, event);
    }

    // Reloads the home categories.
    public void refreshHomeData() {
        IndexHomeFragment.reloadToday();
    }

    // Moves the home pager to a pushed category, if a push is pending.
    public void refreshHomeView() {
        // HomePresenter calls this after each category load.
        IndexHomeFragment.handlePush();
    }
}
