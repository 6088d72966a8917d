/*
 * Adapts the static UnityAds API to the show, load and isLoaded calls that AdmobVideoAd offers.
 * Each object keeps only its context and game id; loading and ready state live in UnityAds, so two
 * objects share them. The context must be an Activity: it is cast on initialize and show, and a
 * failed cast is caught and printed like any SDK error.
 */
package com.miletor.lib.ads.video;

import android.app.Activity;
import android.content.Context;

import com.miletor.lib.core.DebugLog;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads video. Initialising Unity Ads starts the first load; its ready state is read from
 * UnityAds itself.
 */
public class UnityVideoAd {
    private Context context;
    private String unityId;

    public UnityVideoAd(Context context, String unityId) {
        this.context = context;
        this.unityId = unityId;
        setUp();
    }

    public void setUp() {
        try {
            UnityAds.initialize((Activity) context, unityId, adListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean show() {
        // True means UnityAds.show ran without throwing; readiness isn't checked first here.
        boolean success = false;
        try {
            UnityAds.show((Activity) context);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return success;
    }

    public void load() {
        try {
            UnityAds.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLoaded() {
        try {
            return UnityAds.isReady();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    private IUnityAdsListener adListener = new IUnityAdsListener() {

        @Override
        public void onUnityAdsReady(String placementId) {
            DebugLog.log("Unity: ad loaded " + placementId);
        }

        @Override
        public void onUnityAdsError(String message) {
            DebugLog.log("Unity: load error " + message);
        }
    };
}
