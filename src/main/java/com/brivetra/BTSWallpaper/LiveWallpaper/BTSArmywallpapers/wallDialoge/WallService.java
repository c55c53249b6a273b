/*
 * Plays files/file.mp4 from the app's files directory as a live wallpaper. setWallpaper sends the
 * user to the system chooser with this service preselected, the system then asks for an engine,
 * and each engine owns one MediaPlayer drawn onto its surface. The player is made when the surface
 * appears, paused and resumed as the wallpaper is hidden and shown, and released when the surface
 * goes away. If opening or preparing the file fails, the player is left null and the visibility
 * and teardown callbacks skip it.
 */
package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.wallDialoge;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

/** A live wallpaper that plays files/file.mp4 looped and muted, paused while hidden. */
public class WallService extends WallpaperService {

    /** Opens the system chooser of live wallpapers with this one selected. */
    public static void setWallpaper(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The component extra tells the chooser which live wallpaper to preselect.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, WallService.class));
        context.startActivity(intent);
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        MediaPlayer mediaPlayer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // A new player for each surface; the one before it is released in onSurfaceDestroyed,
            // so a recreated surface does not keep two players.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(holder.getSurface());
            try {
                mediaPlayer.setDataSource(getFilesDir() + "/file.mp4");
                mediaPlayer.setLooping(true);
                // Both channels at zero volume, so the wallpaper plays silently.
                mediaPlayer.setVolume(0, 0);
                // A blocking prepare: start is only valid once the player is prepared, so it must
                // come after this call.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                Log.e("WallService", "Cannot play file.mp4", e);
                // Releasing and nulling the player marks it unusable, which the null checks in
                // onVisibilityChanged and onSurfaceDestroyed rely on.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (mediaPlayer == null) {
                return;
            }
            if (visible) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                // Pausing only while playing keeps pause from being called in a state where the
                // player does not allow it.
                mediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mediaPlayer != null) {
                // Release frees the decoder and surface hold; nulling keeps a later visibility
                // change from touching a released player.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
