// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the members this app
// calls, with loads that succeed for a non-empty ad unit id. No ads are fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain view in the place of a banner; its listener hears the load's outcome on the main looper. */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        LoadAdError error = StandIn.loadError(adUnitId);
        StandIn.post(() -> {
            if (adListener == null) {
                return;
            }
            if (error == null) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
