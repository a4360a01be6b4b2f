/*
 * Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt here): a plain empty view.
 * There is no network: a request completes at once and the banner stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Does nothing here; the real view throws if the ad size or unit ID is unset.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
