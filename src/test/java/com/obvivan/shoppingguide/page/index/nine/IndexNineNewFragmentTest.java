/*
 * Tests the nine tab: categories from the server become both a tab layout and a navigation list
 * that switches pages, a page lists only its category's goods at 9.9 or less, pull-to-refresh
 * ends, and a failed load shows the error view that a reload clears after the server restarts.
 */
package com.obvivan.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.AppTest;
import com.obvivan.shoppingguide.model.NormGoodsBean;
import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;
import com.obvivan.shoppingguide.ui.adapter.GoodsListAdapter;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class IndexNineNewFragmentTest extends AppTest {

    private IndexNineNewFragment openNineTab(IndexActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.index_tab_bar)).getChildAt(2).performClick();
        return fragment(activity.getSupportFragmentManager(), IndexNineNewFragment.class);
    }


    @Test
    public void categoriesBecomeNavigationTabsAndPages() throws Exception {
        final IndexNineNewFragment nine = openNineTab(launchIndex(new Intent()));
        waitFor("categories", () -> nine.viewpager.getAdapter() != null);

        assertEquals(Arrays.asList("女装", "美食", "居家日用", "数码配件"), texts(nine.getTabLayout()));
        assertEquals(Arrays.asList("女装", "美食", "居家日用", "数码配件"), texts(nine.recyclerNineNewNavigation));
        // Navigation entry 2 selects pager page 2, whose list has category id 3, so cid and
        // position differ by one.
        nine.recyclerNineNewNavigation.getChildAt(2).performClick();
        idle();
        assertEquals(2, nine.viewpager.getCurrentItem());
        assertEquals(3, shownPage(nine.getChildFragmentManager(), NineListFragment.class).getCid());
    }

    @Test
    public void aPageListsOnlyItsCategorysGoodsOfNinePointNineOrLess() throws Exception {
        final IndexNineNewFragment nine = openNineTab(launchIndex(new Intent()));
        waitFor("categories", () -> nine.viewpager.getAdapter() != null);
        final NineListFragment page = shownPage(nine.getChildFragmentManager(), NineListFragment.class);
        // The first shown page is the first category's; four of its goods come back, each with an
        // id from g01 to g08 and a price of at most 9.9.
        waitFor("nine goods", () -> page.getRecyclerView().getAdapter().getItemCount() > 0);

        List<NormGoodsBean> goods = ((GoodsListAdapter) page.getRecyclerView().getAdapter()).getGoods();
        assertEquals(4, goods.size());
        for (NormGoodsBean item : goods) {
            assertTrue(item.getPrice() <= 9.9);
            assertTrue(item.getId(), item.getId().matches("g0[1-8]"));
        }

        // A second start of the app leaves this page its own host's pull-to-refresh.
        launchIndex(new Intent());
        final SwipeToLoadLayout swipe = nine.getView().findViewById(R.id.ve);
        // Refreshing is set on by hand, so the wait proves onRefresh ends with it turned off.
        swipe.setRefreshing(true);
        nine.onRefresh();
        waitFor("refresh end", () -> !swipe.isRefreshing());
    }

    @Test
    public void serverDownShowsErrorAndReloadShowsPages() throws Exception {
        IndexActivity activity = launchIndex(new Intent());
        // Stopping the server after launch lets home load, so only the nine tab's request fails
        // when it is opened.
        server.stop();
        final IndexNineNewFragment nine = openNineTab(activity);
        waitFor("error view", () -> nine.linearErrorReload.isShown());

        restartServer();
        // Reload is clicked after the restart, so the categories load and the error view hides.
        nine.btnErrorReload.performClick();
        waitFor("categories", () -> nine.viewpager.getAdapter() != null);
        assertFalse(nine.linearErrorReload.isShown());
    }
}
