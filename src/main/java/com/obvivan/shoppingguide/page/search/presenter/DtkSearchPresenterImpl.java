/*
 * Fills three tag rows, hot words and categories from the server and history from SearchPrefs, and
 * routes every tag click, keyboard search and icon click through keywordOf and search. A search
 * records act 1 keywords in history, swaps the input field for the searched keyword bar, and lists
 * each matching item's title and price in a plain list view. wireSearchBar and keywordOf are
 * package-level helpers that AllSearchPresenterImpl reuses for its own bar.
 */
package com.obvivan.shoppingguide.page.search.presenter;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1089435.R;
import com.google.gson.reflect.TypeToken;
import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.model.NormGoodsBean;
import com.obvivan.shoppingguide.model.db.Goods_Search_Hot_New;
import com.obvivan.shoppingguide.model.db.Today_Classify;
import com.obvivan.shoppingguide.page.search.IDtkSearchFragment;
import com.obvivan.shoppingguide.page.search.SearchActivity;
import com.obvivan.shoppingguide.persistence.sp.SearchPrefs;
import com.obvivan.shoppingguide.ui.adapter.GoodsListAdapter;
import com.obvivan.shoppingguide.util.common.LoadStates;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The site search: hot words, categories and the search history as tags; a keyword search lists the
 * goods whose titles hold the keyword and puts the keyword first in the history.
 */
public class DtkSearchPresenterImpl implements DtkSearchPresenter {

    private final IDtkSearchFragment view;
    /**
     * One listener serves all three tag rows: a click puts the tag text in the field and searches
     * it like typed input, so a category name is searched as plain text.
     */
    private final TagFlowLayout.OnTagClickListener tagClick = new TagFlowLayout.OnTagClickListener() {
        @Override
        public void onTagClick(String tag) {
            view.getEdtSearchKeyword().setText(tag);
            searchInput();
        }
    };

    public DtkSearchPresenterImpl(IDtkSearchFragment view) {
        this.view = view;
    }

    // The keyboard's search key and the search icon run search on the typed keyword.
    static void wireSearchBar(EditText edit, View searchIcon, final Runnable search) {
        // Every editor action runs the search and returns true whatever the actionId, so the
        // action is always consumed.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search.run();
                return true;
            }
        });
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search.run();
            }
        });
    }

    // A keyword search (act 1) for the typed text, or null when nothing is typed.
    static Goods_Search_Hot_New keywordOf(EditText edit) {
        // Trimmed first, so "  shoes " searches "shoes" and an all-space entry counts as empty.
        String text = edit.getText().toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        Goods_Search_Hot_New keyword = new Goods_Search_Hot_New();
        // Act 1 is what search checks before recording history, so every keyword built here is
        // recorded.
        keyword.setAct(1);
        keyword.setName(text);
        keyword.setDescribe(text);
        return keyword;
    }

    private void searchInput() {
        Goods_Search_Hot_New keyword = keywordOf(view.getEdtSearchKeyword());
        if (keyword != null) {
            search(keyword);
        }
    }

    // Shows the searched keyword in the bar, or the keyword field again.
    private void showKeyword(boolean searched) {
        // The two views are toggled in opposite directions, so exactly one of field and keyword
        // bar shows.
        view.getLinearSearchTvBac().setVisibility(searched ? View.VISIBLE : View.GONE);
        view.getEdtSearchKeyword().setVisibility(searched ? View.GONE : View.VISIBLE);
    }

    @Override
    public void init() {
        wireSearchBar(view.getEdtSearchKeyword(), view.getLinearRightIconSearch(), new Runnable() {
            @Override
            public void run() {
                searchInput();
            }
        });
        view.getLinearSearchTvBac().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyword(false);
            }
        });
        view.getLinearClearHistory().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History is cleared in storage first, then refresh redraws the now-empty row.
                SearchPrefs.clearHistory();
                refresh();
            }
        });
        // Runs after the bar is wired and goes through the field and searchInput, so a launch
        // keyword is trimmed and recorded like a typed one; with no extra, nothing is searched.
        String keyword = view.getActivityIntent().getStringExtra(SearchActivity.EXTRA_KEYWORD);
        if (keyword != null) {
            view.getEdtSearchKeyword().setText(keyword);
            searchInput();
        }
    }

    @Override
    public void loadData() {
        // Hot words and categories load as separate requests, each drawing only its own row.
        ApiClient.get("hot", new TypeToken<List<Goods_Search_Hot_New>>() {
        }.getType(), new LoadStates.Loader<List<Goods_Search_Hot_New>>(null, null, null, null) {
            @Override
            protected int show(List<Goods_Search_Hot_New> words) {
                List<String> names = new ArrayList<>();
                for (Goods_Search_Hot_New word : words) {
                    names.add(word.getName());
                }
                view.getFlowlayoutSearchHot().setTags(names, tagClick);
                return names.size();
            }
        });
        ApiClient.get("categories", Today_Classify.LIST_TYPE, new LoadStates.Loader<List<Today_Classify>>(null, null, null, null) {
            @Override
            protected int show(List<Today_Classify> categories) {
                List<String> names = new ArrayList<>();
                for (Today_Classify category : categories) {
                    names.add(category.getName());
                }
                view.getFlowlayoutSearchCategory().setTags(names, tagClick);
                return names.size();
            }
        });
        // History needs no request; refresh draws it from SearchPrefs.
        refresh();
    }

    @Override
    public void refresh() {
        view.getFlowlayoutSearchHistory().setTags(SearchPrefs.getHistory(), tagClick);
    }

    @Override
    public void search(Goods_Search_Hot_New keyword) {
        // Only act 1 keywords are recorded; keywordOf always sets act 1, so other acts can only
        // come from callers outside this class.
        if (keyword.getAct() == 1) {
            SearchPrefs.addHistory(keyword.getName());
            refresh();
        }
        view.getTvSearchKeyword().setText(keyword.getName());
        showKeyword(true);
        // The name is URL-encoded, e.g. "red shoes" becomes search?keyword=red%20shoes.
        ApiClient.get("search?keyword=" + Uri.encode(keyword.getName()), NormGoodsBean.LIST_TYPE,
                new LoadStates.Loader<List<NormGoodsBean>>(null, null, null, null) {
                    @Override
                    protected int show(List<NormGoodsBean> goods) {
                        List<String> rows = new ArrayList<>();
                        for (NormGoodsBean item : goods) {
                            // Each row is the title, two spaces, a yuan sign and
                            // GoodsListAdapter.money of the price.
                            rows.add(item.getTitle() + "  ¥" + GoodsListAdapter.money(item.getPrice()));
                        }
                        view.getListRelativeSearchWord().setAdapter(new ArrayAdapter<>(view.getCurrentActivity(),
                                android.R.layout.simple_list_item_1, rows));
                        // The view hidden next is looked up through the result layout's parent, so
                        // it must sit inside that parent or the lookup returns null.
                        view.getLayoutSearchWordRelative().setVisibility(View.VISIBLE);
                        ((View) view.getLayoutSearchWordRelative().getParent()).findViewById(R.id.ul).setVisibility(View.GONE);
                        // The row count goes back to the loader, e.g. 0 when no goods match.
                        return rows.size();
                    }
                });
    }
}
