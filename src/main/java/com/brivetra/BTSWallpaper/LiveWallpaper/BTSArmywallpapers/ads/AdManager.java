package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The ad settings, which SplashActivity copies from Remote Config (these values are its defaults),
 * the tap counters of the screens and the helpers that load and place ads.
 */
public class AdManager {

    public static String appOpenId = "ca-app-pub-3940256099942544/9257395921";
    public static String bannerId = "ca-app-pub-3940256099942544/6300978111";
    public static String collapsibleBannerId = "ca-app-pub-3940256099942544/2014213617";
    public static String innerBannerId = "ca-app-pub-3940256099942544/6300978111";
    public static String interstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String splashInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String rewardedId = "ca-app-pub-3940256099942544/5224354917";

    /** Taps between two interstitials in the lists. */
    public static int wallsClicksCount = 3;
    /** Downloads between two interstitials in the preview. */
    public static int wallsDownloadCount = 3;

    /** Screen banners on or off. */
    public static boolean showMainId = true;
    /** Ad rows in the lists on or off. */
    public static boolean showInnerBanner = true;
    /** Interstitials on or off. */
    public static boolean showInterstitial = true;

    // Each counter paces the interstitials of its own screens.
    public static int clickCount = 0;
    public static int interstitialCount = 0;
    public static int wallpaperCount = 0;
    public static int imageClickCount = 0;
    public static int videoClickCount = 0;

    /** Rows shown in the paged lists; raised by 30 after the last one is shown. */
    public static int itemLimit = 30;

    private static InterstitialAd interstitialAd;

    /** Loads the splash interstitial; it replaces the held ad once loaded. */
    public static void loadSplashAd(Activity activity) {
        loadInterstitial(activity, splashInterstitialId);
    }

    /** Loads an in-app interstitial; it replaces the held ad once loaded. */
    public static void loadInterstitialAd(Context context) {
        loadInterstitial(context, interstitialId);
    }

    private static void loadInterstitial(Context context, String adUnitId) {
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /** The interstitial last loaded, or null when none loaded or the last load failed. */
    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    /** Adds a screen banner to the container and loads it. */
    public static AdView showBanner(Activity activity, RelativeLayout container) {
        return addBanner(activity, container, bannerId);
    }

    /** Adds a banner to an ad row of a list and loads it. */
    public static AdView loadBannerAd(Context context, LinearLayout container) {
        return addBanner(context, container, innerBannerId);
    }

    private static AdView addBanner(Context context, ViewGroup container, String adUnitId) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /** Wallpapers between two ad rows. */
    public static int getAdInterval(Context context) {
        return context.getResources().getInteger(R.integer.ad_interval);
    }

    public static void logEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, new Bundle());
    }
}
