package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for Unity Ads (the ad network is not here). initialize starts a load; a load is
 * answered on the main looper, as a network answer arrives: with an empty game id it fails, else
 * the video placement is ready. show logs the video under the tag UnityAds, and it must load again
 * before it shows again.
 */
public class UnityAds {
    private static final String PLACEMENT = "video";
    private static String gameId;
    private static IUnityAdsListener listener;
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
        load();
    }

    public static void load() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = !TextUtils.isEmpty(gameId);
                if (ready) {
                    listener.onUnityAdsReady(PLACEMENT);
                } else {
                    listener.onUnityAdsError("no game id");
                }
            }
        });
    }

    public static boolean isReady() {
        return ready;
    }

    /**
     * Only logs here, unlike Unity Ads, which plays the video and reports its start and finish to
     * the listener.
     */
    public static void show(Activity activity) {
        if (ready) {
            ready = false;
            Log.i("UnityAds", "showing " + PLACEMENT + " " + gameId);
        }
    }
}
