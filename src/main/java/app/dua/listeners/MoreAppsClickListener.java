/*
 * Starts a view intent for the same fixed publisher page as the menu's handler, but from any
 * BackPressActivity, and calls nothing else after starting it.
 */
package app.dua.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norlanor.app.code.BackPressActivity;

/**
 * Opens the publisher's store page from a BackPressActivity.
 */
public class MoreAppsClickListener implements View.OnClickListener {
    public final BackPressActivity activity;

    public MoreAppsClickListener(BackPressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri u = Uri.parse("https://play.google.com/store/apps/developer?id=ExamplePublisher");
        Intent i = new Intent(Intent.ACTION_VIEW, u);
        // AppJobsTest expects this address after a click on icon_moreappsbackpress.
        activity.startActivity(i);
    }
}
