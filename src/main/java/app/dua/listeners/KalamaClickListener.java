/*
 * Saves "kalama" under the shared preference key and opens OtherContent_ReadClass with a diagonal
 * transition when a network exists; without one, the no-internet dialog is shown instead.
 */
package app.dua.listeners;

import android.content.Intent;
import android.view.View;

import com.norlanor.app.code.More_FeatureClass;
import com.norlanor.app.code.OtherContent_ReadClass;
import com.kiswa.khan.dua.Qadah_Muazaam.R;

public class KalamaClickListener implements View.OnClickListener {
    public final More_FeatureClass activity;

    public KalamaClickListener(More_FeatureClass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), OtherContent_ReadClass.class);

        // Runs on both branches because it comes before the network check.
        More_FeatureClass.disableLinkedIcons(activity);

        if (!activity.isNetworkAvailable(activity)) {
            activity.createNoInternetDialog(activity).show();
        } else {
            activity.editor = activity.sharedPreferences.edit();
            // The editor is kept in the activity's own field; commit() completes synchronously, so
            // the key is saved before the activity starts.
            activity.editor.putString(activity.getString(R.string.share_pref_key), "kalama");
            activity.editor.commit();
            activity.startActivity(intent);
            // Only has an effect when called right after startActivity.
            activity.overridePendingTransition(R.anim.animate_diagonal_right_enter, R.anim.animate_diagonal_right_exit);
        }
    }
}
