/*
 * Binds a horizontal RecyclerView to a ViewPager. setViewPager stores the title and state lists,
 * installs an adapter that shows one two-line TextView per title, and registers a page listener.
 * Both a page change and an item click lead to select. select stores the position, rebinds every
 * item so that only the selected one takes R.color.bd, and scrolls it into view.
 */
package com.obvivan.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1089435.R;

import java.util.List;

/**
 * A horizontal indicator for a ViewPager: one item per page, each a title over a state line. A
 * click selects its page, and the selected page's item is highlighted and scrolled into view.
 */
public class RecyclerIndicatorView extends RecyclerView {

    private List<String> titles;
    private List<String> states;
    private int selected = 0;
    /**
     * There is one listener instance per view, so setViewPager can remove it before adding it, and
     * repeated calls never register it twice.
     */
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * titles sets the item count and states is read at the same positions, so states needs at
     * least as many entries as titles.
     */
    public void setViewPager(final ViewPager viewPager, List<String> titles, List<String> states) {
        this.titles = titles;
        this.states = states;
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                item.setGravity(Gravity.CENTER);
                // Turns 12 dp into pixels, truncated; at density 2.0 that is 24 px on each side.
                int padding = (int) (12 * getResources().getDisplayMetrics().density);
                item.setPadding(padding, 0, padding, 0);
                item.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                return new ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                TextView item = (TextView) holder.itemView;
                item.setText(RecyclerIndicatorView.this.titles.get(position) + "\n" + RecyclerIndicatorView.this.states.get(position));
                item.setTextColor(getResources().getColor(position == selected ? R.color.bd : R.color.ab));
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only moves the pager; the colour follows through pageListener's
                        // onPageSelected.
                        viewPager.setCurrentItem(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return RecyclerIndicatorView.this.titles.size();
            }
        });
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        // Matches the colours to the page already shown, because the listener sees only later page
        // changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        // Rebinds every item to repaint the colours, so it needs the adapter installed above.
        getAdapter().notifyDataSetChanged();
        scrollToPosition(position);
    }
}
