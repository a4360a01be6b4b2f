/*
 * On each click, calls finishAffinity on the activity given at construction; AppJobsTest checks
 * that the screen is finishing after a click on icon_exit.
 */
package app.dua.listeners;

import android.view.View;

import com.norlanor.app.code.BackPressActivity;

/**
 * Leaves the app from a BackPressActivity: every screen of its task is closed.
 */
public class ExitClickListener implements View.OnClickListener {
    public final BackPressActivity activity;

    public ExitClickListener(BackPressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
