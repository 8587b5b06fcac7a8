/*
 * Shows the backend's editor page in a WebView. init installs the error, progress and reload hooks
 * once, loadData opens the editor URL and refresh reloads the current page.
 */
package com.obvivan.shoppingguide.page.index.editor.presenter;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.page.index.editor.IndexEditorView;

/**
 * The editor-says page: the backend's editor page in the web view, with its load progress, and the
 * error view when the page fails to load.
 */
public class IndexEditorPresenterImpl implements IndexEditorPresenter {

    private final IndexEditorView view;

    public IndexEditorPresenterImpl(IndexEditorView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // Any load error reported by this callback shows the error view; only loadData and
                // refresh hide it again.
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
            }
        });
        view.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                view.getProgressBar().setProgress(newProgress);
                // The bar stays visible below 100 and hides at 100.
                view.getProgressBar().setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        view.getLinearErrorReload().setVisibility(View.GONE);
        // The URL comes from ApiClient.url, so it follows the base_url setting.
        view.getWebView().loadUrl(ApiClient.url("editor"));
    }

    @Override
    public void refresh() {
        view.getLinearErrorReload().setVisibility(View.GONE);
        view.getWebView().reload();
        // The spinner stops right away rather than when the reload finishes.
        view.getSwipeToLoadLayout().setRefreshing(false);
    }
}
