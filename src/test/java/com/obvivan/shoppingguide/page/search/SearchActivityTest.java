/*
 * Robolectric tests of the search screen, reached by clicking the index screen's ql view and
 * building the activity from the intent it starts. Results are checked against expectations read
 * from the same class-path catalog.json that the backend loads. Search history is checked through
 * SearchPrefs. The cases cover hot words and categories, category, keyword and typed searches, a
 * blank keyword, and a search from the second pager page.
 */
package com.obvivan.shoppingguide.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import com.dataoke.shoppingguide.app1089435.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obvivan.shoppingguide.AppTest;
import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;
import com.obvivan.shoppingguide.persistence.sp.SearchPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivityTest extends AppTest {

    private SearchActivity openSearch() throws Exception {
        IndexActivity index = launchIndex(new Intent());
        index.findViewById(R.id.ql).performClick();
        // Robolectric records the intent the click started rather than opening it, so the search
        // activity is built from that intent by hand.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
        final DtkSearchFragment site = fragment(search.getSupportFragmentManager(), DtkSearchFragment.class);
        waitFor("hot words and categories", () -> site.flowlayoutSearchHot.getChildCount() > 0
                && site.flowlayoutSearchCategory.getChildCount() > 0);
        return search;
    }

    private static DtkSearchFragment site(SearchActivity search) {
        return fragment(search.getSupportFragmentManager(), DtkSearchFragment.class);
    }

    // The titles of the catalog's goods whose title or category name holds the keyword.
    private static List<String> titlesHolding(String keyword) throws Exception {
        List<String> titles = new ArrayList<>();
        List<Integer> cids = new ArrayList<>();
        // A good counts if its title holds the keyword or its cid belongs to a category whose name
        // does; unlike the backend's /search, the keyword is not trimmed or lower-cased here.
        JsonElement catalog = JsonParser.parseReader(new InputStreamReader(SearchActivityTest.class.getResourceAsStream("/backend/catalog.json"), "UTF-8"));
        for (JsonElement category : catalog.getAsJsonObject().getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("name").getAsString().contains(keyword)) {
                cids.add(category.getAsJsonObject().get("cid").getAsInt());
            }
        }
        for (JsonElement goods : catalog.getAsJsonObject().getAsJsonArray("goods")) {
            String title = goods.getAsJsonObject().get("title").getAsString();
            if (title.contains(keyword) || cids.contains(goods.getAsJsonObject().get("cid").getAsInt())) {
                titles.add(title);
            }
        }
        return titles;
    }

    /**
     * Rows are strings with the title before the first double space and ¥ sign; a row without that
     * marker makes substring throw.
     */
    private static String titleOf(Object row) {
        return ((String) row).substring(0, ((String) row).indexOf("  ¥"));
    }

    private static void assertResults(DtkSearchFragment site, String keyword) throws Exception {
        final List<String> expected = titlesHolding(keyword);
        // Requiring the first row's title to be among the new expectations keeps the wait from
        // passing on rows left from an earlier search.
        waitFor("results", () -> site.layout_search_word_relative.isShown()
                && expected.contains(titleOf(site.list_relative_search_word.getAdapter().getItem(0))));
        ListAdapter results = site.list_relative_search_word.getAdapter();
        // Order is not checked: the count must match and every row must be an expected title.
        assertEquals(expected.size(), results.getCount());
        for (int i = 0; i < results.getCount(); i++) {
            assertTrue(expected.contains(titleOf(results.getItem(i))));
        }
        assertFalse(site.searchHistoryScrollview.isShown());
        assertEquals(keyword, site.tvSearchKeyword.getText().toString());
    }

    @Test
    public void showsHotWordsCategoriesAndHistory() throws Exception {
        DtkSearchFragment site = site(openSearch());
        assertEquals(6, site.flowlayoutSearchHot.getChildCount());
        assertEquals(Arrays.asList("女装", "美食", "居家日用", "数码配件"), texts(site.flowlayoutSearchCategory));

        // Clicking the first hot word must leave exactly one history entry, so the test expects
        // the history to start empty.
        site.flowlayoutSearchHot.getChildAt(0).performClick();
        assertEquals(SearchPrefs.getHistory(), texts(site.flowlayoutSearchHistory));
        assertEquals(1, site.flowlayoutSearchHistory.getChildCount());
    }

    @Test
    public void keywordSearchListsTheMatchingGoodsAndJoinsTheHistory() throws Exception {
        DtkSearchFragment site = site(openSearch());
        // Tag index 2 is the third category, 居家日用, so the results are that category's goods, eight
        // of them.
        site.flowlayoutSearchCategory.getChildAt(2).performClick();
        assertResults(site, "居家日用");
        assertEquals(8, site.list_relative_search_word.getAdapter().getCount());
        site.searchKeyword("保温杯");
        assertResults(site, "保温杯");
        site.edtSearchKeyword.setText("数据线");
        site.linearRightIconSearch.performClick();
        assertResults(site, "数据线");
        // Repeating a keyword moves it to the front instead of adding a second entry, so the
        // history below reads newest first with no duplicate.
        site.searchKeyword("保温杯");

        assertEquals(Arrays.asList("保温杯", "数据线", "居家日用"), SearchPrefs.getHistory());
        site.linearClearHistory.performClick();
        assertTrue(SearchPrefs.getHistory().isEmpty());
        assertEquals(0, site.flowlayoutSearchHistory.getChildCount());
    }

    @Test
    public void anEmptyKeywordSearchesNothing() throws Exception {
        DtkSearchFragment site = site(openSearch());
        site.edtSearchKeyword.setText("  ");
        site.linearRightIconSearch.performClick();
        // A blank keyword gives nothing to wait for, so idle is called once before checking that
        // neither results nor history appeared.
        idle();

        assertFalse(site.layout_search_word_relative.isShown());
        assertTrue(SearchPrefs.getHistory().isEmpty());
    }

    @Test
    public void allSearchShowsTheSameResults() throws Exception {
        SearchActivity search = openSearch();
        ((android.support.v4.view.ViewPager) search.findViewById(R.id.search_pager)).setCurrentItem(1);
        idle();
        // The search typed on this page must fill the DtkSearchFragment's result list, which
        // assertResults reads, not a list of its own.
        AllSearchFragment all = fragment(search.getSupportFragmentManager(), AllSearchFragment.class);
        all.edtSearchKeyword.setText("纸巾");
        all.linearRightIconSearchAll.performClick();

        assertResults(site(search), "纸巾");
    }
}
