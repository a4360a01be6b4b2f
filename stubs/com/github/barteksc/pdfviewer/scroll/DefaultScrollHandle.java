/*
 * Stand-in for the PDF renderer's default scroll handle (not served). It is a plain view and
 * draws nothing.
 */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.view.View;

/**
 * A plain View in this stub, drawing nothing; the library's handle extends RelativeLayout and
 * draws a draggable handle.
 */
public class DefaultScrollHandle extends View {

    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
