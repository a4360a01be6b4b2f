/*
 * Each test begins from the launcher intent: SplashActivity is built with it, and the MenuScene it
 * starts is built next and kept in menu. The helpers either act on a screen and then run the main
 * looper, or consume the next intent recorded by the shadow application and check it or build the
 * screen it names. The open helpers chain clicks from the menu, so each test reaches a screen the
 * way a user would.
 */
package com.norlanor.app.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.clans.fab.FloatingActionMenu;
import com.kiswa.khan.dua.Qadah_Muazaam.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app from its launcher intent and follows it from screen to screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {

    /**
     * Its shadow records every activity intent the app starts, which next, nextAddress and
     * nothingStarted read.
     */
    protected final Application app = RuntimeEnvironment.getApplication();
    protected SplashActivity splash;
    protected MenuScene menu;

    @Before
    public void launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        menu = next(MenuScene.class);
    }

    /** Builds the screen that the app started last, after checking which one it is. */
    protected <T extends Activity> T next(Class<T> screen) {
        // The intent is consumed here; when none was started it is null and the next line fails.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the sent intent passes its extras and data to the new screen's onCreate.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The address of the view intent that the app started last. */
    protected String nextAddress() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    protected void nothingStarted() {
        // peek leaves any pending intent in place.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    protected void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    protected void settle() {
        // Runs the main-looper work due within two seconds, so delayed tasks posted by clicks
        // finish before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets an animated drawer settle: time passes, then a frame computes its scroll as a drawn one would. */
    protected void settle(DrawerLayout drawer) {
        settle();
        drawer.computeScroll();
        settle();
    }

    /** Opens the floating menu, presses one of its buttons and checks that the menu closed. */
    protected void fab(FloatingActionMenu floatingMenu, int button) {
        floatingMenu.open(false);
        settle();
        assertTrue(floatingMenu.isOpened());
        floatingMenu.findViewById(button).performClick();
        settle();
        assertFalse(floatingMenu.isOpened());
    }

    protected void assertTransition(Activity screen, int enterAnim) {
        // Reads the enter animation from the screen's last overridePendingTransition call.
        assertEquals(enterAnim, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
    }

    protected void offline() {
        // Only the active network is cleared; network infos set per type, as AppRulesTest sets
        // them, remain.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** The dialog shown last, after checking that it is the "No Internet Connection" one. */
    protected AlertDialog noInternetDialog() {
        // The cast requires an AppCompat AlertDialog, and the isShowing check rejects one that is
        // already closed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("No Internet Connection", title.getText().toString());
        return dialog;
    }

    protected void pressOk(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    protected ReadActivity openBook() {
        click(menu, R.id.id_showapp);
        return next(ReadActivity.class);
    }

    protected Night_ModeRead openNightReader() {
        click(menu, R.id.id_night_mode);
        return next(Night_ModeRead.class);
    }

    protected OtherContent_ReadClass openText(int menuIcon) {
        click(menu, menuIcon);
        return next(OtherContent_ReadClass.class);
    }

    protected More_FeatureClass openMoreFeatures() {
        click(menu, R.id.id_morefeature);
        return next(More_FeatureClass.class);
    }

    protected BackPressActivity openBackPressScreen() {
        // Back on the more-features screen, while online, starts BackPressActivity, as AppJobsTest
        // also checks.
        openMoreFeatures().onBackPressed();
        return next(BackPressActivity.class);
    }
}
