/*
 * Tests the screen that lists one category's wallpapers. open() writes a tree with category V
 * (eight wallpapers) and Jin (one) and starts the screen on V with a title; the tests then check
 * the toolbar, banner and placeholder, the order and ad rows of the list, the extras of the
 * preview it opens, saved copies used in place of links, a screen closed before its data comes,
 * and the pacing of interstitials.
 */
package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads.AdManager;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities.CategoriesWallActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

public class CategoriesWallTest extends AppTest {

    private CategoriesWallActivity open() throws Exception {
        // The tree is written before the activity is built, and idle afterwards lets the data come
        // in before the screen is returned.
        database("{\"Categories\":{\"V\":" + wallpapers(8, "file:/none/v") + ",\"Jin\":"
                + wallpapers(1, "file:/none/j") + "}}");
        Intent intent = new Intent(app, CategoriesWallActivity.class)
                .putExtra("key", "V").putExtra("title", "V Wallpapers");
        CategoriesWallActivity activity = Robolectric.buildActivity(CategoriesWallActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Lays the list out first so holders exist, clicks the row's image and returns the started
     * intent, or null when a tap shows an interstitial first.
     */
    private Intent tap(RecyclerView recycler, int position) {
        layout(recycler);
        recycler.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.photo_view).performClick();
        return nextStarted();
    }

    @Test
    public void listsTheCategoryNewestFirstWithTitleBannerAndAdRows() throws Exception {
        CategoriesWallActivity activity = open();
        assertEquals("V Wallpapers", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        ViewGroup banner = activity.findViewById(R.id.adContainer);
        assertEquals("banner", ((AdView) banner.getChildAt(0)).getAdUnitId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adPlaceholder).getVisibility());

        RecyclerView recycler = activity.findViewById(R.id.recyclerView);
        // Eight wallpapers and one ad row make nine rows; the ad row is at position 6, after the
        // first six wallpapers, and view type 1 marks it.
        assertEquals(9, recycler.getAdapter().getItemCount());
        assertEquals(1, recycler.getAdapter().getItemViewType(6));
        // Newest first: position 0 is the wallpaper with the highest key, w8, and with no saved
        // copy its link is the database link.
        Intent preview = tap(recycler, 0);
        assertEquals("w8", preview.getStringExtra("name"));
        assertEquals("file:/none/v8", preview.getStringExtra("app_link"));
        assertEquals(false, preview.getBooleanExtra("issaved", true));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which includes the navigation button; the
        // screen must then be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowsAreLaidOutInTheWindowAboveA50dpBanner() throws Exception {
        CategoriesWallActivity activity = open();
        idleFor(100);
        // 50dp in pixels at the display density in use, the height the placeholder must have.
        int banner = Math.round(50 * app.getResources().getDisplayMetrics().density);
        View placeholder = activity.findViewById(R.id.adPlaceholder);
        assertEquals(banner, placeholder.getHeight());
        RecyclerView recycler = activity.findViewById(R.id.recyclerView);
        assertTrue(recycler.getChildCount() > 0);
        assertTrue(recycler.getChildAt(0).getHeight() > 0);
        // The list ends at or above the placeholder's top, so no row sits behind the banner.
        assertTrue(recycler.getBottom() <= placeholder.getTop());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                // Every text view in the toolbar, the title among them, must have a light text
                // colour, luminance above one half.
                assertTrue(Color.luminance(((TextView) toolbar.getChildAt(i)).getCurrentTextColor()) > 0.5f);
            }
        }

        recycler.scrollToPosition(6);
        idleFor(100);
        // The ad row at position 6 takes the same height as the placeholder.
        assertEquals(banner, recycler.findViewHolderForAdapterPosition(6).itemView.getHeight());
    }

    @Test
    public void aSavedCopyIsOpenedInsteadOfTheLinkButNotAnEmptyOne() throws Exception {
        // Positions 1, 2 and 3 show w7, w6 and w5: w7 has a non-empty jpg copy, so the copy is
        // opened; w6's copy is empty and w5's is an mp4, so both open their links.
        File saved = file(app.getFilesDir() + "/w7tempFile11.jpg", "jpeg");
        file(app.getFilesDir() + "/w6tempFile12.jpg", "");
        file(app.getFilesDir() + "/w5tempFile13.mp4", "mp4");
        // Another wallpaper's copy, whose name only begins with w6.
        file(app.getFilesDir() + "/w66tempFile14.jpg", "jpeg");
        RecyclerView recycler = open().findViewById(R.id.recyclerView);
        Intent preview = tap(recycler, 1);
        assertEquals(saved.getAbsolutePath(), preview.getStringExtra("app_link"));
        assertEquals(true, preview.getBooleanExtra("issaved", false));
        // An empty copy is skipped and the link used, and the w66 file is not taken as w6's copy.
        assertEquals("file:/none/v6", tap(recycler, 2).getStringExtra("app_link"));
        assertEquals("file:/none/v5", tap(recycler, 3).getStringExtra("app_link"));
    }

    @Test
    public void aWallLeftBeforeItsDataArrivesIsNotUpdated() throws Exception {
        database("{\"Categories\":{\"V\":" + wallpapers(2, "file:/none/v") + "}}");
        // Only a key, no title extra, and two wallpapers.
        Intent intent = new Intent(app, CategoriesWallActivity.class).putExtra("key", "V");
        ActivityController<CategoriesWallActivity> controller =
                Robolectric.buildActivity(CategoriesWallActivity.class, intent).create().start().resume();
        RecyclerView recycler = controller.get().findViewById(R.id.recyclerView);
        // The screen is destroyed before idle lets the data arrive, so the adapter must still be
        // unset afterwards.
        controller.pause().stop().destroy();
        idle();
        assertNull(recycler.getAdapter());
    }

    @Test
    public void aBannerThatFailsHidesItsPlaceholderAndNoneShowsWhenOff() throws Exception {
        // An empty id makes the banner load fail, which must hide the placeholder.
        AdManager.bannerId = "";
        CategoriesWallActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.adPlaceholder).getVisibility());

        // With the switch off no AdView is added to the container.
        AdManager.showMainId = false;
        activity = open();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adContainer)).getChildCount());
    }

    @Test
    public void tapsShowAnInterstitialEveryWallsClicksCountTaps() throws Exception {
        RecyclerView recycler = open().findViewById(R.id.recyclerView);
        // A count of 2 with an ad held: the first tap shows the ad, the second opens at once, the
        // third shows the ad again.
        AdManager.wallsClicksCount = 2;
        holdInterstitial();
        // The first tap starts nothing yet; after idle the preview of w8 has started.
        assertNull(tap(recycler, 0));
        idle();
        assertEquals("w8", nextStarted().getStringExtra("name"));
        assertEquals("w7", tap(recycler, 1).getStringExtra("name"));
        assertNull(tap(recycler, 2));
        AdManager.showInterstitial = false;
        idle();
        // Takes out the preview started for the third tap, so that it does not answer the next
        // check.
        nextStarted();
        // With interstitials off no ad is taken, so every tap opens at once.
        assertEquals("w8", tap(recycler, 0).getStringExtra("name"));
        assertEquals("w7", tap(recycler, 1).getStringExtra("name"));
    }
}
