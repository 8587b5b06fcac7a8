package com.obvivan.shoppingguide.page.index.editor;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

/**
* IndexEditorSayFragment 的视图接口，
* 提供接口供Presenter通过View层接口设置数据
*/
public interface IndexEditorView {

    Button getReloadButton();

    LinearLayout getLinearErrorReload();

    Activity getHostActivity();

    SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * In the fragment this returns its own field, null until its view is first inflated.
     */
    AdvancedWebView getWebView();

    ProgressBar getProgressBar();

}
