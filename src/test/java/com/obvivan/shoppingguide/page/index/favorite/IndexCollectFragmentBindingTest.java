/*
 * Adds the favourites fragment to a bare FragmentActivity and checks that each bound view field is
 * set and that the title shows the expected text; no server data is needed for this.
 */
package com.obvivan.shoppingguide.page.index.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.FragmentActivity;

import com.obvivan.shoppingguide.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IndexCollectFragmentBindingTest extends AppTest {

    @Test
    public void binderFindsEveryViewOfTheLayout() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexCollectFragment fragment = IndexCollectFragment.newInstance("tag");
        // commitNow runs the transaction at once, so the view is created and its fields bound
        // before the asserts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertNotNull(fragment.recyclerGoodsList);
        assertNotNull(fragment.mSwipeToLoadLayout);
        assertNotNull(fragment.checkbox_collect_all);
        assertNotNull(fragment.checkbox_collect_invalid);
        assertNotNull(fragment.linear_not_login);
        assertNotNull(fragment.btn_to_login);
        assertNotNull(fragment.tvLoadingMessage);
        assertEquals("\u6211\u7684\u6536\u85cf", fragment.tvGoodsListTitle.getText().toString());
    }
}
