/*
 * Shows one of several bundled PDF readings, chosen by a key kept in shared preferences, inside a
 * screen with a navigation drawer, a floating button menu and an adaptive banner ad. onCreate
 * reads the key once into currentKey, sets the matching toolbar title and hands the key to
 * loadPdf, which picks an asset and configures the viewer. The vertical and horizontal menu
 * buttons reuse currentKey to reload the same document with a different swipeHorizontal value,
 * while the night and day buttons only switch the view's night mode. Drawer items start outside
 * activities, and a back press closes the drawer before anything else runs.
 */
package com.norlanor.app.code;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class OtherContent_ReadClass extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
	

	/**
	 * Assigned in onCreate only after loadPdf has already run; onBackPressed and
	 * onNavigationItemSelected dereference it without a check, so they rely on onCreate having
	 * finished.
	 */
	public DrawerLayout drawerLayout;
	public PDFView pdfView;
	public Toolbar toolbar;
	/**
	 * Read once in onCreate and never updated afterwards, so both orientation buttons reload the
	 * document chosen at launch. A missing preference yields "defaultValue", which matches no key
	 * in onCreate or loadPdf.
	 */
	public String currentKey;
	public SharedPreferences sharedPreferences;
    public FloatingActionButton verticalButton,horizontalButton,otherButton,nightButton,dayButton,homeButton;
	public FloatingActionMenu floatingMenu;

	/**
	 * adView is created in code rather than inflated, and is placed inside adContainer, the
	 * layout's placeholder for the banner.
	 */
	public AdView adView;public LinearLayout adContainer;


	/**
	 * An open drawer consumes the press and nothing else happens. The refresh and
	 * BackPressAction.perform steps run only when the drawer is already closed.
	 */
	@Override
	public void onBackPressed()
	{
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
	public void onCreate(Bundle savedInstanceState)
	{
		// setContentView must come before every findViewById below. pdfView in particular must be
		// found before the key branches call loadPdf.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_reading);

		pdfView = findViewById(R.id.pdf_book);
		this.toolbar = (Toolbar) findViewById(R.id.toolbarS);
		setSupportActionBar(toolbar);

		// The preference file name and the key name both come from string resources, so they must
		// match the names used wherever the key is written.
		sharedPreferences = this.getApplicationContext().getSharedPreferences(getString(R.string.share_pref_String), Context.MODE_PRIVATE);

		currentKey = sharedPreferences.getString(getString(R.string.share_pref_key), "defaultValue");

		// Matching ignores case, so "SurahFateh" selects the same branch as "surahfateh". Each
		// branch pairs a toolbar title with the same key passed on to loadPdf. A key outside this
		// list skips both the title and the load, leaving the viewer empty.
		if (currentKey.equalsIgnoreCase("surahfateh")) {

			toolbar.setTitle("Surah Fateh");
			setSupportActionBar(toolbar);
			this.loadPdf(false, "surahfateh");

		} else if (currentKey.equalsIgnoreCase("fourqul")) {

			this.loadPdf(false, "fourqul");
			toolbar.setTitle("Four Qul");
			setSupportActionBar(toolbar);

		} else if (currentKey.equalsIgnoreCase("shifa")) {
			toolbar.setTitle("Due Shifa");
			setSupportActionBar(toolbar);
			this.loadPdf(false, "shifa");

		} else if (currentKey.equalsIgnoreCase("nazar")) {
			toolbar.setTitle("Dua E Nazarbadh");
			setSupportActionBar(toolbar);
			this.loadPdf(false, "nazar");

		} else if (currentKey.equalsIgnoreCase("daroodtanjeena")) {
			this.loadPdf(false, "daroodtanjeena");
			toolbar.setTitle("Darood Tanjeena");
			setSupportActionBar(toolbar);

		} else if (currentKey.equalsIgnoreCase("ayatulkursi")) {
			this.loadPdf(false, "ayatulkursi");
			toolbar.setTitle("Ayat ul Kursi");
			setSupportActionBar(toolbar);

		} else if (currentKey.equalsIgnoreCase("azan")) {
			this.loadPdf(false, "azan");
			toolbar.setTitle("Azan");
			setSupportActionBar(toolbar);

		} else if (currentKey.equalsIgnoreCase("janaza")) {
			this.loadPdf(false, "janaza");
			toolbar.setTitle("Namazy Janaza");
			setSupportActionBar(toolbar);

		} else if (currentKey.equalsIgnoreCase("kalama")) {
			this.loadPdf(false, "kalama");
			toolbar.setTitle("6 kalama");
			setSupportActionBar(toolbar);

		} else if (currentKey.equalsIgnoreCase("qufal")) {
			this.loadPdf(false, "qufal");
			toolbar.setTitle("6 Qufal");
			setSupportActionBar(toolbar);

		} else if (currentKey.equalsIgnoreCase("duaqanoot")) {
			this.loadPdf(false, "duaqanoot");
			toolbar.setTitle("Dua Qanoot");
			setSupportActionBar(toolbar);

		} else if (currentKey.equalsIgnoreCase("supplication")) {
			this.loadPdf(false, "supplication");
			toolbar.setTitle("Masnoon Duien");
			setSupportActionBar(toolbar);

		}

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layoutS);

		NavigationView navigationView = (NavigationView) findViewById(R.id.nav_viewS);
		navigationView.setNavigationItemSelectedListener(this);

		// The toggle links the toolbar's navigation button to the drawer. syncState sets its icon
		// to match the drawer's current open or closed state.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawerLayout.addDrawerListener(toggle);
		toggle.syncState();

		// The completion listener is empty, so the banner request below is sent without waiting
		// for initialization to finish.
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

		// The view is attached to the container before its size and request are set. The ad then
		// loads straight into the visible layout.
		adContainer.addView(adView);

		// Request a banner ad.
		AdRequest adRequest = new AdRequest.Builder().build();

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density  = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		// Converts the screen width from pixels to density-independent units, as the adaptive size
		// call expects. For example, 1080 px at density 2.75 gives 392.7, which the cast truncates
		// to 392.
		int adWidth = (int) (adWidthPixels / density);

		// The size is computed once, for the orientation current at creation. It is set before
		// loadAd because the request goes out with the size already fixed.
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

		adView.setAdSize(adSize);
		adView.loadAd(adRequest);




		floatingMenu = (FloatingActionMenu) findViewById(R.id.floatingmenu);
		homeButton = (FloatingActionButton) findViewById(R.id.menu_home);
		verticalButton = (FloatingActionButton) findViewById(R.id.menu_vertical);
		horizontalButton = (FloatingActionButton) findViewById(R.id.menu_horizen);
		otherButton = (FloatingActionButton) findViewById(R.id.menu_other);
		nightButton = (FloatingActionButton) findViewById(R.id.menu_night);
		dayButton = (FloatingActionButton) findViewById(R.id.menu_day);

		// Starts MenuScene, then passes this activity to f.b, then closes the floating menu with
		// animation.
		homeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent i = new Intent(getApplicationContext(), MenuScene.class);
				startActivity(i);
				f.b(OtherContent_ReadClass.this);
				floatingMenu.close(true);
			}
		});


		verticalButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Rebuilds the whole configurator for the launch key with swipeHorizontal false,
				// rather than changing the document already loaded. The horizontal button below
				// does the same with true.
				loadPdf(false, currentKey);
				floatingMenu.close(true);
			}
		});

		horizontalButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				loadPdf(true, currentKey);
				floatingMenu.close(true);
			}
		});

		// Goes to the same MenuScene as the home button, but with a slide-in/slide-out animation
		// instead of the f.b call.
		otherButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent i = new Intent(getApplicationContext(), MenuScene.class);
				startActivity(i);
				overridePendingTransition(R.anim.animate_slide_in_left, R.anim.animate_slide_out_right);
				floatingMenu.close(true);
			}
		});

		nightButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Changes only the view's rendering mode. currentKey and the loaded asset are
				// untouched.
				pdfView.setNightMode(true);
				floatingMenu.close(true);
			}
		});
		dayButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				pdfView.setNightMode(false);
				floatingMenu.close(true);
			}
		});
	}

	/**
	 * Builds and starts a configurator for the given key. swipeHorizontal is stored in g. An
	 * unrecognised key returns before any configurator is built.
	 */
	public void loadPdf(boolean swipeHorizontal, String currentPosition)
	{

		// Stays null until a branch matches. The final else returns early, so the shared
		// assignments after the chain never run on null.
		PDFView.Configurator fileType = null;

		// The first six keys all open combinefile.pdf and differ only in the int array stored in
		// b. For example, "fourqul" stores {1,2,3} and "nazar" stores {6,7}. Later keys each open
		// their own asset and leave b unset.
		if (currentPosition.equalsIgnoreCase("surahfateh")) {
			fileType = pdfView.fromAsset("combinefile.pdf");
			fileType.b = new int[]{0};
			fileType.c_4 = true;
			fileType.g = swipeHorizontal;
			fileType.d = true;
			fileType.f = 0;
			// A new DefaultScrollHandle bound to this activity is created on every call, including
			// each orientation-button reload.
			fileType.j = new DefaultScrollHandle(this);
			fileType.h = false;
			fileType.i = null;
			fileType.k = true;
			fileType.l = true;
			fileType.m = FitPolicy.BOTH;
			fileType.n = true;
			fileType.p = true;

		} else if (currentPosition.equalsIgnoreCase("fourqul")) {
			fileType = pdfView.fromAsset("combinefile.pdf");
			fileType.b = new int[]{1,2,3};
			fileType.c_4 = true;
			fileType.g = swipeHorizontal;
			fileType.d = true;
			fileType.f = 0;
			fileType.j = new DefaultScrollHandle(this);
			fileType.h = false;
			fileType.i = null;
			fileType.k = true;
			fileType.l = true;
			fileType.m = FitPolicy.BOTH;
			fileType.n = true;
			fileType.p = true;
		} else if (currentPosition.equalsIgnoreCase("shifa")) {
			fileType = pdfView.fromAsset("combinefile.pdf");
			fileType.b = new int[]{7};
			fileType.c_4 = true;
			fileType.g = swipeHorizontal;
			fileType.d = true;
			fileType.f = 0;
			fileType.j = new DefaultScrollHandle(this);
			fileType.h = false;
			fileType.i = null;
			fileType.k = true;
			fileType.l = true;
			fileType.m = FitPolicy.BOTH;
			fileType.n = true;
			fileType.p = true;

		} else if (currentPosition.equalsIgnoreCase("nazar")) {
			fileType = pdfView.fromAsset("combinefile.pdf");
			fileType.b = new int[]{6,7};
			fileType.c_4 = true;
			fileType.g = swipeHorizontal;
			fileType.d = true;
			fileType.f = 0;
			fileType.j = new DefaultScrollHandle(this);
			fileType.h = false;
			fileType.i = null;
			fileType.k = true;
			fileType.l = true;
			fileType.m = FitPolicy.BOTH;
			fileType.n = true;
			fileType.p = true;

		} else if (currentPosition.equalsIgnoreCase("daroodtanjeena")) {
			fileType = pdfView.fromAsset("combinefile.pdf");
			fileType.b = new int[]{4,5,6};
			fileType.c_4 = true;
			fileType.g = swipeHorizontal;
			fileType.d = true;
			fileType.f = 0;
			fileType.j = new DefaultScrollHandle(this);
			fileType.h = false;
			fileType.i = null;
			fileType.k = true;
			fileType.l = true;
			fileType.m = FitPolicy.BOTH;
			fileType.n = true;
			fileType.p = true;

		} else if (currentPosition.equalsIgnoreCase("ayatulkursi")) {
			fileType = pdfView.fromAsset("combinefile.pdf");
			fileType.b = new int[]{3,4};
			fileType.c_4 = true;
			fileType.g = swipeHorizontal;
			fileType.d = true;
			fileType.f = 0;
			fileType.j = new DefaultScrollHandle(this);
			fileType.h = false;
			fileType.i = null;
			fileType.k = true;
			fileType.l = true;
			fileType.m = FitPolicy.BOTH;
			fileType.n = true;
			fileType.p = true;

		} else if (currentPosition.equalsIgnoreCase("azan")) {
			// From here on, each key has its own asset and receives the same settings as the
			// combined-file branches, minus the b array.
			fileType = pdfView.fromAsset("azan.pdf");
			fileType.c_4 = true;
			fileType.g = swipeHorizontal;
			fileType.d = true;
			fileType.f = 0;
			fileType.j = new DefaultScrollHandle(this);
			fileType.h = false;
			fileType.i = null;
			fileType.k = true;
			fileType.l = true;
			fileType.m = FitPolicy.BOTH;
			fileType.n = true;
			fileType.p = true;

		} else if (currentPosition.equalsIgnoreCase("janaza")) {
			fileType = pdfView.fromAsset("namaz_e_janaza.pdf");
			fileType.c_4 = true;
			fileType.g = swipeHorizontal;
			fileType.d = true;
			fileType.f = 0;
			fileType.j = new DefaultScrollHandle(this);
			fileType.h = false;
			fileType.i = null;
			fileType.k = true;
			fileType.l = true;
			fileType.m = FitPolicy.BOTH;
			fileType.n = true;
			fileType.p = true;

		} else if (currentPosition.equalsIgnoreCase("kalama")) {
			fileType = pdfView.fromAsset("kalmay.pdf");
			fileType.c_4 = true;
			fileType.g = swipeHorizontal;
			fileType.d = true;
			fileType.f = 0;
			fileType.j = new DefaultScrollHandle(this);
			fileType.h = false;
			fileType.i = null;
			fileType.k = true;
			fileType.l = true;
			fileType.m = FitPolicy.BOTH;
			fileType.n = true;
			fileType.p = true;

		} else if (currentPosition.equalsIgnoreCase("qufal")) {
			fileType = pdfView.fromAsset("qufal.pdf");
			fileType.c_4 = true;
			fileType.g = swipeHorizontal;
			fileType.d = true;
			fileType.f = 0;
			fileType.j = new DefaultScrollHandle(this);
			fileType.h = false;
			fileType.i = null;
			fileType.k = true;
			fileType.l = true;
			fileType.m = FitPolicy.BOTH;
			fileType.n = true;
			fileType.p = true;

		} else if (currentPosition.equalsIgnoreCase("duaqanoot")) {
			fileType = pdfView.fromAsset("dua_qanoot.pdf");
			fileType.c_4 = true;
			fileType.g = swipeHorizontal;
			fileType.d = true;
			fileType.f = 0;
			fileType.j = new DefaultScrollHandle(this);
			fileType.h = false;
			fileType.i = null;
			fileType.k = true;
			fileType.l = true;
			fileType.m = FitPolicy.BOTH;
			fileType.n = true;
			fileType.p = true;

		}  else if (currentPosition.equalsIgnoreCase("supplication")) {
			fileType = pdfView.fromAsset("supplications.pdf");
			fileType.c_4 = true;
			fileType.g = swipeHorizontal;
			fileType.d = true;
			fileType.f = 0;
			fileType.j = new DefaultScrollHandle(this);
			fileType.h = false;
			fileType.i = null;
			fileType.k = true;
			fileType.l = true;
			fileType.m = FitPolicy.BOTH;
			fileType.n = true;
			fileType.p = true;

		} else {
			return;
		}

		// Set once here for every branch. load() is called only after all fields are assigned.
		fileType.o = true;
		fileType.load();

	}
	/**
	 * Every recognised item starts an outside activity. Afterwards the drawer is closed and true
	 * is returned for all ids, including those that reach default.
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
				// The link is built from getPackageName, so it follows whatever package this build
				// is installed as.
				shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
				intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
				// Wrapping the send intent in a chooser makes the system show the target list
				// every time instead of reusing a remembered default.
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
				// Built from getPackageName in the same way as the share text.
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
				startActivity(intent);
				break;

			default:
				break;
		}

		this.drawerLayout.closeDrawer(Gravity.START);
		return true;
	}

	/**
	 * Runs the splash refresh every time the activity returns to the foreground, not only at
	 * creation. onBackPressed also calls it before BackPressAction.perform.
	 */
	@Override
	public void onResume() {

		super.onResume(); // Always call the superclass method first
		SplashActivity.getInstance().refresh();

	}
}
