/*
 * Shows the single bundled qadah-muazzam.pdf in the same drawer, floating-menu and adaptive-banner
 * layout as the key-driven reader, without any preference lookup. onCreate requests the banner,
 * loads the document with swipeHorizontal false, then binds the toolbar, drawer and menu buttons.
 * The vertical and horizontal buttons call loadPdf to rebuild the viewer for the same asset with
 * false or true. Back-press and resume handling match the other reader.
 */
package com.norlanor.app.code;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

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

public class ReadActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{

	public PDFView pdfView;

	public Toolbar toolbar;

	/**
	 * Found in onCreate after the PDF has loaded. onBackPressed and onNavigationItemSelected use
	 * it directly, so they depend on onCreate having completed.
	 */
	public DrawerLayout drawerLayout;

	public FloatingActionMenu floatingMenu;

	public FloatingActionButton verticalButton,horizontalButton,otherButton,nightButton,dayButton,homeButton;

	public AdView adView;

	public LinearLayout adContainer;


	@Override
	public void onBackPressed()
	{


		// An open drawer absorbs the press. Only with the drawer closed do the refresh and
		// BackPressAction.perform run.
		if (this.drawerLayout.isDrawerOpen(Gravity.START))
		{
			drawerLayout.closeDrawer(Gravity.START);
		}

		else
		{

			SplashActivity.getInstance().refresh();
			BackPressAction.perform();

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_reading);

		pdfView= (PDFView)findViewById(R.id.pdf_book);


		// The listener does nothing, so the ad request below does not wait for initialization to
		// complete.
		MobileAds.initialize(this, new OnInitializationCompleteListener()
		{
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus)
			{

			}
		});


		// Create a new ad view.
		adContainer = (LinearLayout) findViewById(R.id.adView);



		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

		adContainer.addView(adView);

		// Request a banner ad.
		AdRequest adRequest = new AdRequest.Builder().build();

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density  = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		// Pixels divided by density give the width in density-independent units that the adaptive
		// size expects. For example, 720 px at density 2.0 gives 360.
		int adWidth = (int) (adWidthPixels / density);

		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

		adView.setAdSize(adSize);
		adView.loadAd(adRequest);




		// Repeats loadPdf(false) inline. A setting changed in one place must be changed in the
		// other, or the first display will differ from a vertical-button reload.
		PDFView.Configurator configurator = pdfView.fromAsset("qadah-muazzam.pdf");
		configurator.c_4 = true;
		configurator.g = false;
		configurator.d = true;
		configurator.f = 0;
		configurator.j = new DefaultScrollHandle(this);
		configurator.h = false;
		configurator.i = null;
		configurator.k = true;
		configurator.l = true;
		configurator.m = FitPolicy.BOTH;
		configurator.n = true;
		configurator.p = true;
		configurator.o = true;
		configurator.load();


		// The toolbar is looked up and stored in the field inside this call. The field must be set
		// before the drawer toggle below is constructed with it.
		setSupportActionBar(toolbar = (Toolbar) findViewById(R.id.toolbarS));
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layoutS);

		NavigationView navigationView = (NavigationView) findViewById(R.id.nav_viewS);
		navigationView.setNavigationItemSelectedListener(this);

		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
		drawerLayout.addDrawerListener(toggle);
		toggle.syncState();

		floatingMenu = (FloatingActionMenu) findViewById(R.id.floatingmenu);
		homeButton = (FloatingActionButton) findViewById(R.id.menu_home);
		verticalButton = (FloatingActionButton) findViewById(R.id.menu_vertical);
		horizontalButton = (FloatingActionButton) findViewById(R.id.menu_horizen);
		otherButton = (FloatingActionButton) findViewById(R.id.menu_other);
		nightButton = (FloatingActionButton) findViewById(R.id.menu_night);
		dayButton = (FloatingActionButton) findViewById(R.id.menu_day);

		// Opens MenuScene with the card enter/exit animation, then closes the floating menu.
		homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(), MenuScene.class);
				startActivity(i);
				overridePendingTransition(R.anim.animate_card_enter,R.anim.animate_card_exit);
				floatingMenu.close(true);
			}
		});


		verticalButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadPdf(false);
				floatingMenu.close(true);
			}
		});

		horizontalButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadPdf(true);
				floatingMenu.close(true);
			}
		});

		// Opens BackPressActivity with a diagonal animation, unlike the other reader's matching
		// button, which opens MenuScene.
		otherButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(), BackPressActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.animate_diagonal_right_enter,R.anim.animate_diagonal_right_exit);
				floatingMenu.close(true);
			}
		});

		nightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				pdfView.setNightMode(true);
				floatingMenu.close(true);
			}
		});
		dayButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				pdfView.setNightMode(false);
				floatingMenu.close(true);
			}
		});
	}

	/**
	 * Builds a fresh configurator for the one asset on each call, so repeated presses start a new
	 * load each time. Only g varies, taking swipeHorizontal; every other field is the same
	 * constant on every call.
	 */
	public void loadPdf(boolean swipeHorizontal) {
		PDFView.Configurator configurator = pdfView.fromAsset("qadah-muazzam.pdf");
		configurator.c_4 = true;
		configurator.g = swipeHorizontal;
		configurator.d = true;
		configurator.f = 0;
		configurator.j = new DefaultScrollHandle(this);
		configurator.h = false;
		configurator.i = null;
		configurator.k = true;
		configurator.l = true;
		configurator.m = FitPolicy.BOTH;
		configurator.n = true;
		configurator.p = true;
		configurator.o = true;
		configurator.load();
	}

	/**
	 * Same handling as the other reader, except the switch has no default. Unknown ids still reach
	 * the drawer close and return true.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem menuItem)
	{
		switch (menuItem.getItemId())
		{
			case R.id.nav_share:
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");

				intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
				String shareMessage = "\nLet me recommend you this application\n\n";
				shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
				intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
				intent = Intent.createChooser(intent, "choose one");
				startActivity(intent);
				break;

			case R.id.nav_moreApps:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExamplePublisher"));
				startActivity(intent);
				break;

			case R.id.nav_privacyPolicy:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
				startActivity(intent);
				break;

			case R.id.nav_rate:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
				startActivity(intent);
				break;
		}

		this.drawerLayout.closeDrawer(Gravity.START);
		return true;
	}

	@Override
	public void onResume() {

		// Triggers the splash refresh on every resume, in addition to the call made in
		// onBackPressed.
		super.onResume(); // Always call the superclass method first
		SplashActivity.getInstance().refresh();

	}
}
