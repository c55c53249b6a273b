/*
 * Follows a gallery video from HomeActivity into the live wallpaper, then through WallService's
 * engine. The pick button requests two permissions when none is held, or opens a one-item dialog
 * directly when READ_MEDIA_VIDEO is held; that item fires ACTION_PICK on the external videos
 * collection, and the returned video is copied to file.mp4 in the files dir before
 * ACTION_CHANGE_LIVE_WALLPAPER names WallService. The Gallery provider returns no row or a row
 * with a null path, to show that nothing is copied or started then. The last test feeds file.mp4
 * to the engine and tracks the player through surface and visibility changes.
 */
package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.wallDialoge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.AppTest;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

public class LiveWallpaperTest extends AppTest {

    @Test
    public void aGalleryVideoPickedAfterAGrantBecomesTheLiveWallpaper() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.videosButton).performClick();
        // The looper runs after opening the videos section, before the pick button is looked up
        // and tapped.
        idle();
        home.findViewById(R.id.pickButton).performClick();

        // The event is logged on the pick tap itself, before any permission is granted.
        assertLogged("gallery_wallpaper_apply");
        ShadowActivity shadow = shadowOf(home);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        // While the request is pending no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Robolectric does not answer a permission request by itself, so the grant is recorded and
        // the result callback is called by hand with both granted.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Select video from gallery", dialog.getListView().getAdapter().getItem(0).toString());
        // Item 0 is the gallery choice; tapping it starts the pick.
        dialog.getListView().performItemClick(null, 0, 0);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());

        File video = file("gallery/holiday.mp4", "video bytes");
        // The copy to file.mp4 happens while the result is delivered, as it is read back with no
        // looper run in between.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertEquals("video bytes", new String(Files.readAllBytes(new File(app.getFilesDir(), "file.mp4").toPath())));
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, WallService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void aGrantedPermissionGoesStraightToThePicker() {
        // Only READ_MEDIA_VIDEO is granted, and no request follows, so that one permission is
        // enough to skip asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.videosButton).performClick();
        idle();
        home.findViewById(R.id.pickButton).performClick();
        assertNull(shadowOf(home).getLastRequestedPermission());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A gallery with no row for "none" and a row without a path for "nopath". */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One column, the file path; "none" gets no row and "nopath" a single row whose path
            // is null.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA});
            if (uri.getLastPathSegment().equals("nopath")) {
                cursor.addRow(new Object[]{null});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedVideoWithNoPathSetsNothing() {
        // The Gallery provider is registered under the authority "gallery", which the content URIs
        // below address.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.videosButton).performClick();
        idle();
        // Each pass reopens the dialog, since each pick uses up the previous one.
        for (String video : new String[]{"none", "nopath"}) {
            home.findViewById(R.id.pickButton).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            Intent pick = shadowOf(home).getNextStartedActivity();
            shadowOf(home).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://gallery/" + video)));
            // For both videos, no chooser starts and file.mp4 is never written.
            assertNull(shadowOf(home).getNextStartedActivity());
            assertFalse(new File(app.getFilesDir(), "file.mp4").exists());
        }
    }

    @Test
    public void theEnginePlaysFileMp4LoopedAndMutedWhileVisible() throws Exception {
        File video = file(app.getFilesDir() + "/file.mp4", "mp4");
        // A duration of 1000 ms and no preparation delay; without media info for this path,
        // ShadowMediaPlayer rejects the data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        WallService service = Robolectric.setupService(WallService.class);
        // The cast to VideoEngine gives the test the engine's mediaPlayer field.
        WallService.VideoEngine engine = (WallService.VideoEngine) service.onCreateEngine();
        // Creating the surface starts playback.
        engine.onSurfaceCreated(engine.getSurfaceHolder());

        ShadowMediaPlayer player = shadowOf(engine.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(engine.mediaPlayer.isLooping());
        // Zero volume on both channels means the clip plays muted.
        assertEquals(0f, player.getLeftVolume(), 0f);
        assertEquals(0f, player.getRightVolume(), 0f);
        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        engine.onVisibilityChanged(true);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        // Destroying the surface releases the player, leaving it in END.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
}
