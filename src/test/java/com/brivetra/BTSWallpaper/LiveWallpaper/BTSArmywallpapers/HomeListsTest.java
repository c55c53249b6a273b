package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads.AdManager;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities.CategoriesWallActivity;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities.HomeActivity;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities.PreviewActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import app.ui.fragments.CategoriesFragment;
import app.ui.fragments.ImageWallpapersFragment;
import app.ui.fragments.VideoPickerFragment;
import app.ui.fragments.VideoWallpapersFragment;
import app.ui.fragments.WallpapersFragment;

/**
 * Tests HomeActivity and its five lists through one activity kept in home, which show() builds on
 * first use and then drives by clicking its buttons; list() waits for the data and lays out the
 * shown list, and tap() opens a row and returns the intent it started. The tests cover the
 * fragment each button shows, the feed's order, ad rows, paging by itemLimit and wait for a
 * network, a feed left mid-load, categories, the video feed, the saved image and video lists read
 * from the files directory, and which AdManager counter each list moves.
 */
public class HomeListsTest extends AppTest {
    /**
     * Built by show() on first use or set directly by a test; JUnit makes a new instance for each
     * test, so each starts with none.
     */
    private HomeActivity home;

    private Fragment show(int button) {
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        }
        // Each click puts a new fragment in the container; idle lets the transaction commit before
        // it is looked up.
        home.findViewById(button).performClick();
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The list of the fragment shown, once its data has come in and it is laid out. */
    private RecyclerView list(int button, int recyclerId) {
        Fragment fragment = show(button);
        // One second of clock and then idle, so a network check and the data delivery have both
        // run before the list is read.
        idleFor(1000);
        idle();
        RecyclerView recycler = fragment.requireView().findViewById(recyclerId);
        layout(recycler);
        return recycler;
    }

    private Intent tap(RecyclerView recycler, int position) {
        // Scrolling first makes the row at that position get a holder in the next layout; rows far
        // down have none otherwise.
        recycler.scrollToPosition(position);
        layout(recycler);
        recycler.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.photo_view).performClick();
        return nextStarted();
    }

    private void online(boolean online) {
        // A null network info stands for no network; otherwise a connected Wi-Fi network is
        // reported.
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.net.ConnectivityManager.class))
                .setActiveNetworkInfo(!online ? null : org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                        android.net.NetworkInfo.State.CONNECTED));
    }

    private static void assertPreview(Intent intent, String name, boolean video, boolean saved, String link) {
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("name"));
        // Each default is the opposite of the expected value, so a missing extra fails instead of
        // passing by chance.
        assertEquals(video, intent.getBooleanExtra("is_video_wallpaper", !video));
        assertEquals(saved, intent.getBooleanExtra("issaved", !saved));
        assertEquals(link, intent.getStringExtra("app_link"));
    }

    @Test
    public void homeShowsTheFeedFirstAndEachButtonItsList() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof ImageWallpapersFragment);
        assertTrue(show(R.id.categoriesButton) instanceof CategoriesFragment);
        assertTrue(show(R.id.videosButton) instanceof VideoPickerFragment);
        assertTrue(show(R.id.savedButton) instanceof WallpapersFragment);
        assertTrue(show(R.id.savedVideosButton) instanceof VideoWallpapersFragment);
        assertTrue(show(R.id.feedButton) instanceof ImageWallpapersFragment);
        // Six shows in a row leave one fragment, because each replaces the one before.
        assertEquals(1, home.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void feedListsNewestFirstWithAdRowsAndOpensThePreview() throws Exception {
        database("{\"ImageWallpapers\":" + wallpapers(13, "file:/none/w") + "}");
        RecyclerView recycler = list(R.id.feedButton, R.id.recycler_wallpapers);
        // 13 wallpapers, an ad row before the 7th and the 13th.
        assertEquals(15, recycler.getAdapter().getItemCount());
        // Rows: 0 to 5 are w13 to w8, 6 an ad row, 7 to 12 w7 to w2, 13 an ad row and 14 w1.
        assertEquals(1, recycler.getAdapter().getItemViewType(6));
        assertEquals(1, recycler.getAdapter().getItemViewType(13));
        ViewGroup adRow = (ViewGroup) recycler.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("inner", ((AdView) adRow.getChildAt(0)).getAdUnitId());
        assertPreview(tap(recycler, 0), "w13", false, false, "file:/none/w13");
        // Position 7 is right after the first ad row, so it opens w7.
        assertPreview(tap(recycler, 7), "w7", false, false, "file:/none/w7");
    }

    @Test
    public void listsHaveNoAdRowsWhenTheSwitchIsOff() throws Exception {
        AdManager.showInnerBanner = false;
        database("{\"ImageWallpapers\":" + wallpapers(13, "file:/none/w") + "}");
        RecyclerView recycler = list(R.id.feedButton, R.id.recycler_wallpapers);
        // With the switch off the count is just the wallpapers and every row has view type 2.
        assertEquals(13, recycler.getAdapter().getItemCount());
        for (int i = 0; i < 13; i++) {
            assertEquals(2, recycler.getAdapter().getItemViewType(i));
        }
    }

    @Test
    public void feedShowsThirtyRowsThenThirtyMoreFiveSecondsAfterTheLast() throws Exception {
        database("{\"ImageWallpapers\":" + wallpapers(60, "file:/none/w") + "}");
        RecyclerView recycler = list(R.id.feedButton, R.id.recycler_wallpapers);
        // 60 wallpapers and nine ad rows would make 69 rows; itemLimit of 30 caps the list at 30.
        assertEquals(30, recycler.getAdapter().getItemCount());
        // Showing the last row starts the next page: the progress bar appears and the limit grows
        // after five seconds.
        recycler.scrollToPosition(29);
        layout(recycler);
        View adProgress = home.findViewById(R.id.mad_ProgressBar);
        assertEquals(View.VISIBLE, adProgress.getVisibility());
        // At 4.9 seconds the page has not come yet; the last 100 ms bring it.
        idleFor(4900);
        assertEquals(30, recycler.getAdapter().getItemCount());
        idleFor(100);
        // 60 wallpapers and 9 ad rows: the first 60 rows now show.
        assertEquals(60, recycler.getAdapter().getItemCount());
        // The progress bar hides once the new rows are shown.
        assertEquals(View.GONE, adProgress.getVisibility());
    }

    @Test
    public void bothFeedsGoOnWhenTheLastRowUnderTheCapIsAnAdRow() throws Exception {
        database("{\"ImageWallpapers\":" + wallpapers(60, "file:/none/w") + ",\"VideoWallpaper\":"
                + wallpapers(60, "file:/none/v") + "}");
        int[][] lists = {{R.id.feedButton, R.id.recycler_wallpapers}, {R.id.videosButton, R.id.recyclerView}};
        for (int[] list : lists) {
            // With an ad row before every 6th wallpaper, row 27 is an ad row.
            AdManager.itemLimit = 28;
            RecyclerView recycler = list(list[0], list[1]);
            assertEquals(1, recycler.getAdapter().getItemViewType(27));
            recycler.scrollToPosition(27);
            layout(recycler);
            idleFor(5000);
            // 28 plus 30 gives 58 rows after five seconds.
            assertEquals(58, recycler.getAdapter().getItemCount());
        }
    }

    @Test
    public void aFeedLeftAfterItsLoadStartedIsNotUpdated() throws Exception {
        database("{\"ImageWallpapers\":" + wallpapers(2, "file:/none/w") + "}");
        // Offline from the start, so the feed waits for a network instead of loading.
        online(false);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idleFor(1000);
        RecyclerView recycler = controller.get().findViewById(R.id.recycler_wallpapers);
        View waiting = controller.get().findViewById(R.id.animationView);
        online(true);
        // Up to the network check that starts the load, whose data comes in a later task.
        while (waiting.getVisibility() == View.VISIBLE) {
            // One task at a time, so the loop stops just after the waiting view hides and before
            // the data task has run.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
        // The activity is destroyed with the data still to come; the adapter must stay unset after
        // it arrives.
        controller.pause().stop().destroy();
        idleFor(1000);
        assertNull(recycler.getAdapter());
    }

    @Test
    public void feedWaitsForANetwork() throws Exception {
        database("{\"ImageWallpapers\":" + wallpapers(2, "file:/none/w") + "}");
        online(false);
        Fragment feed = show(R.id.feedButton);
        // Three seconds offline: the waiting view still shows and no adapter is set.
        idleFor(3000);
        assertEquals(View.VISIBLE, feed.requireView().findViewById(R.id.animationView).getVisibility());
        RecyclerView recycler = feed.requireView().findViewById(R.id.recycler_wallpapers);
        assertNull(recycler.getAdapter());
        online(true);
        // Once online, a second of clock lets the feed find the network and load its two
        // wallpapers.
        idleFor(1000);
        idle();
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, feed.requireView().findViewById(R.id.animationView).getVisibility());
    }

    @Test
    public void feedTapsShowAnInterstitialEveryWallsClicksCountTaps() throws Exception {
        database("{\"ImageWallpapers\":" + wallpapers(4, "file:/none/w") + "}");
        RecyclerView recycler = list(R.id.feedButton, R.id.recycler_wallpapers);
        // wallsClicksCount is 3 from the reset, so with an ad held taps 0 and 3 show it.
        holdInterstitial();
        // Tap 0: the ad shows and the preview opens when it is dismissed.
        assertNull(tap(recycler, 0));
        idle();
        assertPreview(nextStarted(), "w4", false, false, "file:/none/w4");
        // Taps 1 and 2 open at once, tap 3 waits for the ad again.
        assertPreview(tap(recycler, 1), "w3", false, false, "file:/none/w3");
        assertPreview(tap(recycler, 2), "w2", false, false, "file:/none/w2");
        assertNull(tap(recycler, 3));
        idle();
        assertPreview(nextStarted(), "w1", false, false, "file:/none/w1");
        // Only this list's counter moved.
        assertEquals(4, AdManager.imageClickCount);
        assertEquals(0, AdManager.videoClickCount + AdManager.clickCount + AdManager.wallpaperCount);
    }

    @Test
    public void categoriesOpenTheirWallsWithAnInterstitialOnEvenTaps() {
        RecyclerView recycler = list(R.id.categoriesButton, R.id.categoriesRecycler);
        // Seven tiles with no database tree set.
        assertEquals(7, recycler.getAdapter().getItemCount());
        holdInterstitial();
        // The first tile tap, with an ad held, starts nothing; after idle the V wall opens with
        // its key and title.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(nextStarted());
        idle();
        Intent intent = nextStarted();
        assertEquals(CategoriesWallActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("V", intent.getStringExtra("key"));
        assertEquals("V Wallpapers", intent.getStringExtra("title"));
        // The second tap opens the Jin tile at once.
        recycler.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals("Jin", nextStarted().getStringExtra("key"));
    }

    @Test
    public void videoFeedListsNewestFirstAndOpensTheVideoPreview() throws Exception {
        database("{\"VideoWallpaper\":" + wallpapers(3, "file:/none/v") + "}");
        RecyclerView recycler = list(R.id.videosButton, R.id.recyclerView);
        assertEquals(3, recycler.getAdapter().getItemCount());
        // A video row shows its thumbnail view.
        assertEquals(View.VISIBLE, recycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.thumbnail).getVisibility());
        assertPreview(tap(recycler, 0), "w3", true, false, "file:/none/v3");
        // The video feed moves clickCount.
        assertEquals(1, AdManager.clickCount);
    }

    @Test
    public void savedImagesListNonEmptyJpgFilesOrTheEmptyView() throws Exception {
        RecyclerView recycler = list(R.id.savedButton, R.id.wallpapersRecycler);
        // Nothing saved yet, so the empty view shows.
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyLayout).getVisibility());
        // Of the three files only the non-empty jpg is listed; the empty jpg and the png are left
        // out.
        File saved = file(app.getFilesDir() + "/SkytempFile1.jpg", "jpeg");
        file(app.getFilesDir() + "/EmptytempFile2.jpg", "");
        file(app.getFilesDir() + "/other.png", "png");
        // Showing the list again makes a new fragment, which reads the folder afresh.
        recycler = list(R.id.savedButton, R.id.wallpapersRecycler);
        assertEquals(View.GONE, home.findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(1, recycler.getAdapter().getItemCount());
        // A saved image opens by its absolute path, named by its file name, with issaved true.
        assertPreview(tap(recycler, 0), "SkytempFile1.jpg", false, true, saved.getAbsolutePath());
        // The saved images list moves wallpaperCount.
        assertEquals(1, AdManager.wallpaperCount);
    }

    @Test
    public void savedVideosLeaveOutFileMp4() throws Exception {
        RecyclerView recycler = list(R.id.savedVideosButton, R.id.recycler_videos);
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_empty_view).getVisibility());
        File saved = file(app.getFilesDir() + "/ClipstempFile1.mp4", "mp4");
        // file.mp4 is the file WallService plays, so it must not be listed among the saved videos;
        // the empty mp4 is left out too.
        file(app.getFilesDir() + "/file.mp4", "live");
        file(app.getFilesDir() + "/EmptytempFile2.mp4", "");
        recycler = list(R.id.savedVideosButton, R.id.recycler_videos);
        assertEquals(View.GONE, home.findViewById(R.id.empty_empty_view).getVisibility());
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertPreview(tap(recycler, 0), "ClipstempFile1.mp4", true, true, saved.getAbsolutePath());
        // The saved videos list moves videoClickCount.
        assertFalse(AdManager.videoClickCount == 0);
    }
}
