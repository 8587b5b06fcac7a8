/*
 * Shows a titled page with a web view, a progress bar and an error panel with a reload button, and
 * hands all loading to a presenter that reaches these widgets through the IndexEditorView getters.
 * The views are inflated in initRootView, the @Bind fields are filled through ButterKnife and
 * cleared in onDestroyView, and initView then starts the presenter; pull-to-refresh calls back
 * into it. Analytics page start and end, and the web view's resume and pause, follow the
 * fragment's visibility.
 */
package com.obvivan.shoppingguide.page.index.editor;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.page.index.editor.presenter.IndexEditorPresenter;
import com.obvivan.shoppingguide.page.index.editor.presenter.IndexEditorPresenterImpl;
import com.obvivan.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.obvivan.shoppingguide.util.log.LogUtil;
import com.xckj.stat.sdk.agent.StatAgent;

import im.delight.android.webview.AdvancedWebView;

public class IndexEditorSayFragment extends BaseChildFragment
        implements View.OnClickListener, OnRefreshListener, IndexEditorView {
    /**
     * Each instance's own presenter, made in initPresenter.
     */
    private IndexEditorPresenter presenter;

    /**
     * These fields are package-private rather than private because the binder class in this
     * package assigns them directly; an id changed here must match the one used there.
     */
    @Bind(R.id.gj)
    TextView tvWebTitle;
    @Bind(R.id.se)
    ProgressBar progressBarWeb;
    @Bind(R.id.ve)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.xc)
    TextView tvErrorReminder;
    @Bind(R.id.ag)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;

    /**
     * Set only in initRootView. The visibility callbacks check it for null because they can
     * run before any view exists.
     */
    AdvancedWebView webView;

    @Override
    public void initPresenter() {
        // Passes this fragment as the view, so the presenter works only through the
        // IndexEditorView methods.
        presenter = new IndexEditorPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && !isPrepared) {

        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The two analytics services take different page keys: the plain title for one, and the
        // class name with the title appended for the other.
        StatService.onPageStart(getActivity().getApplicationContext(), "小编说");
        StatAgent.onPageStart(getClass().getSimpleName()+"_小编说");
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        try {
            // Any exception from the analytics calls or the web view pause is caught and logged,
            // so hiding the page does not propagate it.
            StatService.onPageEnd(getActivity(), "小编说");
            StatAgent.onPageEnd();
            if (webView != null) {
                webView.onPause();
            }
        }catch (Exception e){
            LogUtil.logError("IndexPersonalFragment-->"+e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        tvWebTitle.setText("小编说");
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // init runs before loadData; both need the presenter from initPresenter and the bound
        // views, since initView reads tvWebTitle and mSwipeToLoadLayout directly.
        presenter.init();
        presenter.loadData();
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bh, container, false);
        // isPrepared is set only after the root view and web view exist, and lazyLoad is called
        // after it so it sees the updated flag.
        webView = rootView.findViewById(R.id.vh);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, nulling every @Bind field, so getters such as getProgressBar
        // return null after this.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Fired by the pull-to-refresh layout, which registers this listener in initView.
        presenter.refresh();
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBarWeb;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
