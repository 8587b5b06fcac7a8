/*
 * Runs a search screen whose keyword field, word list and three tag groups are handed to a
 * DtkSearchPresenter through the IDtkSearchFragment getters. initPresenter builds the presenter,
 * initRootView inflates the layout, and onCreateView binds the views. The first time the fragment
 * is both prepared and visible, lazyLoad runs the presenter's init and loadData once; after that,
 * every onResume asks the presenter to refresh. Page statistics start in onStart and end in
 * onInvisible, and the back control closes the host activity.
 */
package com.obvivan.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.model.db.Goods_Search_Hot_New;
import com.obvivan.shoppingguide.page.search.presenter.DtkSearchPresenter;
import com.obvivan.shoppingguide.page.search.presenter.DtkSearchPresenterImpl;
import com.obvivan.shoppingguide.ui.fragment.base.BaseFragment;
import com.obvivan.shoppingguide.ui.widget.CleanableEditText;
import com.obvivan.shoppingguide.util.common.KeyboardUtil;
import com.xckj.stat.sdk.agent.StatAgent;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DtkSearchFragment extends BaseFragment implements OnLoadMoreListener, OnItemClickListener, IDtkSearchFragment {

    @Bind(R.id.ns)
    LinearLayout linear_left_back;
    @Bind(R.id.pu)
    LinearLayout linearSearchEditBac;
    @Bind(R.id.cq)
    CleanableEditText edtSearchKeyword;
    @Bind(R.id.pv)
    LinearLayout linearSearchTvBac;
    @Bind(R.id.a1n)
    TextView tvSearchKeyword;
    @Bind(R.id.pm)
    LinearLayout linearRightIconSearch;
    @Bind(R.id.kt)
    RelativeLayout layout_search_word_relative;
    @Bind(R.id.rj)
    ListView list_relative_search_word;
    @Bind(R.id.ul)
    ScrollView searchHistoryScrollview;

    @Bind(R.id.n8)
    LinearLayout linearHotList;
    @Bind(R.id.a1m)
    TextView tvSearchHot;
    @Bind(R.id.dh)
    TagFlowLayout flowlayoutSearchHot;
    @Bind(R.id.lg)
    LinearLayout linearCategoryList;
    @Bind(R.id.a1k)
    TextView tvSearchCategory;
    @Bind(R.id.df)
    TagFlowLayout flowlayoutSearchCategory;
    @Bind(R.id.mx)
    LinearLayout linearHistoryList;
    @Bind(R.id.a1l)
    TextView tvSearchHistory;
    @Bind(R.id.dg)
    TagFlowLayout flowlayoutSearchHistory;
    @Bind(R.id.lh)
    LinearLayout linearClearHistory;

    private static String TAG = DtkSearchFragment.class.getSimpleName();

    private DtkSearchPresenter presenter;
    /**
     * Guards lazyLoad so init and loadData run at most once per fragment instance; nothing in this
     * class resets it.
     */
    private boolean loaded = false;

    /**
     * Same factory shape as AllSearchFragment: the tag is stored in the arguments under
     * "category_tag".
     */
    public static DtkSearchFragment newInstance(String category_tag) {
        Bundle bundle = new Bundle();
        bundle.putString("category_tag", category_tag);
        DtkSearchFragment categoryContentFragment = new DtkSearchFragment();
        categoryContentFragment.setArguments(bundle);
        return categoryContentFragment;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh is requested on every resume, including the first, so presenter must already be
        // set by then.
        presenter.refresh();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Page end is reported only when isPageStarted is set.
        if (isPageStarted) {
            StatAgent.onPageEnd();
        }
    }

    // Runs only once, after the view is prepared and visible
    @Override
    protected void lazyLoad() {
        // Example: a visible but unprepared fragment does nothing here. Once initView sets
        // isPrepared and calls in, init then loadData run and loaded becomes true, so every later
        // call skips this block.
        if (isVisibleToUser && isPrepared && !loaded) {
            presenter.init();
            presenter.loadData();
            loaded = true;
        }
    }

    @Override
    protected void initView() {
        // The back control hides the soft keyboard for the search field, if the field is still
        // bound, then finishes the host activity.
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtSearchKeyword != null) {
                    KeyboardUtil.hideSoftInput(edtSearchKeyword, 0);
                }
                activity.finish();
            }
        });
        // isPrepared is set before the call so lazyLoad can load at once if the fragment is
        // already visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new DtkSearchPresenterImpl(this);
    }

    public String getInputKeyword() {
        // Trimmed field text, or an empty string after unbinding has left the field null.
        return edtSearchKeyword != null ? ("" + edtSearchKeyword.getText().toString()).trim() : "";
    }

    @Override
    public void onItemClick(int position) {

    }


    @Override
    public Activity getCurrentActivity() {
        return activity;
    }

    @Override
    public Intent getActivityIntent() {
        // Gives the presenter the intent that started the host activity; activity must be non-null
        // when this is called.
        return activity.getIntent();
    }

    @Override
    public CleanableEditText getEdtSearchKeyword() {
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getLinearSearchTvBac() {
        return linearSearchTvBac;
    }

    @Override
    public TextView getTvSearchKeyword() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getLinearRightIconSearch() {
        return linearRightIconSearch;
    }

    @Override
    public LinearLayout getLinearHotList() {
        return linearHotList;
    }

    @Override
    public LinearLayout getLinearCategoryList() {
        return linearCategoryList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the root view returned by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public LinearLayout getLinearHistoryList() {
        return linearHistoryList;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHot() {
        return flowlayoutSearchHot;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchCategory() {
        return flowlayoutSearchCategory;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHistory() {
        return flowlayoutSearchHistory;
    }

    @Override
    public LinearLayout getLinearClearHistory() {
        return linearClearHistory;
    }

    @Override
    public RelativeLayout getLayoutSearchWordRelative() {
        return layout_search_word_relative;
    }

    @Override
    public ListView getListRelativeSearchWord() {
        return list_relative_search_word;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Page start is reported under this class's simple name; unlike AllSearchFragment, no
        // clipboard check is made here.
        StatAgent.onPageStart(TAG);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.br, container, false);
    }

    public void searchKeyword(String keyword) {
        // Null or empty keywords are ignored. Otherwise both the edit field and the text view show
        // the keyword, and the caret goes after its last character. presenter.search then gets an
        // item with act 1, and with name and describe equal to the keyword.
        if (keyword != null && !keyword.equals("") && keyword.length() > 0) {
            Goods_Search_Hot_New goods_search_hot_new = new Goods_Search_Hot_New();
            goods_search_hot_new.setAct(1);
            goods_search_hot_new.setName(keyword);
            goods_search_hot_new.setDescribe(keyword);
            edtSearchKeyword.setText(keyword);
            tvSearchKeyword.setText(keyword);
            edtSearchKeyword.setSelection(keyword.length());
            presenter.search(goods_search_hot_new);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every bound field is null, so code that may run later has to check
        // edtSearchKeyword before use.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
