/*
 * Initialises the StartApp SDK with the given id on construction, creates the ad, and loads it if
 * it is not ready. show, load and isReady delegate to the StartAppAd and swallow exceptions. Load
 * results are only logged, and display events are ignored.
 */
package com.miletor.lib.ads.interstitial;

import android.content.Context;

import com.miletor.lib.ads.CappedAd;
import com.miletor.lib.core.DebugLog;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppInterstitial extends CappedAd {

	private StartAppAd startAppAd;

	public StartAppInterstitial(Context context, String adId) {
		super(context, adId);
		setUp();
	}


	public void setUp() {

		try {
			// The id given to the constructor is kept by CappedAd as adUnitId and is passed to the
			// SDK here.
			StartAppSDK.init(context, adUnitId, true);

			if (startAppAd == null) {
				startAppAd = new StartAppAd(context);
			}

			if (!isReady()) {
				load();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	/**
	 * True only means showAd returned without throwing; a null startAppAd, left by a failed setUp,
	 * lands in the catch and gives false.
	 */
	public boolean show() {
		boolean success = false;
		try {

			startAppAd.showAd(displayListener);
			success = true;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return success;
	}


	public void load() {
		try {
			startAppAd.loadAd(new AdEventListener() {
				@Override
				public void onReceiveAd(Ad ad) {

					DebugLog.log("StartApp: loaded" + ad.getErrorMessage());

				}

				@Override
				public void onFailedToReceiveAd(Ad ad) {
					DebugLog.log("StartApp: load error" + ad.getErrorMessage());
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * False when startAppAd is null or the call throws.
	 */
	public boolean isReady() {

		boolean success = false;

		try {
			success = startAppAd.isReady();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return success;

	}


	AdDisplayListener displayListener = new AdDisplayListener() {

		@Override
		public void adHidden(Ad ad) {

		}

		@Override
		public void adDisplayed(Ad ad) {

		}

		@Override
		public void adClicked(Ad ad) {
		}

		@Override
		public void adNotDisplayed(Ad ad) {

		}
	};

	

}
