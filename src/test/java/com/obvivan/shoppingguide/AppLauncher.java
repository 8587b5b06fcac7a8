/*
 * Runs as a Robolectric test. It starts BackendServer on the port that BackendServer.port gives
 * and launches the activity named by the activity system property, with string extras taken from
 * the extras property. It then calls AppTest.idle for three seconds, draws the window into a PNG
 * under target and prints its texts. The server is stopped in finally, even when the launch fails.
 */
package com.obvivan.shoppingguide;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import backend.BackendServer;

import com.obvivan.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start, as its host runs it (the README's start command; not part of the test run):
 * starts the backend stand-in, launches an activity (-Dactivity=class name, IndexActivity by
 * default; -Dextras=key=value,key=value string extras), lets its first data arrive, saves a
 * screenshot as target/<activity>.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        BackendServer server = BackendServer.start(BackendServer.port());
        try {
            Intent intent = new Intent();
            intent.setClassName(RuntimeEnvironment.getApplication(), System.getProperty("activity", IndexActivity.class.getName()));
            for (String extra : System.getProperty("extras", "").split(",")) {
                if (extra.contains("=")) {
                    // Each comma-separated part is split at its first '=', so a value may itself
                    // contain '='; "id=1=2" puts id as "1=2". Parts without '=' are skipped, and
                    // so is the empty default.
                    intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                }
            }
            // The named class must be an Activity; otherwise asSubclass throws.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Waits a fixed 3000 ms, calling AppTest.idle about every 20 ms, to give the first
            // loads time to arrive.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                AppTest.idle();
                Thread.sleep(20);
            }
            View screen = activity.getWindow().getDecorView();
            // createBitmap throws on a zero width or height, so this relies on setup having laid
            // out the window.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            String file = "target/" + type.getSimpleName() + ".png";
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file);
            System.out.println("Shows: " + AppTest.texts(screen));
        } finally {
            server.stop();
        }
    }
}
