/*
 * Drives PreviewActivity under Robolectric through its download, set, share and ad paths, checking
 * toasts, button visibility, saved files and the intents the screen starts. open builds the screen
 * from an intent carrying the video flag, link and name, and stores it in preview, which click and
 * every assertion read, so each test calls open before anything else. A download finishes some
 * time after the tap, so awaitToast runs the main looper and sleeps in turns until a toast
 * appears; saved and chosen then check the file it kept and the chooser it started. Tests set
 * AdManager's static fields to pick which ad, if any, comes before a download.
 */
package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads.AdManager;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities.PreviewActivity;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.wallDialoge.WallService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public class PreviewTest extends AppTest {
    /**
     * The screen built by the latest open call; a second open in one test points later clicks and
     * lookups at the new screen.
     */
    private PreviewActivity preview;

    private PreviewActivity open(boolean video, String link, String name) {
        // Every screen is opened with issaved false, so whether it starts in the saved state
        // depends on which files already exist.
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("is_video_wallpaper", video)
                .putExtra("issaved", false).putExtra("app_link", link).putExtra("name", name);
        preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        idle();
        return preview;
    }

    private void click(int id) {
        preview.findViewById(id).performClick();
    }

    /** Runs the main looper until the download's toast shows. */
    private String awaitToast() throws InterruptedException {
        // 200 rounds of a 20 ms sleep give about 4 s of wall time; if no toast appears by then,
        // null is returned and the caller's assertEquals fails.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private File saved(String name, String extension) {
        // matches needs the whole name to fit, so "Sky" with ".jpg" accepts SkytempFile5.jpg but
        // not SkyBluetempFile9.jpg.
        File[] files = app.getFilesDir().listFiles((dir, n) -> n.matches(name + "tempFile\\d+" + extension));
        // Exactly one copy must exist; none or a duplicate fails here.
        assertEquals(1, files.length);
        return files[0];
    }

    private Intent chosen(String title) {
        Intent chooser = nextStarted();
        // The started intent must be a chooser with the given title; the intent it wraps is
        // returned for further checks.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void imageDownloadSavesTheFileAndSwapsInSetAndShare() throws Exception {
        File remote = file("remote/sky.jpg", "jpeg bytes");
        open(false, "file:" + remote.getPath(), "Sky");
        // The clock runs 100 ms before the button's height and window position are read.
        idleFor(100);
        View download = preview.findViewById(R.id.downloadButton);
        int[] at = new int[2];
        download.getLocationInWindow(at);
        assertTrue("Download is on the screen, above the banner", download.getHeight() > 0 && at[1] >= 0);
        click(R.id.downloadButton);
        assertEquals("Download complete", awaitToast());
        assertEquals("jpeg bytes", new String(Files.readAllBytes(saved("Sky", ".jpg").toPath())));
        assertEquals(View.GONE, preview.findViewById(R.id.downloadButton).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.setButton).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.shareButton).getVisibility());
        // The single tap leaves the shared tap counter at 1.
        assertEquals(1, AdManager.clickCount);
        assertLogged("wallpaper_download");
    }

    @Test
    public void aBadLinkSaysDownloadFailed() throws Exception {
        // A file link to a path that does not exist makes the download fail; Download stays
        // visible so it can be tapped again.
        open(false, "file:/none/sky.jpg", "Sky");
        click(R.id.downloadButton);
        assertEquals("Download Failed", awaitToast());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.downloadButton).getVisibility());
    }

    @Test
    public void aDownloadCutOffPartwaySaysDownloadFailedAndKeepsNoFile() throws Exception {
        // Port 0 lets the system choose a free port, read back below through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of 0 sends the body chunked, so the client cannot tell from the headers how
            // much is coming; throwing after the first bytes ends the exchange with the body
            // unfinished.
            exchange.sendResponseHeaders(200, 0);
            OutputStream body = exchange.getResponseBody();
            body.write("jpeg ".getBytes());
            body.flush();
            // The connection drops before the body's end.
            throw new IllegalStateException("cut off");
        });
        server.start();
        try {
            open(false, "http://127.0.0.1:" + server.getAddress().getPort() + "/sky.jpg", "Sky");
            click(R.id.downloadButton);
            assertEquals("Download Failed", awaitToast());
            assertEquals(View.VISIBLE, preview.findViewById(R.id.downloadButton).getVisibility());
            assertEquals(View.GONE, preview.findViewById(R.id.loadingAnimation).getVisibility());
            // No file starting with Sky may remain, so a partly written copy must not be kept.
            assertEquals(0, app.getFilesDir().listFiles((dir, n) -> n.startsWith("Sky")).length);
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            server.stop(0);
        }
    }

    @Test
    public void downloadsShowAnInterstitialEveryWallsDownloadCountTaps() throws Exception {
        File remote = file("remote/sky.jpg", "jpeg");
        // A period of 2 with the counter already at 1 puts the first tap off the ad turn and the
        // second on it, so one test covers both branches.
        AdManager.wallsDownloadCount = 2;
        AdManager.clickCount = 1;
        holdInterstitial();
        open(false, "file:" + remote.getPath(), "Sky");
        click(R.id.downloadButton);
        // Count 1: no ad, the download starts at once.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.loadingAnimation).getVisibility());
        awaitToast();
        // Without the reset, awaitToast would return the first download's toast at once instead of
        // waiting for the second.
        ShadowToast.reset();
        // A second name keeps the Sea copy apart from the Sky one, so saved("Sea") finds exactly
        // one file.
        open(false, "file:" + remote.getPath(), "Sea");
        click(R.id.downloadButton);
        // Count 2: the download waits for the ad to be dismissed.
        assertEquals(View.GONE, preview.findViewById(R.id.loadingAnimation).getVisibility());
        assertEquals("Download complete", awaitToast());
        saved("Sea", ".jpg");
    }

    @Test
    public void setAndShareSayFirstDownloadUntilTheFileIsSaved() throws Exception {
        // Another wallpaper's copy, whose name only begins with Sky.
        file(app.getFilesDir() + "/SkyBluetempFile9.jpg", "jpeg");
        open(false, "file:/none/sky.jpg", "Sky");
        // The decoy's name fits no Sky pattern, so the screen still treats the wallpaper as not
        // saved.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.downloadButton).getVisibility());
        click(R.id.setButton);
        assertEquals("First download wallpaper", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(R.id.shareButton);
        assertEquals("First download wallpaper", ShadowToast.getTextOfLatestToast());
        // Neither tap may start any activity.
        assertNull(nextStarted());
    }

    @Test
    public void aSavedImageIsSetAndSharedThroughTheFileProvider() throws Exception {
        // A matching copy already in the files dir makes the screen open saved, with Set showing,
        // without any download.
        file(app.getFilesDir() + "/SkytempFile5.jpg", "jpeg");
        open(false, "file:/none/sky.jpg", "Sky");
        assertEquals(View.VISIBLE, preview.findViewById(R.id.setButton).getVisibility());

        click(R.id.setButton);
        Intent set = chosen("Set as:");
        assertEquals(Intent.ACTION_ATTACH_DATA, set.getAction());
        Uri uri = set.getData();
        assertEquals("content", uri.getScheme());
        // The file is handed out as a content URI under the package name plus ".provider", not as
        // a file path.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("SkytempFile5.jpg"));

        click(R.id.shareButton);
        Intent share = chosen("Select");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // Share sends the very URI that Set used.
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * A video download asks first in a dialog; confirming must close it.
     */
    private void confirmVideoDownload() {
        click(R.id.downloadButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_confirm).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void videoDownloadWaitsForTheRewardedAdThenPlaysTheLocalCopy() throws Exception {
        File remote = file("remote/clip.mp4", "mp4 bytes");
        open(true, "file:" + remote.getPath(), "Clip");
        confirmVideoDownload();
        // At 8900 ms no toast has appeared, and after 100 ms more, 9000 in all, the download
        // completes, so the video download starts only after about 9 s of clock time.
        idleFor(8900);
        assertNull(ShadowToast.getTextOfLatestToast());
        idleFor(100);
        assertEquals("Download complete", awaitToast());
        File local = saved("Clip", ".mp4");
        VideoView videoView = preview.findViewById(R.id.videoView);
        // The video view plays the local copy's path, not the remote link.
        assertEquals(local.getAbsolutePath(), shadowOf(videoView).getVideoPath());
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertLogged("video_wallpaper_download");

        click(R.id.setButton);
        Intent chooser = nextStarted();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, WallService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Setting copies the clip to file.mp4 in the files dir, the file the live wallpaper engine
        // plays.
        assertEquals("mp4 bytes", new String(Files.readAllBytes(new File(app.getFilesDir(), "file.mp4").toPath())));
    }

    @Test
    public void videoDownloadFallsBackToAnInterstitialThenToNoAd() throws Exception {
        File remote = file("remote/clip.mp4", "mp4");
        // An empty rewarded id makes that ad fail to load; the download still completes after the
        // same 9000 ms.
        AdManager.rewardedId = "";
        holdInterstitial();
        open(true, "file:" + remote.getPath(), "Clip");
        confirmVideoDownload();
        idleFor(9000);
        assertEquals("Download complete", awaitToast());

        ShadowToast.reset();
        // With the interstitial id also empty, no interstitial is held, so the second download
        // must go ahead with no ad at all.
        AdManager.interstitialId = "";
        holdInterstitial();
        assertNull(AdManager.getInterstitialAd());
        open(true, "file:" + remote.getPath(), "Other");
        confirmVideoDownload();
        idleFor(9000);
        assertEquals("Download complete", awaitToast());
        assertNotNull(saved("Other", ".mp4"));
    }

    @Test
    public void theScreenBannerIsShownAndHiddenWhenItFails() {
        open(false, "file:/none/sky.jpg", "Sky");
        // A loaded banner puts exactly one view into the container.
        assertEquals(1, ((android.view.ViewGroup) preview.findViewById(R.id.adContainer)).getChildCount());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.adLayout).getVisibility());
        // The id is read when the screen opens, so the screen is opened again after blanking it;
        // the failed load hides the whole ad layout.
        AdManager.bannerId = "";
        open(false, "file:/none/sky.jpg", "Sky");
        assertEquals(View.GONE, preview.findViewById(R.id.adLayout).getVisibility());
    }
}
