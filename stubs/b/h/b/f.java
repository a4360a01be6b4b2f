/*
 * Stand-in for the screen transition helper (not served under any name), under its short name.
 * Each call is given the activity that just started another and sets one of the app's four
 * enter/exit animation pairs on it.
 */
package b.h.b;

import android.app.Activity;

import com.kiswa.khan.dua.Qadah_Muazaam.R;

public class f {

    public static void a(Activity activity) {
        activity.overridePendingTransition(R.anim.animate_slide_in_left, R.anim.animate_slide_out_right);
    }

    public static void b(Activity activity) {
        activity.overridePendingTransition(R.anim.animate_card_enter, R.anim.animate_card_exit);
    }

    public static void c(Activity activity) {
        activity.overridePendingTransition(R.anim.animate_diagonal_right_enter, R.anim.animate_diagonal_right_exit);
    }

    public static void d(Activity activity) {
        activity.overridePendingTransition(R.anim.animate_shrink_enter, R.anim.animate_shrink_exit);
    }
}
