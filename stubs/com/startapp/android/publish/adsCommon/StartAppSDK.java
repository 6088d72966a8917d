package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for StartApp's SDK entry point (the ad network is not here): it keeps the app id that
 * the ads load with.
 */
public class StartAppSDK {
    static String appId;

    /**
     * The context and returnAdsEnabled are ignored here, unlike StartApp, which uses the flag to
     * turn return ads on or off.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }
}
