/*
 * Stand-in for the PDF renderer's scroll handle (not served), under the short name the readers
 * use. It is a plain view and draws nothing.
 */
package c.d.a.a.l;

import android.content.Context;
import android.view.View;

public class a_2 extends View {

    public a_2(Context context) {
        super(context);
    }
}
