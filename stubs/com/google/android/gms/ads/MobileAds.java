package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Stand-in for AdMob's entry point (the ad network is not here).
 */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
        Log.i("AdMob", "initialized " + applicationId);
    }

    /**
     * New per call; AdMob's returns a singleton.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }
}
