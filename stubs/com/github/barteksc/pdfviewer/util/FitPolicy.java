/*
 * Stand-in for the PDF renderer's page fit policy (not served), under its real name: its constants
 * are those of c.d.a.a.n.a_2.
 */
package com.github.barteksc.pdfviewer.util;

import c.d.a.a.n.a_2;

public final class FitPolicy {

    public static final a_2 BOTH = a_2.BOTH;

    private FitPolicy() {
    }
}
