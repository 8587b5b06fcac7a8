/*
 * Reads plain text from the system clipboard through the application context, so callers pass no
 * context.
 */
package com.obvivan.shoppingguide.util.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.obvivan.shoppingguide.ShoppingGuideApplication;

public class ClipboardUtil {

    // The text of the clipboard's first item, or null when it holds none.
    public static String getText() {
        ClipboardManager manager = (ClipboardManager) ShoppingGuideApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        // An item that holds only an intent or a URI has null text, so that case also returns null
        // instead of throwing.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString();
    }
}
