// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the members this app
// calls, with loads that succeed for a non-empty ad unit id. No ads are fetched or drawn.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    /** A size in dp. */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
