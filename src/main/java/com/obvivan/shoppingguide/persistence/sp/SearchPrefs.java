/*
 * Keeps the last pasted search keyword and a search history list in the private "search"
 * preferences file of the application context. The history is stored as one string with its
 * entries joined by newlines. getHistory splits that string into a new mutable list. addHistory
 * reads the list, edits it and writes it back joined.
 */
package com.obvivan.shoppingguide.persistence.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obvivan.shoppingguide.ShoppingGuideApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search settings: the last pasted keyword and the search history, most recent first.
 */
public class SearchPrefs {

    private static final String KEY_LAST_PASTED = "last_pasted_keyword";
    private static final String KEY_HISTORY = "history";

    private static SharedPreferences prefs() {
        return ShoppingGuideApplication.getContext().getSharedPreferences("search", Context.MODE_PRIVATE);
    }

    public static String getLastPastedKeyword() {
        return prefs().getString(KEY_LAST_PASTED, "");
    }

    public static void setLastPastedKeyword(String keyword) {
        prefs().edit().putString(KEY_LAST_PASTED, keyword).apply();
    }

    public static List<String> getHistory() {
        String joined = prefs().getString(KEY_HISTORY, "");
        // An unset or empty value gives an empty list rather than a list holding one empty string,
        // which "".split would give; for example "a\nb" gives [a, b].
        return joined.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(joined.split("\n")));
    }

    // Puts the keyword first, dropping an earlier copy of it.
    public static void addHistory(String keyword) {
        List<String> history = getHistory();
        // remove(Object) drops the first equal entry, so a keyword stored once moves instead of
        // repeating; for example [b, a] plus a becomes [a, b].
        history.remove(keyword);
        history.add(0, keyword);
        prefs().edit().putString(KEY_HISTORY, TextUtils.join("\n", history)).apply();
    }

    public static void clearHistory() {
        prefs().edit().remove(KEY_HISTORY).apply();
    }
}
