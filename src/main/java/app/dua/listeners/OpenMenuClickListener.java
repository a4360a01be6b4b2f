package app.dua.listeners;

import android.content.Intent;
import android.view.View;

import com.norlanor.app.code.BackPressActivity;
import com.norlanor.app.code.MenuScene;

import b.h.b.f;

/**
 * Opens MenuScene from a BackPressActivity, then calls f.c with that activity. Unlike the menu
 * listeners, it disables no buttons and makes no network check.
 */
public class OpenMenuClickListener implements View.OnClickListener {
    public final BackPressActivity activity;

    public OpenMenuClickListener(BackPressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), MenuScene.class);
        activity.startActivity(intent);
        f.c(activity);
    }
}
