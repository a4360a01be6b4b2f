/*
 * Handles a menu tap by disabling the menu buttons, opening ReadActivity and then calling f.d with
 * the menu. It writes no preference and makes no network check.
 */
package app.dua.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.norlanor.app.code.MenuScene;
import com.norlanor.app.code.ReadActivity;

import b.h.b.f;

public class ReadClickListener implements View.OnClickListener {
    public final MenuScene menu;

    public ReadClickListener(MenuScene menu) {
        this.menu = menu;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onClick(View v) {
        Intent i = new Intent(menu.getApplicationContext(), ReadActivity.class);

        // Disables the buttons before the launch, matching the other in-app menu listeners.
        menu.disableButtons();

        menu.startActivity(i);
        f.d(menu);
    }
}
