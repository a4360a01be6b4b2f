/*
 * A menu tap saves "nazar" under the shared preference key, opens OtherContent_ReadClass and then
 * calls f.c with the menu. No network check is made.
 */
package app.dua.listeners;

import android.content.Intent;
import android.view.View;

import com.norlanor.app.code.MenuScene;
import com.norlanor.app.code.OtherContent_ReadClass;
import com.kiswa.khan.dua.Qadah_Muazaam.R;

import b.h.b.f;

public class NazarClickListener implements View.OnClickListener {
    public final MenuScene menu;

    public NazarClickListener(MenuScene menuScene) {
        this.menu = menuScene;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(menu.getApplicationContext(), OtherContent_ReadClass.class);

        // Disables the menu buttons before any work is done.
        menu.disableButtons();

        menu.editor = menu.sharedPreferences.edit();
        menu.editor.putString(menu.getString(R.string.share_pref_key), "nazar");
        // commit() is synchronous, so the key is already stored when startActivity runs.
        menu.editor.commit();
        menu.startActivity(intent);
        f.c(menu);
    }
}
