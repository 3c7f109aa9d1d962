/*
 * Walks the app's real launch path and saves what each screen draws. The launcher activity is read
 * from the package manager, and the screen it starts is found by polling the shadow for the next
 * started activity. The splash screenshot is taken before the hand-over check, so a stuck splash
 * is still captured, and finally stops the server even on failure. NATIVE graphics mode makes
 * drawing produce real pixels.
 */
package com.brivomex.island;

import static android.os.Looper.getMainLooper;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import appconfig.ConfigServer;
import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here (`mvn -B test -Dtest=StartApp`): serves
 * stubs/notch.json from the stand-in config server, launches the manifest's LAUNCHER activity,
 * follows it to the activity that it starts, and writes a PNG of each screen to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = ConfigServer.start(Paths.get("stubs"));
        System.setProperty("config.url", ConfigServer.url(server, "notch.json"));
        try {
            Intent launch = getApplication().getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
            Activity splash = launch(launch);
            Intent next;
            long deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos();
            // Waits up to 30 s of real time. Each round advances the main looper's clock by 10 ms
            // so timed splash steps run, and sleeps 10 ms so other threads can answer.
            while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.nanoTime() < deadline) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            screenshot(splash, "splash.png");
            if (next == null) throw new AssertionError("the splash screen did not hand over");
            screenshot(launch(next), "main.png");
        } finally {
            server.stop(0);
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started " + activity.getSimpleName());
        // The intent is passed on so the started activity sees it; setup drives create, start,
        // resume and visible.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // Fixes the layout at exactly 540 by 960 pixels to match the bitmap drawn into below.
        screen.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 540, 960);
        Bitmap bitmap = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // target/ must already exist, since FileOutputStream does not create folders.
        try (OutputStream out = new FileOutputStream("target/" + name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/" + name);
    }
}
