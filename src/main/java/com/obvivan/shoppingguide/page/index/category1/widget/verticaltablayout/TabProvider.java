/*
 * Supplies a vertical tab layout, position by position, with the tab count and each tab's item,
 * badge, weight and height.
 */
package com.obvivan.shoppingguide.page.index.category1.widget.verticaltablayout;

public interface TabProvider {
    int getCount();

    int getTabWeight(int position);

    VerticalTab.VerticalTabItem getTab(int position);

    VerticalTab.VerticalTabBadge getBadge(int position);

    int getTabHeight(int position);
}
