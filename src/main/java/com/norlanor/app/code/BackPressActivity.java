/*
 * Shows a screen of icons plus a banner ad; what each icon does on a tap lives in listener objects
 * from app.dua.listeners, each given this activity. All the wiring happens in onCreate. The layout
 * is inflated first, then each icon is found by ID and given its listener, then the banner request
 * is sent and the shared SplashActivity instance is asked to show its interstitial. No state is
 * kept beyond the view references.
 */
package com.norlanor.app.code;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.dua.listeners.App1ClickListener;
import app.dua.listeners.App2ClickListener;
import app.dua.listeners.App3ClickListener;
import app.dua.listeners.App4ClickListener;
import app.dua.listeners.App5ClickListener;
import app.dua.listeners.App6ClickListener;
import app.dua.listeners.ExitClickListener;
import app.dua.listeners.MoreAppsClickListener;
import app.dua.listeners.OpenMenuClickListener;
import app.dua.listeners.RateAppClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kiswa.khan.dua.Qadah_Muazaam.R;

/**
 * The fields are public and are set only in onCreate, so they stay null until setContentView and
 * the lookups have run.
 */
public class BackPressActivity extends AppCompatActivity {
    public ImageView exitIcon;
    public ImageView app1Icon;
    public ImageView app2Icon;
    public ImageView app3Icon;
    public ImageView app4Icon;
    public ImageView app5Icon;
    public ImageView app6Icon;
    public ImageView rateUsIcon;
    public ImageView moreAppsIcon;
    public ImageView homeIcon;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.backpress_activity);
        exitIcon = findViewById(R.id.icon_exit);
        app1Icon = findViewById(R.id.icon_app_1);
        app2Icon = findViewById(R.id.icon_app_2);
        app3Icon = findViewById(R.id.icon_app_3);
        app4Icon = findViewById(R.id.icon_app_4);
        app5Icon = findViewById(R.id.icon_app_5);
        app6Icon = findViewById(R.id.icon_app_6);
        // Each listener is built with this activity as its only argument, and the action of each
        // tap lives in that listener class.
        exitIcon.setOnClickListener(new ExitClickListener(this));
        app1Icon.setOnClickListener(new App1ClickListener(this));
        app2Icon.setOnClickListener(new App2ClickListener(this));
        app3Icon.setOnClickListener(new App3ClickListener(this));
        app4Icon.setOnClickListener(new App4ClickListener(this));
        app5Icon.setOnClickListener(new App5ClickListener(this));
        app6Icon.setOnClickListener(new App6ClickListener(this));
        rateUsIcon = findViewById(R.id.icon_rateus);
        moreAppsIcon = findViewById(R.id.icon_moreappsbackpress);
        homeIcon = findViewById(R.id.icon_home);

        rateUsIcon.setOnClickListener(new RateAppClickListener(this));

        moreAppsIcon.setOnClickListener(new MoreAppsClickListener(this));

        homeIcon.setOnClickListener(new OpenMenuClickListener(this));

        adView = findViewById(R.id.adView);
        // This is a default request, and no ad size or unit ID is set in code, so the AdView found
        // in the layout must carry both.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // This runs on every onCreate of this screen, after the banner request has been sent.
        SplashActivity.getInstance().showInterstitial();
    }
}
