package com.google.android.gms.ads.reward;

/**
 * Stand-in for AdMob's rewarded video listener (the ad network is not here).
 */
public interface RewardedVideoAdListener {
    /**
     * Fewer callbacks than AdMob's listener, which also has onRewarded and open, start and close
     * events.
     */
    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
