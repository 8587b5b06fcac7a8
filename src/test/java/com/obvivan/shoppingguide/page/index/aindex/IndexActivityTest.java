/*
 * Tests the index activity's bottom tab bar, a launch from a push with a category id, and the back
 * key on home. Each test starts through launchIndex, which waits until the home pager has an
 * adapter, so the home pages exist before any assertion.
 */
package com.obvivan.shoppingguide.page.index.aindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.AppTest;
import com.obvivan.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.obvivan.shoppingguide.page.index.home.IndexHomeFragment;

import org.junit.Test;

import java.util.Arrays;

public class IndexActivityTest extends AppTest {

    @Test
    public void showsFiveTabsAndTappingOneShowsItsPage() throws Exception {
        IndexActivity activity = launchIndex(new Intent());
        ViewGroup tabBar = activity.findViewById(R.id.index_tab_bar);
        assertEquals(Arrays.asList("首页", "哚哚抢", "9块9", "我的收藏", "小编说"), texts(tabBar));
        IndexDdqNewFragment ddq = fragment(activity.getSupportFragmentManager(), IndexDdqNewFragment.class);
        // Before any tab click the ddq fragment already exists but is not the visible page, so the
        // later true hint proves the click switched pages.
        assertFalse(ddq.getUserVisibleHint());

        tabBar.getChildAt(1).performClick();
        // The click's page switch is finished by running the main looper before the checks.
        idle();

        assertTrue(ddq.getUserVisibleHint());
        assertTrue(ddq.getView().isShown());
        assertFalse(fragment(activity.getSupportFragmentManager(), IndexHomeFragment.class).getUserVisibleHint());
    }

    @Test
    public void pushLaunchOpensHomeOnTheCategory() throws Exception {
        IndexActivity activity = launchIndex(new Intent().putExtra(IndexActivity.EXTRA_PUSH_CATEGORY_ID, "3"));
        idle();

        // Page 0 is the pick page; category 3 is the third category.
        assertEquals(3, IndexHomeFragment.viewPager.getCurrentItem());
        assertEquals("居家日用", IndexHomeFragment.viewPager.getAdapter().getPageTitle(3));
        // The push flag must be cleared once the push launch has been handled.
        assertFalse(IndexActivity.fromPush);
    }

    @Test
    public void backOnHomeWithThePanelClosedFinishes() throws Exception {
        IndexActivity activity = launchIndex(new Intent());

        // Both the down and the up event are sent, as a real key press would deliver them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertTrue(activity.isFinishing());
    }
}
