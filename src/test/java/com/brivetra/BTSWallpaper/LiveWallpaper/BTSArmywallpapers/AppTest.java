/*
 * Base of the Robolectric tests. Before each test it puts back the AdManager ids, switches,
 * counters and row limit the tests use, so that one test's taps or settings cannot change the
 * next, clears the system properties through which a test names its database and Remote Config
 * files, and drops any held interstitial. Its helpers run the main looper, read the next started
 * activity, write files, build wallpaper JSON, check analytics logs and lay views out at 1080 by
 * 1920.
 */
package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads.AdManager;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** What the tests share: AdManager at its starting values, the stand-ins' files and the clock. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected Application app;

    @Before
    public void resetApp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing both properties keeps a file path set by an earlier test from carrying over to
        // this one.
        System.clearProperty("firebase.database.file");
        System.clearProperty("firebase.remoteconfig.file");
        AdManager.bannerId = "banner";
        AdManager.innerBannerId = "inner";
        AdManager.splashInterstitialId = "splash";
        AdManager.rewardedId = "rewarded";
        AdManager.wallsClicksCount = 3;
        AdManager.wallsDownloadCount = 3;
        AdManager.showMainId = true;
        AdManager.showInnerBanner = true;
        AdManager.showInterstitial = true;
        AdManager.clickCount = 0;
        AdManager.interstitialCount = 0;
        AdManager.wallpaperCount = 0;
        AdManager.imageClickCount = 0;
        AdManager.videoClickCount = 0;
        AdManager.itemLimit = 30;
        // A failed load drops the interstitial that an earlier test left held.
        AdManager.interstitialId = "";
        AdManager.loadInterstitialAd(app);
        // Runs the queued main-looper tasks so the failed load's callback has already run before
        // interstitialId gets its usable value back.
        idle();
        // Set only after the failed load, so holdInterstitial loads with this id and the test
        // starts with no ad held.
        AdManager.interstitialId = "inter";
    }

    @After
    public void tearDownGlide() {
        // Glide keeps a process-wide instance; tearing it down after each test stops one test's
        // image requests and caches reaching the next.
        Glide.tearDown();
    }

    protected static void idle() {
        // Runs the tasks that are due now without moving the clock; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Moves the main looper's clock forward by millis and runs each task that falls due on the
        // way, which is how tests reach delayed work.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Loads an in-app interstitial, so that the next paced tap shows it. */
    protected void holdInterstitial() {
        AdManager.loadInterstitialAd(app);
        idle();
    }

    protected Intent nextStarted() {
        // Takes the next recorded activity start; null when nothing has started since the last
        // call, which is how a test tells that a tap is waiting on an ad.
        return shadowOf(app).getNextStartedActivity();
    }

    protected File file(String path, String content) throws Exception {
        // Absolute paths, such as ones under the app files directory, are used as given; any other
        // path goes under the temporary folder.
        File f = new File(path.startsWith("/") ? path : tmp.getRoot() + "/" + path);
        // Creates missing parent folders so nested paths can be written.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Points the database stand-in at this JSON tree. */
    protected void database(String json) throws Exception {
        // The file goes under the temporary folder and only its path is handed over, through a
        // system property.
        System.setProperty("firebase.database.file", file("db.json", json).getPath());
    }

    /** A JSON object of n wallpapers keyed 1..n, named w1..wn. */
    protected String wallpapers(int n, String link) {
        // For example wallpapers(2, "x") gives
        // {"1":{"link":"x1","name":"w1"},"2":{"link":"x2","name":"w2"}}, so the highest key
        // carries the highest link and name numbers.
        StringBuilder json = new StringBuilder("{");
        for (int i = 1; i <= n; i++) {
            json.append(i > 1 ? "," : "").append('"').append(i).append("\":{\"link\":\"")
                    .append(link).append(i).append("\",\"name\":\"w").append(i).append("\"}");
        }
        return json.append('}').toString();
    }

    /** Asserts that the analytics event was logged. */
    protected static void assertLogged(String event) {
        // Searches the messages logged under the FirebaseAnalytics tag; the space after the name
        // keeps event "a" from matching a longer event "ab".
        org.junit.Assert.assertTrue(event, org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics")
                .stream().anyMatch(log -> log.msg.startsWith("Logging event: " + event + " ")));
    }

    protected static void layout(View view) {
        // An exact measure and layout make a RecyclerView create its rows; before a layout
        // findViewHolderForAdapterPosition finds none.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
