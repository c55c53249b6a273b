/*
 * Shows the launch screen, loads ad settings from Firebase Remote Config and, on the first tap,
 * moves on to HomeActivity. Ad unit IDs, counters and flags in AdManager are first registered as
 * Remote Config defaults and then overwritten from the fetched or default values. After the fetch
 * completes, a splash interstitial is loaded and the UMP consent flow starts. Mobile Ads
 * initialization is allowed only once consent permits ads. A tap on the splash image shows the
 * loaded interstitial if there is one, and opens the home screen when it is dismissed, fails to
 * show, or is unavailable.
 */
package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.FormError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;
import config.RemoteConfigKeys;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads.AdManager;

public class SplashActivity extends AppCompatActivity {

    ImageView splashImage;
    FirebaseRemoteConfig remoteConfig;
    InterstitialAd interstitialAd;
    ProgressBar progressBar;
    // UMP
    private ConsentManager consentManager;
    /**
     * Guards initializeMobileAds, which can be reached both from requestConsent and from the
     * consent callback.
     */
    private final AtomicBoolean mobileAdsStarted = new AtomicBoolean(false);

    private void initializeMobileAds() {
        // getAndSet returns the previous value, so only the first caller gets false and goes on to
        // initialize; later calls return at once.
        if (mobileAdsStarted.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
    }

    /**
     * Consent callback. A form error is only logged, and the ads decision is then made from
     * whatever consent status is stored.
     */
    private void handleConsentError(@Nullable FormError formError) {
        if (formError != null) {
            Log.w("SplashActivity", String.format("%s: %s",
                    formError.getErrorCode(), formError.getMessage()));
        }
        if (consentManager.canRequestAds()) {
            initializeMobileAds();
        }
        if (consentManager.isPrivacyOptionsRequired()) {
            // Makes the activity rebuild its options menu so it can reflect that privacy options
            // are now required.
            invalidateOptionsMenu();
        }
    }

    public void requestConsent() {
        consentManager = ConsentManager.getInstance(getApplicationContext());
        consentManager.requestConsent(this, this::handleConsentError);
        // Checked right away as well as in the callback, so that consent already stored from an
        // earlier session can start ads without waiting for the new request to finish.
        if (consentManager.canRequestAds()) {
            initializeMobileAds();
        }
    }

    public void openHomeActivity() {
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        startActivity(intent);
        // Finishing the splash removes it from the back stack, so pressing back on the home screen
        // does not return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title-bar feature has to be requested before setContentView, so this order must be
        // kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // The current AdManager values become the Remote Config defaults, so each key still reads
        // back a value even when the fetch fails or the key is absent on the server.
        HashMap<String, Object> remoteConfigMap = new HashMap<>();
        remoteConfigMap.put(RemoteConfigKeys.appOpenKey, AdManager.appOpenId);
        remoteConfigMap.put(RemoteConfigKeys.bannerKey, AdManager.bannerId);
        remoteConfigMap.put("collapsible_banner_id", AdManager.collapsibleBannerId);
        remoteConfigMap.put(RemoteConfigKeys.innerBannerKey, AdManager.innerBannerId);
        remoteConfigMap.put(RemoteConfigKeys.interstitialKey, AdManager.interstitialId);
        remoteConfigMap.put(RemoteConfigKeys.splashInterstitialKey, AdManager.splashInterstitialId);
        remoteConfigMap.put(RemoteConfigKeys.rewardedKey, AdManager.rewardedId);
        remoteConfigMap.put("wall_clicks_count", AdManager.wallsClicksCount);
        remoteConfigMap.put("wall_download_count", AdManager.wallsDownloadCount);
        remoteConfigMap.put(RemoteConfigKeys.showMainKey, AdManager.showMainId);
        remoteConfigMap.put(RemoteConfigKeys.showInnerBannerKey, AdManager.showInnerBanner);
        remoteConfigMap.put(RemoteConfigKeys.showInterstitialKey, AdManager.showInterstitial);

        remoteConfig = FirebaseRemoteConfig.getInstance();

        // A 1-second minimum interval lets nearly every launch fetch from the server instead of
        // using cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1)
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(remoteConfigMap);

        // onComplete runs on success and on failure alike, so the getters below return either the
        // freshly activated values or the defaults set above.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull Task task) {
                AdManager.appOpenId = remoteConfig.getString(RemoteConfigKeys.appOpenKey);
                AdManager.bannerId = remoteConfig.getString(RemoteConfigKeys.bannerKey);
                AdManager.collapsibleBannerId = remoteConfig.getString("collapsible_banner_id");
                AdManager.innerBannerId = remoteConfig.getString(RemoteConfigKeys.innerBannerKey);

                AdManager.splashInterstitialId = remoteConfig.getString(RemoteConfigKeys.splashInterstitialKey);
                AdManager.interstitialId = remoteConfig.getString(RemoteConfigKeys.interstitialKey);
                AdManager.rewardedId = remoteConfig.getString(RemoteConfigKeys.rewardedKey);

                // The counters are read as strings and parsed. A value that is not a whole number
                // makes parseInt throw a NumberFormatException inside this listener.
                AdManager.wallsClicksCount = Integer.parseInt(remoteConfig.getString("wall_clicks_count"));
                AdManager.wallsDownloadCount = Integer.parseInt(remoteConfig.getString("wall_download_count"));

                AdManager.showMainId = remoteConfig.getBoolean(RemoteConfigKeys.showMainKey);
                AdManager.showInnerBanner = remoteConfig.getBoolean(RemoteConfigKeys.showInnerBannerKey);
                AdManager.showInterstitial = remoteConfig.getBoolean(RemoteConfigKeys.showInterstitialKey);

                Log.d("admobads", "App_open_id: " + AdManager.appOpenId);
                Log.d("admobads", "Banner_id: " + AdManager.bannerId);
                Log.d("admobads", "extended_banner: " + AdManager.collapsibleBannerId);

                Log.d("admobads", "Inner_banner_id: " + AdManager.innerBannerId);
                Log.d("admobads", "Interstitial_id: " + AdManager.interstitialId);
                Log.d("admobads", "Splash_interstitial_id: " + AdManager.splashInterstitialId);
                Log.d("admobads", "Rewarded_id: " + AdManager.rewardedId);

                Log.d("admobads", "walls_counter: " + AdManager.wallsClicksCount);
                Log.d("admobads", "dwnlds_counter: " + AdManager.wallsDownloadCount);

                Log.d("admobads", "Show_main_ID: " + AdManager.showMainId);
                Log.d("admobads", "Show_Inner_Banner: " + AdManager.showInnerBanner);
                Log.d("admobads", "Show_Interstitial: " + AdManager.showInterstitial);

                // The splash ad uses the ID just read, and the consent request starts only after
                // the remote values are in place.
                AdManager.loadSplashAd(SplashActivity.this);
                requestConsent();
            }
        });

        AdManager.logEvent(SplashActivity.this, "ad_impresssion");

        //findViewById
        splashImage = findViewById(R.id.splashImage);
        progressBar = findViewById(R.id.progressBar);

        // After 6000 ms the progress bar is swapped for the splash image, which slides in. Until
        // then the image has nothing to tap, assuming the layout starts it hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                splashImage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                YoYo.with(Techniques.SlideInUp).playOn(splashImage);
            }
        }, 6000);

        // Each tap asks AdManager for the interstitial that is currently loaded, which is null if
        // none has loaded yet.
        splashImage.setOnClickListener(view -> {
            interstitialAd = AdManager.getInterstitialAd();

            if (interstitialAd != null) {
                interstitialAd.show(SplashActivity.this);
                // Both outcomes clear the reference, start loading the next splash ad and then
                // open the home screen, so navigation happens whether or not the ad could be
                // shown.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        interstitialAd = null;
                        AdManager.loadSplashAd(SplashActivity.this);
                        openHomeActivity();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        interstitialAd = null;
                        AdManager.loadSplashAd(SplashActivity.this);
                        openHomeActivity();
                    }
                });

            } else {
                // With no ad ready, a new load is started and the user goes to the home screen at
                // once instead of waiting.
                if (interstitialAd == null) {
                    AdManager.loadSplashAd(SplashActivity.this);
                }
                openHomeActivity();
            }
        });
    }
}
