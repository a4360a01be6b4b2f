/*
 * Checks the conditions the user paths depend on: which network states count as online, how the
 * keyed reader treats its stored key, what back does while a reader's drawer is open, and which
 * buttons the offline dialog's OK restores on each screen. It builds on AppScreens and reuses
 * AppJobsTest.assertShows.
 */
package com.norlanor.app.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.kiswa.khan.dua.Qadah_Muazaam.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The rules and error paths that the jobs rest on. */
public class AppRulesTest extends AppScreens {

    /**
     * Builds a NetworkInfo of the given type whose detailed state, connected flag and state all
     * agree on connected or not.
     */
    private static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? DetailedState.CONNECTED : DetailedState.DISCONNECTED,
                type, 0, connected, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void networkIsAvailableOnlyWhenWifiOrMobileIsUp() {
        More_FeatureClass more = openMoreFeatures();
        ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
        // An active, connected ethernet network with mobile down still counts as no network on
        // both screens.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_ETHERNET, true));
        assertFalse(menu.isNetworkAvailable(app));
        assertFalse(more.isNetworkAvailable(app));

        // An active, connected wifi network counts as available.
        NetworkInfo wifi = network(ConnectivityManager.TYPE_WIFI, true);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        connectivity.setActiveNetworkInfo(wifi);
        assertTrue(menu.isNetworkAvailable(app));
        assertTrue(more.isNetworkAvailable(app));

        // Clearing the active network makes both screens report false, even with wifi still
        // registered by type.
        offline();
        assertFalse(menu.isNetworkAvailable(app));
        assertFalse(more.isNetworkAvailable(app));
    }

    @Test
    public void keyedReaderMatchesKeysInAnyCaseAndNothingElse() {
        String key = app.getString(R.string.share_pref_key);
        // commit writes synchronously, so the reader created next reads the new value.
        menu.sharedPreferences.edit().putString(key, "AZAN").commit();
        // The upper-case key AZAN still selects the Azan text.
        OtherContent_ReadClass reader = Robolectric.setupActivity(OtherContent_ReadClass.class);
        AppJobsTest.assertShows(reader, "Azan", "azan.pdf", 0);

        menu.sharedPreferences.edit().putString(key, "unknown").commit();
        reader = Robolectric.setupActivity(OtherContent_ReadClass.class);
        // An unknown key leaves the app name as the title and loads no PDF, and a control press
        // still loads nothing.
        assertEquals(app.getString(R.string.app_name), reader.toolbar.getTitle().toString());
        assertNull(reader.pdfView.getAssetName());
        fab(reader.floatingMenu, R.id.menu_horizen);
        assertNull(reader.pdfView.getAssetName());

        // With no key stored at all, nothing is loaded either.
        menu.sharedPreferences.edit().remove(key).commit();
        reader = Robolectric.setupActivity(OtherContent_ReadClass.class);
        assertNull(reader.pdfView.getAssetName());
    }

    @Test
    public void readerBackWithTheDrawerOpenOnlyClosesIt() {
        Activity[] readers = {openBook(), openNightReader(), openText(R.id.id_surah_fateh)};
        for (Activity reader : readers) {
            DrawerLayout drawer = reader.findViewById(R.id.drawer_layoutS);
            drawer.openDrawer(GravityCompat.START, false);
            // Showing the ad first leaves none loaded, so an ad loaded after back would show that
            // back had requested one.
            splash.interstitialAd.show();
            // With the drawer open, back only closes it: no screen starts and no ad gets loaded.
            reader.onBackPressed();
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            assertFalse(splash.interstitialAd.isLoaded());
            nothingStarted();
        }
    }

    @Test
    public void offlineDialogOkEnablesExactlyTheButtonsItCovers() {
        int[] covered = {R.id.id_showapp, R.id.id_night_mode, R.id.id_fivestar, R.id.id_moreapp, R.id.id_privacyPolicy};
        int[] others = {R.id.id_surah_fateh, R.id.id_daroodtanjeena, R.id.id_daroodshifa, R.id.id_nazar,
                R.id.id_morefeature};
        More_FeatureClass more = openMoreFeatures();
        offline();
        // The other menu buttons are disabled by hand first, so any re-enabling of them by OK
        // would show up below.
        for (int id : others) {
            menu.findViewById(id).setClickable(false);
        }
        // Offline, back on the menu brings up the dialog whose OK is checked here.
        menu.onBackPressed();
        pressOk(noInternetDialog());
        for (int id : covered) {
            assertTrue(menu.findViewById(id).isClickable());
        }
        for (int id : others) {
            assertFalse(menu.findViewById(id).isClickable());
        }

        int[] linked = {R.id.id_linked_1, R.id.id_linked_2, R.id.id_linked_3, R.id.id_linked_4, R.id.id_linked_5,
                R.id.id_linked_6, R.id.id_linked_7, R.id.id_linked_8};
        // Offline, clicking one linked icon disables all eight until OK enables them all again.
        click(more, R.id.id_linked_8);
        for (int id : linked) {
            assertFalse(more.findViewById(id).isClickable());
        }
        pressOk(noInternetDialog());
        for (int id : linked) {
            assertTrue(more.findViewById(id).isClickable());
        }
    }
}
