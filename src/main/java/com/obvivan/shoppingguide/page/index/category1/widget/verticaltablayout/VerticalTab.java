package com.obvivan.shoppingguide.page.index.category1.widget.verticaltablayout;

/**
 * A tab of a vertical tab layout, with the item and badge types that a TabProvider describes it by.
 */
public class VerticalTab {

    public static class VerticalTabItem {
    }

    public static class VerticalTabBadge {
    }
}
