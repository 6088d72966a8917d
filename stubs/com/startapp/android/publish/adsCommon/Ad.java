package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for StartApp's ad (the ad network is not here).
 */
public class Ad {
    protected String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
