/*
 * Tests the home tab: category pages and tabs after the pick page, the classify panel that picks a
 * page and closes on a choice or on back, the closable floating view, the title bar's search and
 * footprint buttons, and the error view with reload when the server is down at start.
 */
package com.obvivan.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.obvivan.shoppingguide.AppTest;
import com.obvivan.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;
import com.obvivan.shoppingguide.page.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

public class IndexHomeFragmentTest extends AppTest {

    private IndexHomeFragment home(IndexActivity activity) {
        return fragment(activity.getSupportFragmentManager(), IndexHomeFragment.class);
    }

    @Test
    public void categoriesBecomePagesAndTabs() throws Exception {
        IndexActivity activity = launchIndex(new Intent());

        // Five pages: the pick page at position 0, then one per category from the server, four
        // here, as the tab texts show.
        assertEquals(5, IndexHomeFragment.viewPager.getAdapter().getCount());
        assertTrue(fragment(activity.getSupportFragmentManager(), HomePickFragment.class).getUserVisibleHint());
        assertEquals(Arrays.asList("精选", "女装", "美食", "居家日用", "数码配件"), texts(home(activity).getTabLayout()));
    }

    @Test
    public void classifyPanelSelectsAPageAndCloses() throws Exception {
        IndexActivity activity = launchIndex(new Intent());
        IndexHomeFragment home = home(activity);
        View overlay = home.getView().findViewById(com.dataoke.shoppingguide.app1089435.R.id.kx);

        home.linearTodayDeploy.performClick();
        assertTrue(overlay.isShown());
        assertEquals(5, home.getGridView().getAdapter().getCount());
        // Clicking grid item 2 must move the pager to page 2 and close the panel.
        home.getGridView().performItemClick(null, 2, 2);
        // idleFor also runs tasks posted up to one second ahead, which a plain idle would leave
        // pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, IndexHomeFragment.viewPager.getCurrentItem());
        assertFalse(overlay.isShown());

        home.linearTodayDeploy.performClick();
        assertTrue(overlay.isShown());
        // While the panel is open, back only closes it and must not finish the activity, unlike
        // back on home with the panel closed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(overlay.isShown());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void floatViewShowsUntilClosed() throws Exception {
        IndexHomeFragment home = home(launchIndex(new Intent()));

        assertTrue(home.dragFloatViewBase.isShown());
        home.linearFloatClose.performClick();
        assertFalse(home.dragFloatViewBase.isShown());
    }

    @Test
    public void titleBarOpensSearchAndFootprint() throws Exception {
        IndexActivity activity = launchIndex(new Intent());
        IndexHomeFragment home = home(activity);

        home.linearTitleSearchBac.performClick();
        // Each click records one started activity, so the two reads get the search and then the
        // footprint intent in order.
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        home.linearTitleFoot.performClick();
        assertEquals(BrowseGoodsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverDownShowsErrorAndReloadShowsPages() throws Exception {
        // The server stops before the activity is built, so the first home load fails; launchIndex
        // is not used because it would wait for pages that never come.
        server.stop();
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        final IndexHomeFragment home = home(activity);
        waitFor("error view", () -> home.linearErrorReload.isShown());

        restartServer();
        home.btnErrorReload.performClick();
        waitFor("home pages", () -> IndexHomeFragment.viewPager.getAdapter() != null);
        assertFalse(home.linearErrorReload.isShown());
    }
}
