package com.obvivan.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the main tabs of IndexActivity. It binds the @Bind fields itself, and keeps the host in a
 * static field so the tabs' static helpers can reach it.
 */
public abstract class BaseChildFragment extends BaseFragment {

    protected static Activity activity;

    // Runs at each page end, after onInvisible's own work.
    protected void onVisibleStat() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        onVisibleStat();
    }
}
