/*
 * Drives the user paths that start at the menu: each reader and what its floating buttons change,
 * the texts opened online, the offline dialog shown instead, the drawer links, back navigation
 * with its effect on the interstitial, and the store and exit links. The checks read what the
 * PDFView under stubs recorded and the intents Robolectric captured. The expected file names,
 * titles and page lists are therefore exactly what the screens pass to fromAsset.
 */
package com.norlanor.app.code;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.kiswa.khan.dua.Qadah_Muazaam.R;

import org.junit.Test;

/** One test for each of the app's jobs, from its start. */
public class AppJobsTest extends AppScreens {

    private static final String LISTING = "https://play.google.com/store/apps/details?id=";
    private static final String PUBLISHER = "https://play.google.com/store/apps/developer?id=";

    /**
     * Compares the toolbar title, the asset loaded last and the page indices it recorded. Indices
     * start at 0, as in the stub's all-pages list, so 6, 7 are the seventh and eighth pages.
     */
    static void assertShows(OtherContent_ReadClass reader, String title, String file, int... pages) {
        assertEquals(title, reader.toolbar.getTitle().toString());
        assertEquals(file, reader.pdfView.getAssetName());
        assertArrayEquals(pages, reader.pdfView.getPages());
    }

    @Test
    public void launcherOpensMenuWithIconsBannerAndInterstitial() {
        // All ten menu icons must be shown with an image set; isShown also needs every parent to
        // be visible.
        int[] icons = {R.id.id_showapp, R.id.id_fivestar, R.id.id_night_mode, R.id.id_moreapp,
                R.id.id_privacyPolicy, R.id.id_surah_fateh, R.id.id_daroodtanjeena, R.id.id_daroodshifa,
                R.id.id_nazar, R.id.id_morefeature};
        for (int id : icons) {
            ImageView icon = menu.findViewById(id);
            assertTrue(icon.isShown());
            assertNotNull(icon.getDrawable());
        }
        assertTrue(menu.adView.isShown());
        // The request made in SplashActivity.onCreate is expected to have loaded by the time the
        // menu is built.
        assertTrue(splash.interstitialAd.isLoaded());
        System.out.println("The launcher intent reached " + menu.getClass().getSimpleName());
    }

    @Test
    public void readIconOpensTheBookAndItsFloatingButtonsAct() {
        ReadActivity read = openBook();
        // The menu sets the shrink transition when it opens the book; the other openers use the
        // diagonal or card pairs.
        assertTransition(menu, R.anim.animate_shrink_enter);
        assertEquals("qadah-muazzam.pdf", read.pdfView.getAssetName());
        assertArrayEquals(new int[] {0, 1, 2}, read.pdfView.getPages());
        assertTrue(read.pdfView.isSwipeVertical());
        assertTrue(read.adContainer.getChildAt(0).isShown());
        // Each fab call opens the floating menu, presses one button and expects the menu to be
        // shut again. Horizontal and vertical swap the swipe direction; night and day toggle night
        // mode.
        fab(read.floatingMenu, R.id.menu_horizen);
        assertFalse(read.pdfView.isSwipeVertical());
        fab(read.floatingMenu, R.id.menu_vertical);
        assertTrue(read.pdfView.isSwipeVertical());
        fab(read.floatingMenu, R.id.menu_night);
        assertTrue(read.pdfView.isNightMode());
        fab(read.floatingMenu, R.id.menu_day);
        assertFalse(read.pdfView.isNightMode());
        // menu_home leads back to MenuScene and menu_other to BackPressActivity; next consumes
        // each intent before the following press.
        fab(read.floatingMenu, R.id.menu_home);
        next(MenuScene.class);
        fab(read.floatingMenu, R.id.menu_other);
        next(BackPressActivity.class);
    }

    @Test
    public void nightIconOpensTheBookInNightModeWithTheSameButtons() {
        Night_ModeRead night = openNightReader();
        // The night reader opens with the diagonal transition and starts in night mode.
        assertTransition(menu, R.anim.animate_diagonal_right_enter);
        assertEquals("qadah-muazzam.pdf", night.pdfView.getAssetName());
        assertTrue(night.pdfView.isNightMode());
        fab(night.menuFab, R.id.menu_day);
        assertFalse(night.pdfView.isNightMode());
        // Switching direction here keeps the current night setting: after day, horizontal still
        // shows day, and after night, vertical still shows night.
        fab(night.menuFab, R.id.menu_horizen);
        assertFalse(night.pdfView.isSwipeVertical());
        assertFalse(night.pdfView.isNightMode());
        fab(night.menuFab, R.id.menu_night);
        fab(night.menuFab, R.id.menu_vertical);
        assertTrue(night.pdfView.isSwipeVertical());
        assertTrue(night.pdfView.isNightMode());
        fab(night.menuFab, R.id.menu_home);
        next(MenuScene.class);
        // menu_other goes to BackPressActivity here, but to MenuScene in the keyed reader.
        fab(night.menuFab, R.id.menu_other);
        next(BackPressActivity.class);
    }

    @Test
    public void menuTextsStoreTheirKeyAndOpenTheirPages() {
        // Each row gives the menu icon, the key expected in shared preferences, the toolbar title
        // and the pages of combinefile.pdf it shows; for example, id_nazar stores nazar and shows
        // pages 6 and 7.
        Object[][] texts = {
                {R.id.id_surah_fateh, "surahfateh", "Surah Fateh", new int[] {0}},
                {R.id.id_daroodtanjeena, "daroodtanjeena", "Darood Tanjeena", new int[] {4, 5, 6}},
                {R.id.id_daroodshifa, "shifa", "Due Shifa", new int[] {7}},
                {R.id.id_nazar, "nazar", "Dua E Nazarbadh", new int[] {6, 7}}};
        for (Object[] text : texts) {
            OtherContent_ReadClass reader = openText((Integer) text[0]);
            // The menu stores the key under share_pref_key before starting the reader, which reads
            // it back to pick its title, file and pages.
            assertEquals(text[1], menu.sharedPreferences.getString(menu.getString(R.string.share_pref_key), null));
            assertShows(reader, (String) text[2], "combinefile.pdf", (int[]) text[3]);
        }
    }

    @Test
    public void moreIconOpensMoreFeaturesOnlineAndTheDialogOffline() {
        openMoreFeatures();
        assertTransition(menu, R.anim.animate_card_enter);
        offline();
        click(menu, R.id.id_morefeature);
        // Offline, the click starts nothing, shows the dialog and leaves id_showapp unclickable
        // until OK is pressed.
        nothingStarted();
        AlertDialog dialog = noInternetDialog();
        assertFalse(menu.findViewById(R.id.id_showapp).isClickable());
        pressOk(dialog);
        assertTrue(menu.findViewById(R.id.id_showapp).isClickable());
        click(menu, R.id.id_morefeature);
        // Cancelling the dialog also restores clickability, so both ways of closing it must
        // re-enable the buttons.
        noInternetDialog().cancel();
        settle();
        assertTrue(menu.findViewById(R.id.id_showapp).isClickable());
    }

    @Test
    public void linkedIconsOpenTheirTextsOnlineAndTheDialogOffline() {
        More_FeatureClass more = openMoreFeatures();
        // Rows give icon, title, asset and pages. The first two show ranges of combinefile.pdf
        // that overlap at page 3; the rest show page 0 of their own file.
        Object[][] linked = {
                {R.id.id_linked_1, "Four Qul", "combinefile.pdf", new int[] {1, 2, 3}},
                {R.id.id_linked_2, "Ayat ul Kursi", "combinefile.pdf", new int[] {3, 4}},
                {R.id.id_linked_3, "Azan", "azan.pdf", new int[] {0}},
                {R.id.id_linked_4, "Namazy Janaza", "namaz_e_janaza.pdf", new int[] {0}},
                {R.id.id_linked_5, "6 kalama", "kalmay.pdf", new int[] {0}},
                {R.id.id_linked_6, "6 Qufal", "qufal.pdf", new int[] {0}},
                {R.id.id_linked_7, "Dua Qanoot", "dua_qanoot.pdf", new int[] {0}},
                {R.id.id_linked_8, "Masnoon Duien", "supplications.pdf", new int[] {0}}};
        for (Object[] text : linked) {
            click(more, (Integer) text[0]);
            assertShows(next(OtherContent_ReadClass.class), (String) text[1], (String) text[2], (int[]) text[3]);
        }
        offline();
        // Offline, every linked icon starts nothing and shows the dialog; after OK, the pressed
        // icon is clickable again.
        for (Object[] text : linked) {
            click(more, (Integer) text[0]);
            nothingStarted();
            pressOk(noInternetDialog());
            assertTrue(more.findViewById((Integer) text[0]).isClickable());
        }
        click(more, R.id.id_linked_1);
        noInternetDialog().cancel();
        settle();
        assertTrue(more.findViewById(R.id.id_linked_1).isClickable());
    }

    @Test
    public void keyedReaderControlsReloadTheSameTextAndGoHome() {
        // The keyed reader reloads its text on each control press, so after every swipe switch the
        // same title, file and pages 6, 7 are checked again.
        OtherContent_ReadClass reader = openText(R.id.id_nazar);
        fab(reader.floatingMenu, R.id.menu_horizen);
        assertFalse(reader.pdfView.isSwipeVertical());
        assertShows(reader, "Dua E Nazarbadh", "combinefile.pdf", 6, 7);
        fab(reader.floatingMenu, R.id.menu_vertical);
        assertTrue(reader.pdfView.isSwipeVertical());
        assertShows(reader, "Dua E Nazarbadh", "combinefile.pdf", 6, 7);
        fab(reader.floatingMenu, R.id.menu_night);
        assertTrue(reader.pdfView.isNightMode());
        fab(reader.floatingMenu, R.id.menu_day);
        assertFalse(reader.pdfView.isNightMode());
        // In this reader both home and other lead to MenuScene, with the card and slide-in-left
        // transitions respectively.
        fab(reader.floatingMenu, R.id.menu_home);
        next(MenuScene.class);
        assertTransition(reader, R.anim.animate_card_enter);
        fab(reader.floatingMenu, R.id.menu_other);
        next(MenuScene.class);
        assertTransition(reader, R.anim.animate_slide_in_left);
    }

    @Test
    public void readerDrawersShareOpenLinksAndClose() {
        // All three kinds of reader share the drawer ids drawer_layoutS and nav_viewS and the same
        // four items.
        Activity[] readers = {openBook(), openNightReader(), openText(R.id.id_surah_fateh)};
        for (Activity reader : readers) {
            DrawerLayout drawer = reader.findViewById(R.id.drawer_layoutS);
            NavigationView navigation = reader.findViewById(R.id.nav_viewS);
            int[] items = {R.id.nav_share, R.id.nav_moreApps, R.id.nav_privacyPolicy, R.id.nav_rate};
            for (int item : items) {
                // Each item is chosen with the drawer freshly opened without animation; after
                // settling, the drawer must be closed.
                drawer.openDrawer(GravityCompat.START, false);
                navigation.getMenu().performIdentifierAction(item, 0);
                settle(drawer);
                assertFalse(drawer.isDrawerOpen(GravityCompat.START));
                Intent started = shadowOf(app).getNextStartedActivity();
                // Share goes through a chooser whose inner intent's text holds this app's listing.
                // More apps starts at the publisher page, the privacy item at a fixed page, and
                // rate at this app's own listing built from its package name.
                if (item == R.id.nav_share) {
                    assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                    Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
                    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(LISTING + app.getPackageName()));
                } else if (item == R.id.nav_moreApps) {
                    assertTrue(started.getDataString().startsWith(PUBLISHER));
                } else if (item == R.id.nav_privacyPolicy) {
                    assertEquals("https://privacy-policy.example/", started.getDataString());
                } else {
                    assertEquals(LISTING + app.getPackageName(), started.getDataString());
                }
            }
        }
    }

    @Test
    public void backPathsLeadOnOrAskForInterstitials() {
        Night_ModeRead night = openNightReader();
        // With the drawer closed, back on the night reader leaves no ad loaded, starts nothing and
        // finishes the reader.
        assertTrue(splash.interstitialAd.isLoaded());
        night.onBackPressed();
        assertFalse(splash.interstitialAd.isLoaded());
        nothingStarted();
        assertTrue(night.isFinishing());

        ReadActivity read = openBook();
        // Showing the ad first leaves none loaded. Back on the book then gets one loaded again and
        // goes on to BackPressActivity.
        splash.interstitialAd.show();
        read.onBackPressed();
        assertTrue(splash.interstitialAd.isLoaded());
        next(BackPressActivity.class);
        openText(R.id.id_surah_fateh).onBackPressed();
        next(BackPressActivity.class);

        // Online, back on the menu opens More_FeatureClass; back there, or the back key sent as
        // down and up events, opens BackPressActivity.
        menu.onBackPressed();
        More_FeatureClass more = next(More_FeatureClass.class);
        more.onBackPressed();
        next(BackPressActivity.class);
        more.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        more.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        next(BackPressActivity.class);
        nothingStarted();
        offline();
        // Offline, back on the menu starts nothing and shows the no-connection dialog.
        menu.onBackPressed();
        nothingStarted();
        noInternetDialog();
    }

    @Test
    public void rateIconsOpenThisAppsListing() {
        // Both rate icons build the listing address from the running package name.
        click(menu, R.id.id_fivestar);
        assertEquals(LISTING + app.getPackageName(), nextAddress());
        click(openBackPressScreen(), R.id.icon_rateus);
        assertEquals(LISTING + app.getPackageName(), nextAddress());
    }

    @Test
    public void moreAppsIconsOpenThePublishersPage() {
        click(menu, R.id.id_moreapp);
        assertEquals(PUBLISHER + "ExamplePublisher", nextAddress());
        click(openBackPressScreen(), R.id.icon_moreappsbackpress);
        assertEquals(PUBLISHER + "ExamplePublisher", nextAddress());
    }

    @Test
    public void blogIconOpensTheBlog() {
        click(menu, R.id.id_privacyPolicy);
        assertEquals("https://blog.example/", nextAddress());
    }

    @Test
    public void backPressScreenLinksAppsGoesHomeAndExits() {
        BackPressActivity screen = openBackPressScreen();
        assertTrue(screen.adView.isShown());
        assertFalse(splash.interstitialAd.isLoaded());
        int[] apps = {R.id.icon_app_1, R.id.icon_app_2, R.id.icon_app_3, R.id.icon_app_4, R.id.icon_app_5,
                R.id.icon_app_6};
        for (int i = 0; i < apps.length; i++) {
            click(screen, apps[i]);
            // The icons map in order to listings app1 to app6: index i gives app i + 1.
            assertEquals(LISTING + "com.example.app" + (i + 1), nextAddress());
        }
        click(screen, R.id.icon_home);
        next(MenuScene.class);
        click(screen, R.id.icon_exit);
        assertTrue(screen.isFinishing());
    }
}
