/*
 * Robolectric tests of the sales ranking screen, each opened through launch with a title extra and
 * run against the server inherited from AppTest. They check one tab per category, that the first
 * page's goods fall strictly in sales and carry numbered rows, that the back layout finishes the
 * activity, and that a failed page load shows an error view until reload.
 */
package com.obvivan.shoppingguide.page.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.AppTest;
import com.obvivan.shoppingguide.model.NormGoodsBean;
import com.obvivan.shoppingguide.ui.adapter.GoodsListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class SnapUpNewActivityTest extends AppTest {

    private SnapUpNewActivity launch() throws Exception {
        // The intent_title extra is the text the title view must show in the first test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SnapUpNewActivity.class).putExtra("intent_title", "榜单");
        final SnapUpNewActivity activity = Robolectric.buildActivity(SnapUpNewActivity.class, intent).setup().get();
        waitFor("categories", () -> activity.viewPager.getAdapter() != null);
        return activity;
    }


    @Test
    public void oneTabPerCategoryWithPagesRankedBySales() throws Exception {
        SnapUpNewActivity activity = launch();
        assertEquals("榜单", activity.tv_snap_up_new_title.getText().toString());
        assertEquals(Arrays.asList("女装", "美食", "居家日用", "数码配件"), texts(activity.getTabLayout()));

        final SnapUpListFragment page = shownPage(activity.getSupportFragmentManager(), SnapUpListFragment.class);
        assertEquals(1, page.getCid());
        waitFor("ranked goods", () -> page.recyclerGoodsList.getAdapter().getItemCount() == 8);
        List<NormGoodsBean> goods = ((GoodsListAdapter) page.recyclerGoodsList.getAdapter()).getGoods();
        // Each neighbouring pair must drop strictly, so two goods with equal sales next to each
        // other would fail the test.
        for (int i = 1; i < goods.size(); i++) {
            assertTrue(goods.get(i - 1).getSales() > goods.get(i).getSales());
        }
        // Rows number the goods from 1, so the second item, index 1, reads No.2 with its own sales
        // count.
        assertTrue(texts(page.recyclerGoodsList).contains("No.2  已售" + goods.get(1).getSales()));

        // A second screen is launched, yet the first page's header must still be the first
        // activity's t3 view.
        launch();
        assertSame(activity.findViewById(R.id.t3), page.getHeaderLayout());
    }

    @Test
    public void backLayoutClosesTheScreen() throws Exception {
        SnapUpNewActivity activity = launch();
        activity.linear_snap_up_back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverDownShowsErrorAndReloadShowsTheList() throws Exception {
        SnapUpNewActivity activity = launch();
        // The server is stopped before moving to the third tab, index 2, so that page's load fails
        // and the error view appears.
        server.stop();
        activity.viewPager.setCurrentItem(2);
        idle();
        final SnapUpListFragment page = shownPage(activity.getSupportFragmentManager(), SnapUpListFragment.class);
        waitFor("error view", () -> page.linearErrorReload.isShown());

        restartServer();
        page.btnErrorReload.performClick();
        waitFor("ranked goods", () -> page.recyclerGoodsList.getAdapter().getItemCount() == 8);
        assertFalse(page.linearErrorReload.isShown());
    }
}
