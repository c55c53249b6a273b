// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the members this app
// calls, with loads that succeed for a non-empty ad unit id. No ads are fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("MobileAds", "initialize");
        InitializationStatus status = new InitializationStatus() {
        };
        StandIn.post(() -> listener.onInitializationComplete(status));
    }
}
