package com.obvivan.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the pages that live in a ViewPager. The pager reports visibility through
 * setUserVisibleHint; onVisible runs lazyLoad, which loads once the page is both visible and
 * prepared (initView sets isPrepared and calls lazyLoad itself).
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    protected Activity activity;
    protected boolean isVisibleToUser = false;
    protected boolean isPrepared = false;
    // Set by the first onVisible; the page end is reported only after that.
    protected boolean isPageStarted = false;

    public abstract void initPresenter();

    // Builds rootView.
    protected abstract void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    // Runs once the subclass has bound its views to rootView.
    protected abstract void initView();

    protected void lazyLoad() {
    }

    protected void onFirstVisible() {
    }

    protected void onVisible() {
        if (!isPageStarted) {
            isPageStarted = true;
            onFirstVisible();
        }
        lazyLoad();
    }

    protected void onInvisible() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initRootView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page made visible before its view existed is reported now.
        if (isVisibleToUser) {
            onVisible();
        }
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }
}
