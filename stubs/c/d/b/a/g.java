/*
 * Stand-in for Google Mobile Ads' initialisation (an ad service, not rebuilt here), under the short
 * name the screens call, g.E. There is no network: it completes at once and calls the listener back.
 */
package c.d.b.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class g {

    public static void E(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
