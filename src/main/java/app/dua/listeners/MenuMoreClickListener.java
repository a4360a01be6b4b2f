/*
 * Handles the menu's tap for the more-features screen: it disables the menu buttons, then opens
 * More_FeatureClass with a card transition if a network is available, or otherwise shows the
 * no-internet dialog. Nothing is written to shared preferences.
 */
package app.dua.listeners;

import android.content.Intent;
import android.view.View;

import com.norlanor.app.code.MenuScene;
import com.norlanor.app.code.More_FeatureClass;
import com.kiswa.khan.dua.Qadah_Muazaam.R;

public class MenuMoreClickListener implements View.OnClickListener {
    public final MenuScene menu;

    public MenuMoreClickListener(MenuScene menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Intent moreIntent = new Intent(menu.getApplicationContext(), More_FeatureClass.class);

        // Placed before the check, so the buttons are disabled even when only the dialog appears.
        menu.disableButtons();

        if (!menu.isNetworkAvailable(menu)) {
            menu.createNoInternetDialog(menu).show();
        } else {
            menu.startActivity(moreIntent);
            menu.overridePendingTransition(R.anim.animate_card_enter, R.anim.animate_card_exit);
        }
    }
}
