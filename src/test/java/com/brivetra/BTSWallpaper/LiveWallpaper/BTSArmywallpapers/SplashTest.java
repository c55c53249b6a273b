/*
 * Drives SplashActivity under Robolectric: the 6 s wait before the splash image replaces the
 * progress bar, the image tap that opens HomeActivity either at once or only after the splash
 * interstitial, the copying of remote config values into AdManager's static fields, and the single
 * Mobile Ads start. Config is read from the JSON file named by the firebase.remoteconfig.file
 * system property, so it must be set before the splash starts. Each test starts its own splash
 * through startSplash.
 */
package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads.AdManager;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities.HomeActivity;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class SplashTest extends AppTest {

    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Running the looper once lets work posted during setup finish before the test inspects
        // the screen.
        idle();
        return splash;
    }

    @Test
    public void imageShowsAfterSixSecondsAndTapOpensHome() {
        SplashActivity splash = startSplash();
        View image = splash.findViewById(R.id.splashImage);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());
        // The image may be either INVISIBLE or GONE at first; only VISIBLE fails.
        assertTrue(image.getVisibility() != View.VISIBLE);

        // 6000 ms of clock time is the point at which the image and progress bar swap.
        idleFor(6000);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());

        // Reloading with an empty splash id replaces the loaded ad with a failed load, so the tap
        // below opens Home at once.
        AdManager.splashInterstitialId = "";
        AdManager.loadSplashAd(splash);
        idle();
        image.performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadedSplashAdOpensHomeOnlyWhenDismissed() {
        SplashActivity splash = startSplash();
        // Without config, the splash ad loads under the unit id "splash".
        assertEquals("splash", AdManager.getInterstitialAd().getAdUnitId());
        idleFor(6000);
        splash.findViewById(R.id.splashImage).performClick();
        // With the ad loaded, the tap itself starts nothing; Home starts only after the looper
        // runs again, and the splash finishes.
        assertNull(nextStarted());
        idle();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void remoteConfigValuesLandInTheirOwnFields() throws Exception {
        // All twelve values arrive as strings, so "5", "7", "false" and "true" must be parsed into
        // ints and booleans; the key wall_clicks_count lands in wallsClicksCount and
        // wall_download_count in wallsDownloadCount.
        System.setProperty("firebase.remoteconfig.file", file("rc.json", "{"
                + "\"app_open_id\":\"a1\",\"banner_id\":\"b1\",\"collapsible_banner_id\":\"c1\","
                + "\"inner_banner_id\":\"i1\",\"interstitial_id\":\"in1\",\"splash_interstitial_id\":\"s1\","
                + "\"rewarded_id\":\"r1\",\"wall_clicks_count\":\"5\",\"wall_download_count\":\"7\","
                + "\"show_main_id\":\"false\",\"show_inner_banner\":\"false\",\"show_interstitial\":\"true\"}").getPath());
        startSplash();
        assertEquals("a1", AdManager.appOpenId);
        assertEquals("b1", AdManager.bannerId);
        assertEquals("c1", AdManager.collapsibleBannerId);
        assertEquals("i1", AdManager.innerBannerId);
        assertEquals("in1", AdManager.interstitialId);
        assertEquals("s1", AdManager.splashInterstitialId);
        assertEquals("r1", AdManager.rewardedId);
        assertEquals(5, AdManager.wallsClicksCount);
        assertEquals(7, AdManager.wallsDownloadCount);
        assertFalse(AdManager.showMainId);
        assertFalse(AdManager.showInnerBanner);
        assertTrue(AdManager.showInterstitial);
        // The splash ad is loaded with the splash unit once the values are in.
        assertEquals("s1", AdManager.getInterstitialAd().getAdUnitId());
    }

    @Test
    public void valuesMissingFromRemoteConfigKeepTheirDefaults() {
        // A value set before startup survives when config supplies none, as do interstitialId
        // "inter" and showInnerBanner true.
        AdManager.wallsClicksCount = 4;
        startSplash();
        assertEquals(4, AdManager.wallsClicksCount);
        assertEquals("inter", AdManager.interstitialId);
        assertTrue(AdManager.showInnerBanner);
    }

    @Test
    public void consentInitialisesMobileAdsOnceAndLogsTheSplashEvent() {
        startSplash();
        idle();
        // Exactly one MobileAds log line after startup and an extra looper run shows the SDK
        // started only once.
        assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());
        assertLogged("ad_impresssion");
    }
}
