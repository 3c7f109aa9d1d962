/*
 * Robolectric tests of the splash screen's start-up steps. Each test either serves a config folder
 * through the local ConfigServer, pointing the config.url system property at its notch.json, or
 * marks the device offline. It then starts SplashActivity and checks the progress steps, the IDs
 * saved in Shared, the try-again button and dialog, and whether MainActivity is started. Answers
 * come back off the main thread, so waiting tests poll with idleUntil, and the @After hook stops
 * whatever server is left.
 */
package com.brivomex.island;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import appconfig.ConfigServer;
import com.brivomex.island.newUtils.Config;
import com.brivomex.island.newUtils.Shared;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private HttpServer server;

    @After
    public void stopServer() {
        // Null when the test never served a folder, as in the offline tests.
        if (server != null) server.stop(0);
    }

    private void serve(Path folder) throws Exception {
        // Lets one test serve twice, as assertStopsAt does; each new server takes a new free port,
        // so config.url is set again.
        stopServer();
        server = ConfigServer.start(folder);
        System.setProperty("config.url", ConfigServer.url(server, "notch.json"));
    }

    private static Path folderWith(String config) throws Exception {
        Path folder = Files.createTempDirectory("config");
        Files.writeString(folder.resolve("notch.json"), config);
        return folder;
    }

    private static void offline() {
        ConnectivityManager manager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Volley answers from its own threads: run the main looper until the answer has arrived. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up after 20 s without failing, so callers assert again afterwards. Each round runs
        // queued main-looper work, then sleeps 10 ms so other threads can post.
        long deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void assertOpensMainScreen(SplashActivity splash) throws Exception {
        ProgressBar progressBar = splash.findViewById(R.id.progressBar);
        idleUntil(() -> progressBar.getProgress() == 90);
        assertEquals(90, progressBar.getProgress());
        // At 90 nothing has been started yet; 700 ms of looper time then brings the bar to 100 and
        // starts MainActivity.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(100, progressBar.getProgress());
        assertEquals("100", ((TextView) splash.findViewById(R.id.progressNum)).getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startClearsCacheAndShowsFirstStep() throws Exception {
        offline();
        File left = new File(getApplication().getCacheDir(), "left.tmp");
        assertTrue(left.createNewFile());
        SplashActivity splash = start();
        assertFalse(left.exists());
        assertEquals(10, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        assertEquals("10", ((TextView) splash.findViewById(R.id.progressNum)).getText().toString());
    }

    @Test
    public void goodConfigSavesIdsAndOpensMainScreen() throws Exception {
        serve(Paths.get("stubs"));
        SplashActivity splash = start();
        assertOpensMainScreen(splash);
        // The expected IDs come from the AdsController object of the very file that was served.
        JSONObject ids = new JSONObject(Files.readString(Paths.get("stubs/notch.json"))).getJSONObject("AdsController");
        Shared shared = new Shared(splash);
        for (String key : new String[] {Config.ironsourceInterstitial, Config.ironsourceBanner, Config.ironsourceAppKey, Config.facebookNative}) {
            assertEquals(ids.getString(key), shared.getString(key, null));
        }
    }

    @Test
    public void incompleteConfigSavesNothingAndShowsTryAgain() throws Exception {
        assertStopsAt(40, "{\"Ads\": {}}");
        // An empty Ads object stops at 40. An AdsController with only three IronSource entries
        // gets further and stops at 60.
        assertStopsAt(60, "{\"AdsController\": {\"ironsource interstitial\": \"i\", \"ironsource banner\": \"b\", \"ironsource app key\": \"k\"}}");
    }

    private void assertStopsAt(int progress, String config) throws Exception {
        serve(folderWith(config));
        SplashActivity splash = start();
        ProgressBar progressBar = splash.findViewById(R.id.progressBar);
        // The progress leaves 20 once the answer is handled, whatever step it then lands on.
        idleUntil(() -> progressBar.getProgress() != 20);
        // The extra 700 ms lets any timed step run, so the check sees where the progress finally
        // stops.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(progress, progressBar.getProgress());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.try_again_button).getVisibility());
        // An incomplete config saves nothing, which is checked through the interstitial ID.
        assertNull(new Shared(splash).getString(Config.ironsourceInterstitial, null));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineShowsTryAgainAndDialog() {
        offline();
        SplashActivity splash = start();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.try_again_button).getVisibility());
        // Offline, all three progress views are hidden.
        for (int id : new int[] {R.id.progressBar, R.id.progressNum, R.id.progressNumDone}) {
            assertEquals(View.GONE, splash.findViewById(id).getVisibility());
        }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void failedRequestShowsTryAgainWhichRetries() throws Exception {
        Path folder = Files.createTempDirectory("config");
        // The folder is empty, so the server answers 404 and the first request fails.
        serve(folder);
        SplashActivity splash = start();
        View tryAgain = splash.findViewById(R.id.try_again_button);
        idleUntil(() -> tryAgain.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // The good file is added before the click, so the retry succeeds against the same server
        // and URL.
        Files.copy(Paths.get("stubs/notch.json"), folder.resolve("notch.json"));
        tryAgain.performClick();
        // The click swaps try-again for the progress bar at once, before any answer arrives.
        assertEquals(View.GONE, tryAgain.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());
        assertOpensMainScreen(splash);
    }
}
