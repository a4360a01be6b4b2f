/*
 * Main menu screen. onCreate inflates the layout, opens a private preferences file, wires ten
 * icons to listener objects that each receive this activity, and loads a banner ad. A back press
 * goes through a network check: without a connection it shows a dialog, and otherwise it asks for
 * interstitials and opens More_FeatureClass. Five of the icons are switched between clickable and
 * unclickable by disableButtons and enableButtons. onBackPressed turns them off, and onResume or
 * the dialog's Ok or cancel turns them on again.
 */
package com.norlanor.app.code;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import b.h.b.f;

import app.dua.listeners.BlogClickListener;
import app.dua.listeners.DaroodTanjeenaClickListener;
import app.dua.listeners.MenuMoreClickListener;
import app.dua.listeners.MoreAppClickListener;
import app.dua.listeners.NazarClickListener;
import app.dua.listeners.NightModeClickListener;
import app.dua.listeners.RateAppFromMenuClickListener;
import app.dua.listeners.ReadClickListener;
import app.dua.listeners.ShifaClickListener;
import app.dua.listeners.SurahFatehClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kiswa.khan.dua.Qadah_Muazaam.R;

public class MenuScene extends AppCompatActivity {

    public ImageView showAppIcon;
    public ImageView fiveStarIcon;
    public ImageView nightModeIcon;
    public ImageView moreAppIcon;
    public ImageView privacyPolicyIcon;
    public ImageView surahFatehIcon;
    public ImageView daroodTanjeenaIcon;
    public ImageView daroodShifaIcon;
    public ImageView nazarIcon;
    public ImageView moreFeatureIcon;
    public AdView adView;
    public final static int NO_FLAG= 0x00000000;
    /**
     * Opened in onCreate under a name read from a string resource, in private mode. The editor is
     * made once from it, and edits through it take effect only after apply or commit.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_activity);
        this.sharedPreferences= getSharedPreferences(
                getResources().getString(R.string.share_pref_String), Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();

        // These lookups must follow setContentView; before it, findViewById returns null and the
        // setOnClickListener calls below would throw.
        showAppIcon = findViewById(R.id.id_showapp);
        fiveStarIcon = findViewById(R.id.id_fivestar);
        nightModeIcon = findViewById(R.id.id_night_mode);
        moreAppIcon = findViewById(R.id.id_moreapp);
        privacyPolicyIcon = findViewById(R.id.id_privacyPolicy);
        surahFatehIcon = findViewById(R.id.id_surah_fateh);
        daroodTanjeenaIcon = findViewById(R.id.id_daroodtanjeena);
        daroodShifaIcon= findViewById(R.id.id_daroodshifa);
        nazarIcon= findViewById(R.id.id_nazar);
        moreFeatureIcon= findViewById(R.id.id_morefeature);

        //icons clicks
        showAppIcon.setOnClickListener(new ReadClickListener(this));

        // Each listener takes the activity as its only argument, and the behaviour of each tap
        // lives in those classes, not here.
        fiveStarIcon.setOnClickListener(new RateAppFromMenuClickListener(this));

        nightModeIcon.setOnClickListener(new NightModeClickListener(this));

        moreAppIcon.setOnClickListener(new MoreAppClickListener(this));

        privacyPolicyIcon.setOnClickListener(new BlogClickListener(this));

        surahFatehIcon.setOnClickListener(new SurahFatehClickListener(this));

        daroodTanjeenaIcon.setOnClickListener(new DaroodTanjeenaClickListener(this));

        daroodShifaIcon.setOnClickListener(new ShifaClickListener(this));

        nazarIcon.setOnClickListener(new NazarClickListener(this));

        moreFeatureIcon.setOnClickListener(new MenuMoreClickListener(this));

        //show Add section code
        adView = findViewById(R.id.adView);
        // Default request; the AdView comes from the layout, which must supply its size and ad
        // unit because neither is set here.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed(){
        // Called before the network check, so it runs whether or not the dialog is shown next.
        InterstitialHelper.showAd();
        // The intent is built up front but started only in the connected branch.
        Intent next = new Intent(getApplicationContext(), More_FeatureClass.class);
        // The five main buttons go unclickable before either branch, so taps cannot start another
        // screen while the dialog or transition is pending. The dialog's Ok button, its cancel or
        // onResume turns them back on.
        disableButtons();
        // super.onBackPressed is never called, so the default back handling does not run here, and
        // the screen changes only through the startActivity branch.
        if (!this.isNetworkAvailable(this))
        {
            AlertDialog.Builder noInterDailog = createNoInternetDialog(this);
            noInterDailog.show();

        } else {
            SplashActivity.getInstance().showInterstitial();

            startActivity(next);
            f.a(this);
        }
    }

    /**
     * Returns the builder without showing it; the caller shows it. Ok, or cancelling the dialog,
     * only re-enables the menu buttons.
     */
    public AlertDialog.Builder createNoInternetDialog(Context ctx){
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(ctx);
        mBuilder.setTitle("No Internet Connection" );
        mBuilder.setIcon(R.drawable.ic_network_locked);
        mBuilder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
        mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                enableButtons();
            }
        });
        mBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                enableButtons();
            }
        });
        return mBuilder;
    }

    @Override
    public void onResume() {
        super.onResume();
        enableButtons();
    }

    /**
     * Looks each view up by ID again instead of using the fields; the five IDs match showAppIcon,
     * nightModeIcon, fiveStarIcon, moreAppIcon and privacyPolicyIcon. The other five icons are
     * never switched off by disableButtons, so they stay tappable while the dialog is pending.
     */
    public final void enableButtons(){
        ImageView btnRead = findViewById(R.id.id_showapp);
        btnRead.setClickable(true);

        ImageView btnNightreader = findViewById(R.id.id_night_mode);
        btnNightreader.setClickable(true);

        ImageView btnRate = findViewById(R.id.id_fivestar);
        btnRate.setClickable(true);

        ImageView btnMoreApp = findViewById(R.id.id_moreapp);
        btnMoreApp.setClickable(true);

        ImageView btnPrivacyPolicy = findViewById(R.id.id_privacyPolicy);
        btnPrivacyPolicy.setClickable(true);
    }
    /**
     * Mirror of enableButtons over the same five IDs. The two lists must stay the same, or a
     * button could be turned off with nothing to turn it on again.
     */
    public final void disableButtons(){
        ImageView btnRead = findViewById(R.id.id_showapp);
        btnRead.setClickable(false);

        ImageView btnNightreader = findViewById(R.id.id_night_mode);
        btnNightreader.setClickable(false);

        ImageView btnRate = findViewById(R.id.id_fivestar);
        btnRate.setClickable(false);

        ImageView btnMoreApp = findViewById(R.id.id_moreapp);
        btnMoreApp.setClickable(false);

        ImageView btnPrivacyPolicy = findViewById(R.id.id_privacyPolicy);
        btnPrivacyPolicy.setClickable(false);
    }

    /**
     * Returns true only when the active network is connected or connecting and the wifi or mobile
     * network is as well. For example, an active network that is neither wifi nor mobile, with
     * both of those down, gives false. No active network at all also gives false.
     */
    public boolean isNetworkAvailable(Context context)
    {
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

}
