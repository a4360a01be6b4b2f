/*
 * Opens the Play Store page for the app from the menu, building the address from the package name,
 * then calls the menu's disableButtons.
 */
package app.dua.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norlanor.app.code.MenuScene;

public class RateAppFromMenuClickListener implements View.OnClickListener {
    public final MenuScene menu;

    public RateAppFromMenuClickListener(MenuScene menu) {
        this.menu = menu;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onClick(View view) {
        Uri u = Uri.parse("https://play.google.com/store/apps/details?id=" + menu.getPackageName());
        menu.startActivity(new Intent(Intent.ACTION_VIEW, u));

        // Runs after the launch, whereas the in-app navigation listeners on the menu disable
        // buttons first.
        menu.disableButtons();
    }
}
