/*
 * PDF reader screen for a bundled asset, with a navigation drawer, a floating action menu and an
 * adaptive banner ad. onCreate builds the ad, loads the book once in vertical scrolling with night
 * mode on, and then wires the toolbar, the drawer and six floating buttons. Those buttons switch
 * scroll direction by reloading through loadPdf, flip night mode on the open document, or start
 * MenuScene or BackPressActivity, and each one closes the floating menu afterwards. Back closes an
 * open drawer first and only otherwise leaves the screen, while drawer items open store, policy or
 * share intents.
 */
package com.norlanor.app.code;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import b.h.b.f;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.kiswa.khan.dua.Qadah_Muazaam.R;

public class Night_ModeRead extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public PDFView pdfView;
    public Toolbar toolbar;
    /**
     * drawerLayout is read by onBackPressed and onNavigationItemSelected, and menuFab and pdfView
     * are read by the button listeners; all three are set in onCreate.
     */
    public DrawerLayout drawerLayout;
    public FloatingActionMenu menuFab;
    public FloatingActionButton horizontalFab;
    public FloatingActionButton verticalFab;
    public FloatingActionButton otherFab;
    public FloatingActionButton nightFab;
    public FloatingActionButton dayFab;
    public FloatingActionButton homeFab;
    public AdView adView;
    public LinearLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_reading);
        pdfView = findViewById(R.id.pdf_book);
        //show Add section code
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The view with ID adView is only a container. The banner is created in code, given its
        // unit ID, added, sized and then loaded, with the size set before loadAd as the library
        // requires.
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // This first load turns night mode on directly; later reloads go through loadPdf, which
        // keeps whatever mode the view has at that time.
        PDFView.Configurator configurator = pdfView.fromAsset("qadah-muazzam.pdf");
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        configurator.enableDoubletap(true);
        configurator.defaultPage(0);
        configurator.scrollHandle(new DefaultScrollHandle(this));
        configurator.enableAnnotationRendering(false);
        configurator.password(null);
        configurator.enableAntialiasing(true);
        configurator.autoSpacing(true);
        configurator.pageFitPolicy(FitPolicy.BOTH);
        configurator.fitEachPage(true);
        configurator.pageSnap(true);
        configurator.pageFling(true);
        configurator.nightMode(true);
        configurator.load();
        //ToolBar Implementation
        toolbar = findViewById(R.id.toolbarS);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layoutS);
        NavigationView navigationView = findViewById(R.id.nav_viewS);
        navigationView.setNavigationItemSelectedListener(this);
        // The toggle links the toolbar's navigation button to the drawer, and syncState after
        // registering it sets the icon to match the drawer's current state.
        ActionBarDrawerToggle ab_togl = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(ab_togl);
        ab_togl.syncState();
        //Menu Start
        menuFab = findViewById(R.id.floatingmenu);
        homeFab = findViewById(R.id.menu_home);
        verticalFab = findViewById(R.id.menu_vertical);
        horizontalFab = findViewById(R.id.menu_horizen);
        otherFab = findViewById(R.id.menu_other);
        nightFab = findViewById(R.id.menu_night);
        dayFab = findViewById(R.id.menu_day);
        //home FAB
        homeFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent next = new Intent(getApplicationContext(), MenuScene.class);
                startActivity(next);
                f.a(Night_ModeRead.this);
                // The floating menu is closed only after the new screen has been started.
                menuFab.close(true);
            }
        });
        //Vertical Scrolling FAB
        verticalFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false keeps vertical scrolling; the reload restarts at the first page
                // and keeps the current night mode.
                loadPdf(false);
                menuFab.close(true);
            }
        });
        //Horizontal Scrolling FAB
        horizontalFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPdf(true);
                menuFab.close(true);
            }
        });
        //other options screen
        otherFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nightBack = new Intent(getApplicationContext(), BackPressActivity.class);
                startActivity(nightBack);
                // Unlike the home button, this one sets an explicit shrink transition instead of
                // calling f.a.
                overridePendingTransition(R.anim.animate_shrink_enter, R.anim.animate_shrink_exit);
                menuFab.close(true);
            }
        });
        //Night Mode FAB
        nightFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes the mode on the loaded document without calling loadPdf; loadPdf later
                // reads this setting back through isNightMode.
                pdfView.setNightMode(true);
                menuFab.close(true);
            }
        });
        //Day Mode FAB
        dayFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.setNightMode(false);
                menuFab.close(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the back press, and only a second press, made with the drawer
        // shut, leaves the screen.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Interstitials are requested, then the reader is left.
            SplashActivity.getInstance().showInterstitial();
            InterstitialHelper.showAd();
            // Unlike the menu screens, this calls the default back handling, which finishes the
            // reader and returns to whatever screen started it.
            super.onBackPressed();
        }
    }

    // Reloads the book in the mode it shows; value selects horizontal swiping
    public void loadPdf(boolean value){
        PDFView.Configurator configurator = pdfView.fromAsset("qadah-muazzam.pdf");
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(value);
        configurator.enableDoubletap(true);
        configurator.defaultPage(0);
        configurator.scrollHandle(new DefaultScrollHandle(this));
        configurator.enableAnnotationRendering(false);
        configurator.password(null);
        configurator.enableAntialiasing(true);
        configurator.autoSpacing(true);
        configurator.pageFitPolicy(FitPolicy.BOTH);
        configurator.fitEachPage(true);
        configurator.pageSnap(true);
        configurator.pageFling(true);
        // Reads the mode from the current view, so a change of direction keeps night or day as
        // last chosen by the buttons.
        configurator.nightMode(pdfView.isNightMode());
        configurator.load();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only four IDs are handled. Any other item falls through to closing the drawer and still
        // reports the selection as handled.
        switch (item.getItemId()){
            case R.id.nav_rate:
                Intent intentRate = new Intent(Intent.ACTION_VIEW);
                // The store address is built from this app's own package name, so it follows the
                // application ID.
                intentRate.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intentRate);
                break;
            case R.id.nav_privacyPolicy:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://privacy-policy.example/"));
                startActivity(intent);
                break;
            case R.id.nav_share:
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is a fixed line followed by the store address for this package,
                // each padded with blank lines, and the chooser lets the user pick the receiving
                // app.
                String shareBody = "\nLet me recommend you this application\n\n";
                shareBody += "https://play.google.com/store/apps/details?id=" + getPackageName() +"\n\n";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
                break;
            case R.id.nav_moreApps:
                Intent moreapps = new Intent(Intent.ACTION_VIEW);
                moreapps.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(moreapps);
                break;
        }
        // Runs after every item, including ones that launched another app, so the drawer is shut
        // on return.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Same width rule as More_FeatureClass.getAdSize: pixels divided by density, truncated to
     * whole dp. Example: 720 px at density 2.0 gives 360 dp.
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
}
