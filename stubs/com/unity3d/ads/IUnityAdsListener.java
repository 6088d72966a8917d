package com.unity3d.ads;

/**
 * Stand-in for Unity Ads' listener (the ad network is not here).
 */
public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    /**
     * Only a message here; Unity Ads also passes an error kind.
     */
    void onUnityAdsError(String message);
}
