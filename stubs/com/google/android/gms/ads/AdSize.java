package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad sizes (the ad network is not here), in dp.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
