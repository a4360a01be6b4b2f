/*
 * Keeps one interstitial ad, plus a static reference to itself, so that other screens reach both
 * through getInstance. onCreate sets that reference, sets the ad's unit id, requests the first ad
 * and only then starts MenuScene. refresh and showInterstitial depend on that order.
 */
package com.norlanor.app.code;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.kiswa.khan.dua.Qadah_Muazaam.R;

/**
 * Launcher. Initialises ads, asks for the first interstitial and opens MenuScene. It stays as the
 * running instance that every screen asks for interstitials.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Null until onCreate runs, and never cleared afterwards.
     */
    private static SplashActivity instance;
    public InterstitialAd interstitialAd;

    public static SplashActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The completion callback is empty, so the load below does not wait for initialisation.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        interstitialAd = new InterstitialAd(this);
        // The unit id has to be set before refresh issues the first loadAd.
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        refresh();
        startActivity(new Intent(getApplicationContext(), MenuScene.class));
    }

    /** Asks for a new interstitial when none is loaded. */
    public void refresh() {
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /** Shows the loaded interstitial; when none is loaded, asks for one. */
    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            refresh();
        }
    }
}
