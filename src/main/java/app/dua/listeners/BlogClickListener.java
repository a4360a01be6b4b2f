/*
 * Opens the blog web address in whichever app handles ACTION_VIEW for it, then calls the menu's
 * disableButtons.
 */
package app.dua.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norlanor.app.code.MenuScene;

public class BlogClickListener implements View.OnClickListener {
    public final MenuScene menu;

    public BlogClickListener(MenuScene menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Uri u = Uri.parse("https://blog.example/");
        Intent i = new Intent(Intent.ACTION_VIEW, u);
        menu.startActivity(i);

        // Runs after the launch, whereas the listeners that open in-app screens disable buttons
        // first.
        menu.disableButtons();
    }
}
