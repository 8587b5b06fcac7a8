/*
 * Tests the favourites tab with and without a login. Logged out, it shows the not-logged-in view
 * and starts the login screen once; after logging in and refreshing, eight favourites are listed.
 * Logged in, manage mode counts all and expired goods, selects the expired ones and deletes them
 * through the server, while a delete with nothing selected does nothing.
 */
package com.obvivan.shoppingguide.page.index.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.AppTest;
import com.obvivan.shoppingguide.model.NormGoodsBean;
import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;
import com.obvivan.shoppingguide.page.personal.login.UserLoginActivity;
import com.obvivan.shoppingguide.ui.adapter.GoodsListAdapter;
import com.obvivan.shoppingguide.util.common.LoginUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class IndexCollectFragmentTest extends AppTest {

    private IndexCollectFragment openFavorites(IndexActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.index_tab_bar)).getChildAt(3).performClick();
        return fragment(activity.getSupportFragmentManager(), IndexCollectFragment.class);
    }

    private static GoodsListAdapter goods(IndexCollectFragment favorites) {
        return (GoodsListAdapter) favorites.recyclerGoodsList.getAdapter();
    }

    // Logged in: the favourites tab once both its first load and the reload of its showing are done.
    private IndexCollectFragment openLoadedFavorites() throws Exception {
        // The login flag is set before launch so the fragment's first load already runs as a
        // logged-in user.
        LoginUtil.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        IndexActivity activity = launchIndex(new Intent());
        final IndexCollectFragment favorites = fragment(activity.getSupportFragmentManager(), IndexCollectFragment.class);
        // The fragment loads once when created, even before its tab is shown, so this wait passes
        // on that first load.
        waitFor("first load", () -> goods(favorites).getItemCount() == 8);
        // Emptying the adapter by hand makes the next wait prove that showing the tab ran a second
        // load, not that the first load's items remain.
        goods(favorites).setGoods(new ArrayList<NormGoodsBean>());
        openFavorites(activity);
        waitFor("reload", () -> goods(favorites).getItemCount() == 8);
        return favorites;
    }

    @Test
    public void loggedOutAsksForLoginAndAfterLoginListsTheFavourites() throws Exception {
        IndexActivity activity = launchIndex(new Intent());
        final IndexCollectFragment favorites = openFavorites(activity);
        idle();
        assertTrue(favorites.linear_not_login.isShown());
        // Showing the tab while logged out starts UserLoginActivity; its intent is kept to drive
        // the login screen later.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        ((ViewGroup) activity.findViewById(R.id.index_tab_bar)).getChildAt(0).performClick();
        openFavorites(activity);
        // Leaving the tab and coming back must not start the login screen a second time.
        assertNull(shadowOf(activity).getNextStartedActivity());

        UserLoginActivity loginScreen = Robolectric.buildActivity(UserLoginActivity.class, login).setup().get();
        loginScreen.findViewById(R.id.login_button).performClick();
        assertTrue(loginScreen.isFinishing());

        favorites.onRefresh();
        waitFor("favourites", () -> goods(favorites).getItemCount() == 8);
        assertFalse(favorites.linear_not_login.isShown());
        assertTrue(texts(favorites.recyclerGoodsList).contains("冰丝防晒袖套 2双装"));
    }

    @Test
    public void selectInvalidSelectsTheExpiredOnesAndDeleteRemovesThem() throws Exception {
        final IndexCollectFragment favorites = openLoadedFavorites();

        favorites.linear_collect_manage.performClick();
        assertTrue(favorites.linear_invalid_base.isShown());
        assertEquals("8", favorites.tv_collect_all_num.getText().toString());
        // Three of the eight favourites are expired; those three ids are the selection after the
        // invalid checkbox is clicked.
        assertEquals("3", favorites.tv_collect_invalid_num.getText().toString());
        favorites.checkbox_collect_invalid.performClick();
        assertEquals(new HashSet<>(Arrays.asList("g07", "g13", "g21")), goods(favorites).getSelected());

        favorites.linear_collect_delete.performClick();
        // Deleting the three selected leaves 8 - 3 = 5 goods, each with invalid 0, and the invalid
        // count falls to 0.
        waitFor("delete", () -> goods(favorites).getItemCount() == 5);
        for (NormGoodsBean item : goods(favorites).getGoods()) {
            assertEquals(0, item.getInvalid());
        }
        assertEquals("0", favorites.tv_collect_invalid_num.getText().toString());
    }

    @Test
    public void deleteWithNothingSelectedDeletesNothing() throws Exception {
        final IndexCollectFragment favorites = openLoadedFavorites();
        favorites.linear_collect_manage.performClick();
        favorites.checkbox_collect_all.performClick();
        // The second click clears select-all again, so the selection is empty at delete.
        favorites.checkbox_collect_all.performClick();

        favorites.linear_collect_delete.performClick();
        // With nothing selected no loading view appears and all eight goods stay.
        assertFalse(favorites.linearLoading.isShown());
        assertEquals(8, goods(favorites).getItemCount());
    }
}
