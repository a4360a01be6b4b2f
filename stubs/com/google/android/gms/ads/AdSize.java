/*
 * Stand-in for Google Mobile Ads' banner size (an ad service, not rebuilt here), under the short
 * name the screens call: a(context, widthDp) is a banner of that width, 50 dp high.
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

    public static AdSize a(Context context, int widthDp) {
        return new AdSize(widthDp, 50);
    }
}
