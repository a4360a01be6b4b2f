/*
 * Stand-in for Google Mobile Ads' banner size (an ad service, not rebuilt here): an anchored
 * adaptive banner is as wide as asked and 50 dp high.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The real call works the height out from the screen; here it is always 50.
        return new AdSize(widthDp, 50);
    }
}
