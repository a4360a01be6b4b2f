/*
 * With a network available, a tap writes "supplication" to the activity's shared preferences,
 * starts OtherContent_ReadClass and calls f.b; without one, the no-internet dialog is shown and
 * nothing is saved.
 */
package app.dua.listeners;

import android.content.Intent;
import android.view.View;

import com.norlanor.app.code.More_FeatureClass;
import com.norlanor.app.code.OtherContent_ReadClass;
import com.kiswa.khan.dua.Qadah_Muazaam.R;

import b.h.b.f;

public class SupplicationClickListener implements View.OnClickListener {
    public final More_FeatureClass activity;

    public SupplicationClickListener(More_FeatureClass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), OtherContent_ReadClass.class);

        // Called before the network test, so it applies on both paths.
        More_FeatureClass.disableLinkedIcons(activity);

        if (!activity.isNetworkAvailable(activity)) {
            activity.createNoInternetDialog(activity).show();
        } else {
            activity.editor = activity.sharedPreferences.edit();
            // The intent has no extras, so this string is the only selection data passed along.
            activity.editor.putString(activity.getString(R.string.share_pref_key), "supplication");
            // Synchronous, so the value is saved before the new activity starts.
            activity.editor.commit();
            activity.startActivity(intent);
            f.b(activity);
        }
    }
}
