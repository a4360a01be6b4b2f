/*
 * Stand-in for the PDF renderer's view (not served; its engine is native). It draws no pages: it
 * opens the asset it is given, counts its pages and keeps what it shows, the asset's name, the
 * pages (all when none are given), the swipe direction and night mode.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private String assetName;
    private int[] pages;
    private boolean swipeHorizontal;
    private boolean nightMode;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public String getAssetName() {
        return assetName;
    }

    public int[] getPages() {
        return pages;
    }

    public boolean isSwipeVertical() {
        return !swipeHorizontal;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    /** Opens the asset, failing when it is missing, and counts the page objects in it. */
    private int countPages(String name) {
        String pdf;
        try (InputStream in = getContext().getAssets().open(name)) {
            pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open the PDF asset " + name, e);
        }
        int count = 0;
        for (Matcher matcher = PAGE.matcher(pdf); matcher.find(); ) {
            count++;
        }
        return count;
    }

    /**
     * Set through its calls or, as the keyed reader and ReadActivity do, its fields, which follow
     * the order of the calls and keep their short names.
     */
    public class Configurator {
        private final String name;
        public int[] b;
        public boolean c_4;
        public boolean d;
        public int f;
        public boolean g;
        public boolean h;
        public String i;
        public DefaultScrollHandle j;
        public boolean k;
        public boolean l;
        public FitPolicy m;
        public boolean n;
        public boolean o;
        public boolean p;
        boolean night;

        Configurator(String name) {
            this.name = name;
        }

        /**
         * This setter, like every other one except swipeHorizontal and nightMode, only stores its
         * value; load ignores these values here, while the library applies them to rendering and
         * gestures.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            c_4 = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            g = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            d = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            f = defaultPage;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            j = scrollHandle;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            h = annotationRendering;
            return this;
        }

        public Configurator password(String password) {
            i = password;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            k = antialiasing;
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            l = autoSpacing;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            m = pageFitPolicy;
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            n = fitEachPage;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            o = pageSnap;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            p = pageFling;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            night = nightMode;
            return this;
        }

        /** Loads: opens the asset and shows the pages given, or all of them. */
        public void load() {
            int count = countPages(name);
            int[] shown = b;
            if (shown == null) {
                shown = new int[count];
                for (int page = 0; page < count; page++) {
                    shown[page] = page;
                }
            }
            assetName = name;
            pages = shown;
            swipeHorizontal = g;
            nightMode = night;
        }
    }
}
