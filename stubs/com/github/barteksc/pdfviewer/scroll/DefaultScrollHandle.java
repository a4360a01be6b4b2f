/*
 * Stand-in for the PDF renderer's default scroll handle (not served): the same plain view as
 * c.d.a.a.l.a_2, under its real name.
 */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle extends c.d.a.a.l.a_2 {

    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
