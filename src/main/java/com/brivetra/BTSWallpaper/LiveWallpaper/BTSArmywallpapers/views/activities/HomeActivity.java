/*
 * Switches one container among five lists: each button replaces whatever is shown with a new
 * instance of its fragment, and a fresh start shows the image feed. Because every show is a
 * replace in the same container, only one list fragment is held there at a time.
 */
package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;

import app.ui.fragments.CategoriesFragment;
import app.ui.fragments.ImageWallpapersFragment;
import app.ui.fragments.VideoPickerFragment;
import app.ui.fragments.VideoWallpapersFragment;
import app.ui.fragments.WallpapersFragment;

/** Hosts the five lists, one at a time; a button shows its list and the feed shows on start. */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        findViewById(R.id.feedButton).setOnClickListener(v -> show(new ImageWallpapersFragment()));
        findViewById(R.id.categoriesButton).setOnClickListener(v -> show(new CategoriesFragment()));
        findViewById(R.id.videosButton).setOnClickListener(v -> show(new VideoPickerFragment()));
        findViewById(R.id.savedButton).setOnClickListener(v -> show(new WallpapersFragment()));
        findViewById(R.id.savedVideosButton).setOnClickListener(v -> show(new VideoWallpapersFragment()));

        // Only on a first creation; after a recreation the fragment manager restores the fragment
        // it held, and showing a feed here would replace it.
        if (savedInstanceState == null) {
            show(new ImageWallpapersFragment());
        }
    }

    /**
     * No back-stack entry is added, so Back leaves the activity instead of stepping back through
     * earlier lists.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit();
    }
}
