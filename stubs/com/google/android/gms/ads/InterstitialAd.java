/*
 * Stand-in for Google Mobile Ads' interstitial (an ad service, not rebuilt here). There is no
 * network: a request completes at once and the ad is loaded; showing it uses it up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only clears the flag here; the real call opens a full-screen ad.
     */
    public void show() {
        loaded = false;
    }
}
