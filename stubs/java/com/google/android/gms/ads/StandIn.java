// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the members this app
// calls, with loads that succeed for a non-empty ad unit id. No ads are fetched or drawn.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** What the stand-in's ads share: the outcome of a load and delivery on the main looper. */
public final class StandIn {
    private StandIn() {
    }

    /** Null when a load of this ad unit succeeds, else its error. */
    public static LoadAdError loadError(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty()
                ? new LoadAdError(1, "Invalid request: the ad unit id is empty", "com.google.android.gms.ads")
                : null;
    }

    /** Delivers the outcome of a load of this ad unit: the ad, or the error of an empty id. */
    public static <AdT> void load(String adUnitId, java.util.function.Supplier<AdT> ad,
                                  AdLoadCallback<AdT> callback) {
        LoadAdError error = loadError(adUnitId);
        post(() -> {
            if (error == null) {
                callback.onAdLoaded(ad.get());
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A full-screen ad was shown and closed: the callback set on the ad by then hears it. */
    public static void showAndDismiss(FullScreenContentCallback callback) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
