/*
 * Wraps one AdMob banner AdView under the daily show cap inherited from CappedAd. Construction
 * builds the view and requests its first load through setUp and getAdView. The listener then sets
 * loaded on success and clears it on failure, and BannerAds reads that flag before showing.
 * Leaving the app through the ad counts as one show toward the cap.
 */
package com.miletor.lib.ads.banner;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.miletor.lib.ads.CappedAd;
import com.miletor.lib.core.DebugLog;

public class AdMobBanner extends CappedAd {
	private AdView adView;

	private boolean loaded = false;

	public AdMobBanner(Context context,String adUnitId) {
		super(context, adUnitId);
		setUp();
	}

	private AdRequest buildRequest() {
		return new AdRequest.Builder().build();
	}


	public void setUp() {

		getAdView();
	}

	/**
	 * Builds the view only on the first call, so later calls return the same instance and request
	 * no further load. Returns null if building threw.
	 */
	public View getAdView() {
		
		try {
			
			if (adView == null) {
				
				adView = new AdView(context);
				adView.setAdSize(AdSize.BANNER);
				adView.setAdUnitId(adUnitId);
				adView.setAdListener(adListener);
				
				load();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		
		return adView;
	}

	public boolean show() {
		boolean success = false;
		
		try {
			if (adView != null) {
				adView.setVisibility(View.VISIBLE);
			}
			// Reports success even when adView is null.
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return success;
	}

	public void hide() {

		try {
			if (adView != null) {
				adView.setVisibility(View.INVISIBLE);	
			}
			
		} catch (Exception e) {
		}
	}

	public void load() {

		try {
			if (adView != null) {
				adView.loadAd(buildRequest());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	
	 /**
	  * Field initialisers run before the constructor body calls setUp, so this is already set when
	  * getAdView attaches it.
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
	        	loaded = true;
	            DebugLog.log("Banner: onAdLoaded");
	            
	        }

	        @Override
	        public void onAdFailedToLoad(int errorCode) {
	        	loaded = false;
	            DebugLog.log("Banner: onAdFailedToLoad");
	           
	        }

	        @Override
	        public void onAdImpression() {
	            
	        }

	        /** Called when an Ad has been clicked */
	        @Override
	        public void onAdClicked() {
	        }
	    };


	
	

}
