/*
 * showAd needs SplashActivity to have been created first; unlike showInterstitial there, it never
 * requests a new ad when none is loaded.
 */
package com.norlanor.app.code;

/**
 * Shows SplashActivity's interstitial when one is loaded; with none loaded it does nothing.
 */
public class InterstitialHelper {

    public static void showAd() {
        SplashActivity splash = SplashActivity.getInstance();
        if (splash.interstitialAd.isLoaded()) {
            splash.interstitialAd.show();
        }
    }
}
