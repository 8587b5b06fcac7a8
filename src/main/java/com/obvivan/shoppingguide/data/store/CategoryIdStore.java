package com.obvivan.shoppingguide.data.store;

/**
 * The category id a push launch asks home to show; "-1" when there is none.
 */
public class CategoryIdStore {

    private static String categoryId = "-1";

    public static String get() {
        return categoryId;
    }

    public static void set(String id) {
        categoryId = id;
    }
}
