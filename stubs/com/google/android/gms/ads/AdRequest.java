package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request (the ad network is not here).
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
