package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Stand-in for StartApp's interstitial (the ad network is not here). A load is answered on the
 * main looper, as a network answer arrives: with an empty app id it fails, else it fills. showAd
 * logs the ad under the tag StartApp, and the ad must load again before it shows again.
 */
public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd(final AdEventListener listener) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = !TextUtils.isEmpty(StartAppSDK.appId);
                errorMessage = ready ? "" : "no app id";
                if (ready) {
                    listener.onReceiveAd(StartAppAd.this);
                } else {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    /**
     * Only logs here, unlike StartApp, which opens a full-screen ad and calls adHidden once it
     * closes.
     */
    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            listener.adNotDisplayed(this);
            return false;
        }
        ready = false;
        Log.i("StartApp", "showing ad " + StartAppSDK.appId);
        listener.adDisplayed(this);
        return true;
    }

    public boolean isReady() {
        return ready;
    }
}
