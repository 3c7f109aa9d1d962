package com.ironsource.mediationsdk;

/** Stand-in for IronSource's ISBannerSize: the standard 320x50 banner. */
public class ISBannerSize {

    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    final int width;
    final int height;

    private ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
