/*
 * Tests the ddq tab, whose rounds from the server become pages of a pager with a matching
 * indicator list. Helpers open the tab through the tab bar, read a round back from a page's
 * arguments, and select a page without animation. The tests cover the page count and current
 * round, per-round goods and the empty view, the refresh gate that follows drag direction, and the
 * error view with reload after a server restart.
 */
package com.obvivan.shoppingguide.page.index.ddq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.AppTest;
import com.obvivan.shoppingguide.model.RushBuyRoundBean;
import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.Test;

import java.util.List;

public class IndexDdqNewFragmentTest extends AppTest {

    private IndexDdqNewFragment openDdqTab(IndexActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.index_tab_bar)).getChildAt(1).performClick();
        return fragment(activity.getSupportFragmentManager(), IndexDdqNewFragment.class);
    }

    private static RushBuyRoundBean round(IndexDdqNewFragment ddq, int position) {
        // The round is read from the arguments of the page that getItem returns for the position,
        // under the key rushBuyRound.
        Fragment page = ((FragmentPagerAdapter) ddq.viewpager.getAdapter()).getItem(position);
        return (RushBuyRoundBean) page.getArguments().getSerializable("rushBuyRound");
    }

    // The round pages with their goods lists, once the page at position is shown.
    private static IndexDdqNewListFragment showRound(IndexDdqNewFragment ddq, int position) {
        // False skips the scroll animation, so one idle settles the selection and the pager marks
        // the page visible before the lookup.
        ddq.viewpager.setCurrentItem(position, false);
        idle();
        return shownPage(ddq.getChildFragmentManager(), IndexDdqNewListFragment.class);
    }

    @Test
    public void roundsBecomePagesWithTheCurrentRoundSelected() throws Exception {
        final IndexDdqNewFragment ddq = openDdqTab(launchIndex(new Intent()));
        waitFor("rounds", () -> ddq.viewpager.getAdapter() != null);

        // Seven rounds come from the server, and the indicator must hold one entry per page.
        assertEquals(7, ddq.viewpager.getAdapter().getCount());
        assertEquals(R.id.m3, ddq.getBottomLayout().getId());
        // The page selected on load must be the round with status 1.
        assertEquals(1, round(ddq, ddq.viewpager.getCurrentItem()).getStatus());
        assertEquals(7, ddq.recIndicator.getAdapter().getItemCount());
        List<String> labels = texts(ddq.recIndicator);
        assertFalse(labels.isEmpty());
        for (String label : labels) {
            // Each label is an hour on the hour, a newline, then one of three state words; texts
            // skips views that are not shown, so only laid-out entries are checked.
            assertTrue(label, label.matches("\\d\\d:00\\n(已开抢|抢购中|即将开始)"));
        }
        // Picks a child that is not the current page: if the first child maps to the current item
        // the second is used, otherwise the first.
        View other = ddq.recIndicator.getChildAt(ddq.recIndicator.getChildAdapterPosition(ddq.recIndicator.getChildAt(0))
                == ddq.viewpager.getCurrentItem() ? 1 : 0);
        int otherRound = ddq.recIndicator.getChildAdapterPosition(other);
        other.performClick();
        assertEquals(otherRound, ddq.viewpager.getCurrentItem());
    }

    @Test
    public void aRoundPageListsItsGoodsAndAnEmptyRoundShowsTheEmptyView() throws Exception {
        final IndexDdqNewFragment ddq = openDdqTab(launchIndex(new Intent()));
        waitFor("rounds", () -> ddq.viewpager.getAdapter() != null);

        // Position 2 holds the 10:00 round, for which the server returns five goods.
        final IndexDdqNewListFragment tenOClock = showRound(ddq, 2);
        assertEquals("10:00", tenOClock.getRushBuyRound().getRound());
        waitFor("round goods", () -> tenOClock.recyclerGoodsList.getAdapter().getItemCount() == 5);
        List<String> shown = texts(tenOClock.recyclerGoodsList);
        assertTrue(shown.contains("原木抽纸纸巾 6包整提"));
        assertTrue(String.valueOf(shown), String.valueOf(shown).contains("+ "));
        assertFalse(tenOClock.relativeEmptyBase.isShown());

        final IndexDdqNewListFragment oneOClock = showRound(ddq, 3);
        // Position 3 is a round without goods, so the page ends with the empty view shown and no
        // items.
        waitFor("empty round", () -> oneOClock.relativeEmptyBase.isShown());
        assertEquals(0, oneOClock.recyclerGoodsList.getAdapter().getItemCount());
    }

    // A second start leaves each round page its own host's views; a new drag counts from its start.
    @Test
    public void roundPagesKeepTheirHostsViewsAndADragCountsFromItsStart() throws Exception {
        final IndexDdqNewFragment ddq = openDdqTab(launchIndex(new Intent()));
        waitFor("rounds", () -> ddq.viewpager.getAdapter() != null);
        IndexDdqNewListFragment page = showRound(ddq, 2);
        // A second launch builds another activity; the earlier page must still hold the t3 view of
        // its own host fragment.
        launchIndex(new Intent());
        assertSame(ddq.getView().findViewById(R.id.t3), page.getParentRelativeLayout());

        View swipe = page.getSwipeToLoadLayout();
        // Taking the listener from the shadow lets touch events be fed straight to it without
        // dispatch through the view tree.
        View.OnTouchListener drag = shadowOf(swipe).getOnTouchListener();
        // A drag down from 200 to 500 turns refresh on while the app bar is expanded.
        drag.onTouch(swipe, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        drag.onTouch(swipe, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 500, 0));
        assertTrue(swipe.isEnabled());
        // A new drag from 800 up to 700 moves up, so refresh stays off.
        page.getSwipeToLoadLayout().setRefreshEnabled(false);
        drag.onTouch(swipe, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 800, 0));
        drag.onTouch(swipe, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 700, 0));
        assertFalse(swipe.isEnabled());
    }

    @Test
    public void serverDownShowsErrorAndReloadShowsRounds() throws Exception {
        IndexActivity activity = launchIndex(new Intent());
        // Stopping the server after launch lets home load but makes the ddq tab's first request
        // fail.
        server.stop();
        final IndexDdqNewFragment ddq = openDdqTab(activity);
        waitFor("error view", () -> ddq.linearErrorReload.isShown());

        restartServer();
        // Reload is clicked only after the restart, so its request succeeds and the pager gets its
        // adapter.
        ddq.btnErrorReload.performClick();
        waitFor("rounds", () -> ddq.viewpager.getAdapter() != null);
        assertFalse(ddq.linearErrorReload.isShown());
    }
}
