/*
 * Loads today's rush-buy rounds. Once they arrive, it builds a fresh pager adapter with one
 * IndexDdqNewListFragment per round, selects the current round and binds the indicator to the
 * titles and state labels taken from the same list.
 */
package com.obvivan.shoppingguide.page.index.ddq.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.dataoke.shoppingguide.app1089435.R;
import com.google.gson.reflect.TypeToken;
import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.model.RushBuyRoundBean;
import com.obvivan.shoppingguide.page.index.ddq.DdqViewProvider;
import com.obvivan.shoppingguide.page.index.ddq.IndexDdqNewListFragment;
import com.obvivan.shoppingguide.util.common.LoadStates;

import java.util.ArrayList;
import java.util.List;

/**
 * The rush-buy page: one pager page per round of today, an indicator of the rounds' times and
 * states, and the current round selected.
 */
public class IndexDdqPresenterImpl implements IndexDdqPresenter {

    private final DdqViewProvider view;

    public IndexDdqPresenterImpl(DdqViewProvider view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        // The listener is set again on every call, replacing the previous one, and it calls back
        // into loadData.
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        LoadStates.begin(70002, view.getLinearLoading(), view.getErrorReloadLayout());
        ApiClient.get("rounds", new TypeToken<List<RushBuyRoundBean>>() {
        }.getType(), new LoadStates.Loader<List<RushBuyRoundBean>>(view.getLinearLoading(), view.getErrorReloadLayout(), null, null) {
            @Override
            protected int show(final List<RushBuyRoundBean> rounds) {
                String[] stateNames = view.getHostActivity().getResources().getStringArray(R.array.round_states);
                List<String> titles = new ArrayList<>();
                List<String> states = new ArrayList<>();
                int current = 0;
                for (int i = 0; i < rounds.size(); i++) {
                    titles.add(rounds.get(i).getRound_show());
                    // status indexes round_states directly, so that array needs an entry for every
                    // status the server sends; a larger status throws.
                    states.add(stateNames[rounds.get(i).getStatus()]);
                    // The last round with status 1 wins, and with none of them the first page
                    // stays selected; e.g. statuses 0, 0, 1, 2 select page 2.
                    if (rounds.get(i).getStatus() == 1) {
                        current = i;
                    }
                }
                // Each load installs a new adapter, whose pages read the final rounds list
                // captured here.
                view.getViewPager().setAdapter(new FragmentPagerAdapter(view.getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return IndexDdqNewListFragment.newInstance(rounds.get(position));
                    }

                    @Override
                    public int getCount() {
                        return rounds.size();
                    }
                });
                // Passing false jumps without animation. The pager is positioned before the
                // indicator is bound to it.
                view.getViewPager().setCurrentItem(current, false);
                view.getIndicatorView().setViewPager(view.getViewPager(), titles, states);
                return rounds.size();
            }
        });
    }
}
