/*
 * Opens Night_ModeRead from the menu after calling disableButtons, then calls f.c with the menu;
 * it writes no preference and checks no network.
 */
package app.dua.listeners;

import android.content.Intent;
import android.view.View;

import com.norlanor.app.code.MenuScene;
import com.norlanor.app.code.Night_ModeRead;

import b.h.b.f;

public class NightModeClickListener implements View.OnClickListener {
    public final MenuScene menu;

    public NightModeClickListener(MenuScene menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(menu.getApplicationContext(), Night_ModeRead.class);

        menu.disableButtons();

        menu.startActivity(i);
        f.c(menu);
    }
}
