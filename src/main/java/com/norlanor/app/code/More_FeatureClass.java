/*
 * Screen of eight linked icons, each wired in onCreate to its own listener object that receives
 * this activity, with an adaptive banner ad built in code. Leaving goes to BackPressActivity by
 * two paths: onKeyDown catches the back key on key down, and onBackPressed first calls both
 * interstitial helpers. The eight icons are made clickable in onResume and by the no-internet
 * dialog's Ok or cancel. disableLinkedIcons is a static helper that turns all eight off for a
 * given instance.
 */
package com.norlanor.app.code;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import b.h.b.f;

import app.dua.listeners.AyatUlKursiClickListener;
import app.dua.listeners.AzanClickListener;
import app.dua.listeners.DuaQanootClickListener;
import app.dua.listeners.FourQulClickListener;
import app.dua.listeners.JanazaClickListener;
import app.dua.listeners.KalamaClickListener;
import app.dua.listeners.QufalClickListener;
import app.dua.listeners.SupplicationClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.kiswa.khan.dua.Qadah_Muazaam.R;

public class More_FeatureClass extends AppCompatActivity {

    /**
     * Opened in onCreate under the name from a string resource, in private mode, and the editor is
     * created once from it.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    //Linked Icons
    public ImageView linkedIcon1;
    public ImageView linkedIcon2;
    public ImageView linkedIcon3;
    public ImageView linkedIcon4;
    public ImageView linkedIcon5;
    public ImageView linkedIcon6;
    public ImageView linkedIcon7;
    public ImageView linkedIcon8;
    public final static int NO_FLAG= 0x00000000;
    public LinearLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.morefeature);
        this.sharedPreferences= getSharedPreferences(
                getResources().getString(R.string.share_pref_String), Context.MODE_PRIVATE);

        this.editor = sharedPreferences.edit();
        //Assign Icons
        linkedIcon1 = findViewById(R.id.id_linked_1);
        linkedIcon2 = findViewById(R.id.id_linked_2);
        linkedIcon3 = findViewById(R.id.id_linked_3);
        linkedIcon4 = findViewById(R.id.id_linked_4);
        linkedIcon5 = findViewById(R.id.id_linked_5);
        linkedIcon6 = findViewById(R.id.id_linked_6);
        linkedIcon7 = findViewById(R.id.id_linked_7);
        linkedIcon8 = findViewById(R.id.id_linked_8);

        //linked icons listeners
        linkedIcon1.setOnClickListener(new FourQulClickListener(this));
        // Each listener gets the activity as its sole argument, and the action of each tap lives
        // in that class.
        linkedIcon2.setOnClickListener(new AyatUlKursiClickListener(this));
        linkedIcon3.setOnClickListener(new AzanClickListener(this));
        linkedIcon4.setOnClickListener(new JanazaClickListener(this));
        linkedIcon5.setOnClickListener(new KalamaClickListener(this));
        linkedIcon6.setOnClickListener(new QufalClickListener(this));
        linkedIcon7.setOnClickListener(new DuaQanootClickListener(this));
        linkedIcon8.setOnClickListener(new SupplicationClickListener(this));

        //show Add section code
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The view with this ID is a LinearLayout used only as a container; the AdView itself is
        // built in code and added to it.
        adContainer = findViewById(R.id.adView);
        // An AdView made in code needs its unit ID and ad size set before loadAd. The library
        // allows the size to be set only once, so setAdSize must stay ahead of loadAd and must not
        // be repeated.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built first but sent only after the size has been set two lines below.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed(){
        // Unlike the onKeyDown path, this one calls both interstitial helpers before starting
        // BackPressActivity. It never calls super.onBackPressed, so the default back handling does
        // not run.
        InterstitialHelper.showAd();
        SplashActivity.getInstance().showInterstitial();
        startActivity(new Intent(getApplicationContext(), BackPressActivity.class));
        f.a(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back fall through to the default handling.
        switch(keyCode)
        {
            // The back key is handled here on key down; returning true stops the default tracking,
            // so onBackPressed does not run again when the key is released.
            case KeyEvent.KEYCODE_BACK:
                Intent nextBackPressed = new Intent(getApplicationContext(), BackPressActivity.class);
                startActivity(nextBackPressed);
                f.a(this);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same rule as the menu's check: returns true only when the active network is connected or
     * connecting and, in addition, the wifi or mobile network is. An active network that is up
     * while both wifi and mobile report down gives false.
     */
    public boolean isNetworkAvailable(Context context)
    {
        //To know if internet connection is on or off
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting())
                    || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }
    /**
     * Returns the builder unshown. Ok, or cancelling the dialog, re-enables all eight linked icons
     * and does nothing else.
     */
    public AlertDialog.Builder createNoInternetDialog(Context ctx){
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(ctx);
        mBuilder.setTitle("No Internet Connection" );
        mBuilder.setIcon(R.drawable.ic_network_locked);
        mBuilder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
        mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                enableLinkedIcons();
            }
        });
        mBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                enableLinkedIcons();
            }
        });
        return mBuilder;
    }

    /**
     * Converts the display width from pixels to density-independent pixels, then asks the library
     * for an anchored adaptive banner of that width in the current orientation. Example: 1080 px
     * at density 2.625 gives 411.43, which the int cast truncates to 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get the ad size for this width to set on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so icons that were turned off before leaving are
        // tappable again when it comes back.
        enableLinkedIcons();
    }

    /**
     * Each view is looked up by ID rather than through the linkedIcon fields. The IDs are the same
     * ones the fields were filled from, so either route reaches the same views.
     */
    public final void enableLinkedIcons(){
        ImageView btnLinked_1 = findViewById(R.id.id_linked_1);
        btnLinked_1.setClickable(true);
        ImageView btnLinked_2 = findViewById(R.id.id_linked_2);
        btnLinked_2.setClickable(true);
        ImageView btnLinked_3 = findViewById(R.id.id_linked_3);
        btnLinked_3.setClickable(true);
        ImageView btnLinked_4 = findViewById(R.id.id_linked_4);
        btnLinked_4.setClickable(true);
        ImageView btnLinked_5 = findViewById(R.id.id_linked_5);
        btnLinked_5.setClickable(true);
        ImageView btnLinked_6 = findViewById(R.id.id_linked_6);
        btnLinked_6.setClickable(true);
        ImageView btnLinked_7 = findViewById(R.id.id_linked_7);
        btnLinked_7.setClickable(true);
        ImageView btnLinked_8 = findViewById(R.id.id_linked_8);
        btnLinked_8.setClickable(true);
    }

    /**
     * Static and given the activity explicitly, so it can be called from code that holds only a
     * More_FeatureClass reference. It must run after that activity's setContentView, or the
     * lookups return null and setClickable throws.
     */
    public static void disableLinkedIcons(More_FeatureClass moreFeatureClass) {
        ImageView btnLinked_1 = moreFeatureClass.findViewById(R.id.id_linked_1);
        btnLinked_1.setClickable(false);
        ImageView btnLinked_2 = moreFeatureClass.findViewById(R.id.id_linked_2);
        btnLinked_2.setClickable(false);
        ImageView btnLinked_3 = moreFeatureClass.findViewById(R.id.id_linked_3);
        btnLinked_3.setClickable(false);
        ImageView btnLinked_4 = moreFeatureClass.findViewById(R.id.id_linked_4);
        btnLinked_4.setClickable(false);
        ImageView btnLinked_5 = moreFeatureClass.findViewById(R.id.id_linked_5);
        btnLinked_5.setClickable(false);
        ImageView btnLinked_6 = moreFeatureClass.findViewById(R.id.id_linked_6);
        btnLinked_6.setClickable(false);
        ImageView btnLinked_7 = moreFeatureClass.findViewById(R.id.id_linked_7);
        btnLinked_7.setClickable(false);
        ImageView btnLinked_8 = moreFeatureClass.findViewById(R.id.id_linked_8);
        btnLinked_8.setClickable(false);
    }
}
