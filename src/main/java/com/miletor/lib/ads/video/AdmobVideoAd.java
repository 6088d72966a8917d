/*
 * Puts an AdMob rewarded video behind show, load and isLoaded, with the cap counting inherited
 * from CappedAd. Construction runs setUp at once: MobileAds is initialised with the app id, the
 * rewarded video instance gets this listener, and the first load for adUnitId starts. Every SDK
 * call sits in a try block and a null check, so a failed setUp leaves rewardedVideoAd null and the
 * other calls then do nothing or report false.
 */
package com.miletor.lib.ads.video;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.miletor.lib.ads.CappedAd;
import com.miletor.lib.core.DebugLog;

/**
 * AdMob rewarded video that starts loading as soon as it is constructed. The daily cap is kept
 * for the video ad unit.
 */
public class AdmobVideoAd extends CappedAd {
    private RewardedVideoAd rewardedVideoAd;

    public AdmobVideoAd(Context context, String admobId, String videoId) {
        super(context, videoId);
        setUp(admobId);
    }

    public void setUp(String admobId) {
        try {
            MobileAds.initialize(context, admobId);
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
            // adListener is a field initialiser, which runs after super() and before the
            // constructor body, so it is already set here.
            rewardedVideoAd.setRewardedVideoAdListener(adListener);
            load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean show() {
        // True means show() was called without throwing; whether an ad was loaded isn't checked
        // here.
        boolean success = false;
        try {
            if (rewardedVideoAd != null) {
                rewardedVideoAd.show();
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return success;
    }

    public void load() {
        try {
            if (rewardedVideoAd != null) {
                rewardedVideoAd.loadAd(adUnitId, new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLoaded() {
        try {
            if (rewardedVideoAd != null) {
                return rewardedVideoAd.isLoaded();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    private RewardedVideoAdListener adListener = new RewardedVideoAdListener() {

        @Override
        public void onRewardedVideoAdLeftApplication() {
            // Counted as AdMobInterstitial counts: the user left the app from the ad.
            incrementCount();
        }

        // Only logs; nothing here reloads after a show or a failed load, so another load() call is
        // needed for a new ad.
        @Override
        public void onRewardedVideoAdLoaded() {
            DebugLog.log("Admob video: ad loaded");
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            DebugLog.log("Admob video: ad onAdFailedToLoad");
        }
    };
}
