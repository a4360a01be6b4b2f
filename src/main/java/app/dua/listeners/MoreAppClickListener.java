/*
 * Runs in MenuScene: it starts a view intent for the fixed publisher page and then calls
 * disableButtons on the menu. AppJobsTest expects that address after a click on id_moreapp.
 */
package app.dua.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norlanor.app.code.MenuScene;

/**
 * Opens the publisher's store page from MenuScene.
 */
public class MoreAppClickListener implements View.OnClickListener {
    public final MenuScene menu;

    public MoreAppClickListener(MenuScene menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Uri u = Uri.parse("https://play.google.com/store/apps/developer?id=ExamplePublisher");
        menu.startActivity(new Intent(Intent.ACTION_VIEW, u));
        menu.disableButtons();
    }
}
