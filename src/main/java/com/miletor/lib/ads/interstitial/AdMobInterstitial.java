/*
 * Wraps one AdMob InterstitialAd under the daily cap from CappedAd. The constructor creates the ad
 * and requests its first load. show, load and isLoaded then delegate to it and swallow any
 * exception. Loaded state is read from the SDK on each call rather than kept in a field, and
 * leaving the app through the ad counts as one show.
 */
package com.miletor.lib.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.miletor.lib.ads.CappedAd;
import com.miletor.lib.core.DebugLog;

public class AdMobInterstitial extends CappedAd {
    private InterstitialAd interstitial;

    public AdMobInterstitial(Context context, String adUnitId) {
        super(context, adUnitId);
        setUp();
    }

    /**
     * Creates the ad only once; a repeat call keeps the same ad and requests a fresh load.
     */
    public void setUp() {
        try {
            if (interstitial == null) {
                interstitial = new InterstitialAd(context);
                interstitial.setAdUnitId(adUnitId);
            }

            if (interstitial != null) {
                interstitial.loadAd(new AdRequest.Builder().build());
                interstitial.setAdListener(adListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * True means show was called without an exception, not that the ad was displayed;
     * InterstitialAds uses it to skip StartApp.
     */
    public boolean show() {
        boolean success = false;
        try {

            if (interstitial != null) {
                interstitial.show();
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return success;
    }

    public void load() {
        try {
            if (interstitial != null) {
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * False when the ad is absent or the SDK call throws.
     */
    public boolean isLoaded() {

        try {
            if (interstitial != null) {
                return interstitial.isLoaded();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }


    /**
     * Field initialisers run before the constructor body, so this is already set when setUp
     * attaches it.
     */
    private AdListener adListener = new AdListener() {

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLeftApplication() {
            incrementCount();
        }

        @Override
        public void onAdLoaded() {
            DebugLog.log("Admob: ad loaded");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            DebugLog.log("Admob: ad onAdFailedToLoad");
        }

        @Override
        public void onAdImpression() {

        }

        /**
         * Called when an Ad has been clicked
         */
        @Override
        public void onAdClicked() {
        }
    };


}
