/*
 * Tests two kinds of home pager pages: the pick page, a two-column grid that reloads on refresh,
 * and a category page whose goods arrive sorted by sales and can be re-ordered by price through
 * its order bar.
 */
package com.obvivan.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;

import com.obvivan.shoppingguide.AppTest;
import com.obvivan.shoppingguide.model.NormGoodsBean;
import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;
import com.obvivan.shoppingguide.ui.adapter.GoodsListAdapter;

import org.junit.Test;

import java.util.List;

public class HomeListPagesTest extends AppTest {

    @Test
    public void pickPageShowsThePickGoodsInTwoColumnsAndRefreshes() throws Exception {
        IndexActivity activity = launchIndex(new Intent());
        final HomePickFragment pick = fragment(activity.getSupportFragmentManager(), HomePickFragment.class);
        waitFor("pick goods", () -> pick.recyclerNewsArrival.getAdapter().getItemCount() == 8);
        assertEquals(2, ((GridLayoutManager) pick.recyclerNewsArrival.getLayoutManager()).getSpanCount());
        assertTrue(texts(pick.recyclerNewsArrival).contains("原木抽纸纸巾 6包整提"));

        // Refreshing is set on first, so the wait for it to turn off proves onRefresh finished its
        // load.
        pick.mSwipeToLoadLayout.setRefreshing(true);
        pick.onRefresh();
        waitFor("refresh end", () -> !pick.mSwipeToLoadLayout.isRefreshing());
        assertEquals(8, pick.recyclerNewsArrival.getAdapter().getItemCount());
    }

    @Test
    public void categoryPageListsItsGoodsInTheChosenOrder() throws Exception {
        IndexActivity activity = launchIndex(new Intent());
        // Position 1 is the first category page; idle lets the pager create it before the lookup.
        IndexHomeFragment.viewPager.setCurrentItem(1);
        idle();
        final HomeCategoryFragment category = fragment(activity.getSupportFragmentManager(), HomeCategoryFragment.class);
        assertEquals("1", category.getPageTag());
        waitFor("category goods", () -> category.recyclerGoodsList.getAdapter() != null
                && category.recyclerGoodsList.getAdapter().getItemCount() == 8);
        List<NormGoodsBean> goods = ((GoodsListAdapter) category.recyclerGoodsList.getAdapter()).getGoods();
        for (int i = 1; i < goods.size(); i++) {
            // Strictly falling sales show the first load is in sales order, with no ties among the
            // eight goods.
            assertTrue(goods.get(i - 1).getSales() > goods.get(i).getSales());
        }

        // The second child of the order bar picks price order; the loading view shows while that
        // request runs and hides once goods in strictly rising price arrive.
        category.orderView.getChildAt(1).performClick();
        assertTrue(category.linearLoading.isShown());
        waitFor("price order", () -> !category.linearLoading.isShown());
        goods = ((GoodsListAdapter) category.recyclerGoodsList.getAdapter()).getGoods();
        assertEquals(8, goods.size());
        for (int i = 1; i < goods.size(); i++) {
            assertTrue(goods.get(i - 1).getPrice() < goods.get(i).getPrice());
        }
        assertFalse(category.linearErrorReload.isShown());
    }
}
