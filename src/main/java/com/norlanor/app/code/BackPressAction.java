/*
 * perform uses the SplashActivity from getInstance as the context that starts BackPressActivity,
 * so SplashActivity must have run onCreate first.
 */
package com.norlanor.app.code;

import android.content.Intent;

/**
 * A reader's back with its drawer closed: goes on to BackPressActivity, started from the running
 * SplashActivity.
 */
public class BackPressAction {

    public static void perform() {
        SplashActivity splash = SplashActivity.getInstance();
        splash.startActivity(new Intent(splash, BackPressActivity.class));
    }
}
