package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for AdMob's interstitial (the ad network is not here). A load is answered on the main
 * looper, as a network answer arrives: an empty ad unit id fails, any other fills. show() logs the
 * ad under the tag AdMob, and the ad must load again before it shows again.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // An unset id fails here with NO_FILL, while AdMob's loadAd throws for it.
                loaded = !TextUtils.isEmpty(adUnitId);
                if (adListener != null && loaded) {
                    adListener.onAdLoaded();
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls no listener here; AdMob reports opening and closing.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("AdMob", "showing ad " + adUnitId);
        }
    }
}
