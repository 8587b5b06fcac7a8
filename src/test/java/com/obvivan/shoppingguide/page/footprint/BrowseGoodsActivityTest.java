/*
 * Checks the browse-history screen from the home page: a click on the view with id qi makes the
 * index activity start an activity, that intent is built into a BrowseGoodsActivity, and once its
 * list has items their goods ids must match the server's history in exactly this order.
 */
package com.obvivan.shoppingguide.page.footprint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.AppTest;
import com.obvivan.shoppingguide.model.NormGoodsBean;
import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;
import com.obvivan.shoppingguide.ui.adapter.GoodsListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrowseGoodsActivityTest extends AppTest {

    @Test
    public void footprintButtonOpensTheBrowseHistory() throws Exception {
        IndexActivity index = launchIndex(new Intent());
        index.findViewById(R.id.qi).performClick();
        // Robolectric records started activities instead of running them, so the intent is read
        // from the shadow and launched by hand.
        Intent intent = shadowOf(index).getNextStartedActivity();
        BrowseGoodsActivity activity = Robolectric.buildActivity(BrowseGoodsActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.vh);
        waitFor("history", () -> list.getAdapter().getItemCount() > 0);

        List<String> ids = new ArrayList<>();
        for (NormGoodsBean goods : ((GoodsListAdapter) list.getAdapter()).getGoods()) {
            ids.add(goods.getId());
        }
        assertEquals(Arrays.asList("g12", "g05", "g27", "g16", "g02", "g30"), ids);
    }
}
