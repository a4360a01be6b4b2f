/*
 * Starts a view intent for one fixed store listing from the activity given at construction, on
 * every click.
 */
package app.dua.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norlanor.app.code.BackPressActivity;

/**
 * Opens the store listing of another app from a BackPressActivity.
 */
public class App6ClickListener implements View.OnClickListener {
    public final BackPressActivity activity;

    public App6ClickListener(BackPressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri u = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app6");
        Intent i = new Intent(Intent.ACTION_VIEW, u);
        // AppJobsTest expects this address after a click on icon_app_6; the clicked view itself is
        // never read.
        activity.startActivity(i);
    }
}
