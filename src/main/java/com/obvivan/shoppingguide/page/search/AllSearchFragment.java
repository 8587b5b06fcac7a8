/*
 * Runs a search screen whose views are handed to an AllSearchPresenter, and offers to search text
 * newly found on the clipboard. initPresenter builds the presenter, initRootView inflates the
 * layout, onCreateView binds views with ButterKnife, and the IAllSearchFragment getters pass those
 * views to the presenter. lazyLoad starts data loading once the view is prepared and visible.
 * onStart, onResume and onInvisible track a resumed flag and page statistics. The clipboard check
 * compares against the last keyword kept in SearchPrefs, so the same copied text is not offered
 * twice in a row.
 */
package com.obvivan.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.model.db.Goods_Search_Hot_New;
import com.obvivan.shoppingguide.page.search.presenter.AllSearchPresenter;
import com.obvivan.shoppingguide.page.search.presenter.AllSearchPresenterImpl;
import com.obvivan.shoppingguide.persistence.sp.SearchPrefs;
import com.obvivan.shoppingguide.ui.fragment.base.BaseFragment;
import com.obvivan.shoppingguide.ui.widget.CleanableEditText;
import com.obvivan.shoppingguide.ui.widget.dialog.CustomDialog;
import com.obvivan.shoppingguide.util.common.ClipboardUtil;
import com.obvivan.shoppingguide.util.common.KeyboardUtil;
import com.xckj.stat.sdk.agent.StatAgent;

public class AllSearchFragment extends BaseFragment implements OnLoadMoreListener, OnItemClickListener, IAllSearchFragment {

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
    @Bind(R.id.pn)
    LinearLayout linearRightIconSearchAll;

    private static String TAG = AllSearchFragment.class.getSimpleName();

    private AllSearchPresenter presenter;
    /**
     * Set true in onStart and false in onInvisible; onResume rechecks the clipboard only while it
     * is true.
     */
    private boolean resumed = false;

    // Offers to search newly copied text once, then remembers it as handled
    private void restoreKeyword() {
        String preKeyword = SearchPrefs.getLastPastedKeyword();
        String nowKeyword = ClipboardUtil.getText();
        // Example: with stored keyword "abc" and clipboard "xyz", the dialog shows and "xyz" is
        // stored; a later call with the clipboard still "xyz" finds them equal and does nothing.
        // The value is stored right after the dialog is shown, not when the user confirms, so
        // declining still marks the text as handled.
        if (!preKeyword.equals(nowKeyword) && nowKeyword != null && !nowKeyword.equals("")) {
            showSaveKeywordDialog(nowKeyword);
            SearchPrefs.setLastPastedKeyword(nowKeyword);
        }
    }

    /**
     * Builds the fragment with the given tag stored in its arguments under "category_tag".
     */
    public static AllSearchFragment newInstance(String category_tag) {
        Bundle bundle = new Bundle();
        bundle.putString("category_tag", category_tag);
        AllSearchFragment categoryContentFragment = new AllSearchFragment();
        categoryContentFragment.setArguments(bundle);
        return categoryContentFragment;
    }

    private void showSaveKeywordDialog(final String keyword) {
        // No dialog is built when the fragment has no activity, since the builder is created from
        // it.
        if (activity != null) {
            String mString = "" + keyword + "";
            SpannableString spannableString = new SpannableString(mString);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(""));
            spannableString.setSpan(colorSpan, 6, mString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            CustomDialog.Builder mBuilder = new CustomDialog.Builder(activity);
            mBuilder.setMessage(spannableString);
            mBuilder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming dismisses the dialog and wraps the copied text as a search item
                    // with act 1, with both name and describe set to the text. It then passes the
                    // item to presenter.searchClipboard when a presenter exists.
                    dialog.dismiss();
                    Goods_Search_Hot_New goods_search_hot_new = new Goods_Search_Hot_New();
                    goods_search_hot_new.setAct(1);
                    goods_search_hot_new.setName(keyword);
                    goods_search_hot_new.setDescribe(keyword);
                    if (presenter != null) {
                        presenter.searchClipboard(goods_search_hot_new);
                    }
                }
            });
            mBuilder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            mBuilder.create().show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart has already run restoreKeyword and set the flag, so on the usual
        // start-then-resume path this second check finds the clipboard equal to the stored keyword
        // and shows nothing new.
        if (resumed) {
            restoreKeyword();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Page end is reported only when isPageStarted is set. Clearing resumed makes a later
        // onResume skip the clipboard check until onStart runs again.
        if (isPageStarted) {
            StatAgent.onPageEnd();
        }
        resumed = false;
    }

    @Override
    protected void lazyLoad() {
        // No guard flag here, so presenter.loadData runs every time lazyLoad is called while the
        // view is both visible and prepared.
        if (isVisibleToUser && isPrepared) {
            presenter.loadData();
        }
    }

    @Override
    protected void initView() {
        // The back control hides the soft keyboard for the search field, if the field is still
        // bound, before finishing the host activity.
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
        presenter = new AllSearchPresenterImpl(this);
    }

    public String getInputKeyword() {
        // Returns the trimmed field text, or an empty string once unbinding has left the field
        // null.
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
    public LinearLayout getLinearRightIconSearchAll() {
        return linearRightIconSearchAll;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the root view returned by the base class; onDestroyView
        // undoes this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The clipboard check runs before resumed is set. Page start is then reported under this
        // class's simple name.
        restoreKeyword();
        resumed = true;
        StatAgent.onPageStart(TAG);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bp, container, false);
    }

    public void searchKeyword(String keyword) {
        // Null or empty keywords are ignored. Otherwise the keyword is shown in both the edit
        // field and the text view, and the caret is placed after its last character. A search item
        // with act 1, and with name and describe equal to the keyword, then goes to
        // presenter.search.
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
        // After unbinding, every bound field is null, so code that may run later, such as
        // getInputKeyword, has to check the field before use.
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
