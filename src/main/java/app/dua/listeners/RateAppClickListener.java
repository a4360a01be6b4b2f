/*
 * Opens the Play Store details page for this app by adding the running package name to the store
 * address and sending it as an ACTION_VIEW intent.
 */
package app.dua.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norlanor.app.code.BackPressActivity;

public class RateAppClickListener implements View.OnClickListener {
    public final BackPressActivity activity;

    public RateAppClickListener(BackPressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // For example, for a package named a.b, the query ends in id=a.b.
        Uri u = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        Intent i = new Intent(Intent.ACTION_VIEW, u);
        activity.startActivity(i);
    }
}
