package com.obvivan.shoppingguide;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;
import com.obvivan.shoppingguide.page.index.home.IndexHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Base of the app's tests: the backend stand-in runs on its port for each test, and waitFor runs
 * the main looper, where the data client answers, until a condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(BackendServer.port());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    protected void restartServer() throws Exception {
        server = BackendServer.start(BackendServer.port());
    }

    // Starts the app as its launcher does and waits for the home pager's pages.
    protected IndexActivity launchIndex(Intent intent) throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        waitFor("home pages", () -> IndexHomeFragment.viewPager.getAdapter() != null);
        return activity;
    }

    // The first fragment of the type, searched through the manager and its fragments' children.
    public static <T> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = fragment.getHost() == null ? null : fragment(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    // The page of a pager that is shown to the user.
    public static <T> T shownPage(FragmentManager manager, Class<T> type) {
        for (Fragment page : manager.getFragments()) {
            if (page.getUserVisibleHint()) {
                return type.cast(page);
            }
        }
        throw new AssertionError("no page shown");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }

    // The texts of every shown TextView under a view, in layout order.
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
