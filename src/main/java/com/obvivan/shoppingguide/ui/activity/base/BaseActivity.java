package com.obvivan.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Sets the content view from getLayoutId, binds it, keeps the launch intent and then runs
 * initPresenter, initViews, initUi and initData in that order. The constructor does no work.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    protected Intent intent;

    public abstract int getLayoutId();

    public abstract void initUi(Bundle savedInstanceState);

    public void initPresenter() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        intent = getIntent();
        initPresenter();
        initViews();
        initUi(savedInstanceState);
        initData();
    }
}
