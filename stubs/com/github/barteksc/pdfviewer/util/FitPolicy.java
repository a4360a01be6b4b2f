/*
 * Stand-in for the PDF renderer's page fit policy (not served), with the one constant the
 * readers use.
 */
package com.github.barteksc.pdfviewer.util;

/**
 * The library's enum also has WIDTH and HEIGHT.
 */
public enum FitPolicy {
    BOTH
}
