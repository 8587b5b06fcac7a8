/*
 * Tests the editor tab, a web page: it loads the URL from ApiClient, reloads on refresh, shows the
 * error view from the web client's error callback and hides it when the reload button loads the
 * page again.
 */
package com.obvivan.shoppingguide.page.index.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.AppTest;
import com.obvivan.shoppingguide.data.net.ApiClient;
import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class IndexEditorSayFragmentTest extends AppTest {

    @Test
    public void loadsTheEditorPageReloadsAndShowsErrors() throws Exception {
        IndexActivity activity = launchIndex(new Intent());
        ((ViewGroup) activity.findViewById(R.id.index_tab_bar)).getChildAt(4).performClick();
        IndexEditorSayFragment editor = fragment(activity.getSupportFragmentManager(), IndexEditorSayFragment.class);
        // A second start of the app leaves this page its own web view and presenter.
        launchIndex(new Intent());
        // The shadow records loaded URLs and reload calls, which the asserts read in place of real
        // page loads.
        ShadowWebView web = shadowOf(editor.getWebView());
        String page = ApiClient.url("editor");

        assertTrue(editor.getView().isShown());
        assertEquals(page, web.getLastLoadedUrl());

        editor.onRefresh();
        assertEquals(1, web.getReloadInvocations());

        // The error is raised through the installed WebViewClient directly, as if loading the page
        // had failed.
        web.getWebViewClient().onReceivedError(editor.getWebView(), -2, "unreachable", page);
        assertTrue(editor.linearErrorReload.isShown());
        // Loading another URL first makes the later check see a fresh load of the page from the
        // reload button.
        editor.getWebView().loadUrl("about:blank");
        editor.btnErrorReload.performClick();
        assertEquals(page, web.getLastLoadedUrl());
        assertFalse(editor.linearErrorReload.isShown());
    }
}
