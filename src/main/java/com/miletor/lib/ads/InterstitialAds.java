/*
 * Shows a full-screen interstitial from AdMob first, with StartApp as the fallback. loadAds
 * creates each network's wrapper in its own randomly delayed task, so both fields stay null until
 * those tasks run. showInterstitial tries AdMob when it is loaded and under its daily cap, then
 * tries StartApp only if AdMob did not show. Each network that did not show gets a delayed reload.
 */
package com.miletor.lib.ads;

import android.content.Context;

import com.miletor.lib.ads.interstitial.AdMobInterstitial;
import com.miletor.lib.ads.interstitial.StartAppInterstitial;
import com.miletor.lib.core.DebugLog;

import java.util.Properties;

public class InterstitialAds extends AdTaskRunner {
	private StartAppInterstitial startAppInterstitial;
	private AdMobInterstitial adMobInterstitial;
	
	public InterstitialAds(Context context, Properties props) {
		super(context,props);
	}

	public void loadAds() {
			
		runWithRandomDelay(new Runnable(){
			@Override
			public void run() {
				String idAdmob = properties.getProperty("ID_ADMOB_INTER");
				DebugLog.log("idAdmob :"+idAdmob);
				adMobInterstitial = new AdMobInterstitial(context, idAdmob);
			}
			
		});
		
		runWithRandomDelay(new Runnable(){
			@Override
			public void run() {
				String idStartApp =  properties.getProperty("ID_STARAPP");
				DebugLog.log("idStartApp :"+idStartApp);
				startAppInterstitial = new StartAppInterstitial(context,  idStartApp);
			}
			
		});
		
		
		
	}

	/**
	 * success carries AdMob's result into the StartApp block, so at most one ad shows per call.
	 */
	public void showInterstitial() {
		boolean success = false;
		
		try {
			if (adMobInterstitial != null && adMobInterstitial.isLoaded() && adMobInterstitial.canShow()) {
				success = adMobInterstitial.show();
			}
			
			if (!success && adMobInterstitial != null) {
				runWithRandomDelay(new Runnable(){
					@Override
					public void run() {
						adMobInterstitial.load();
					}
					
				});
				
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (startAppInterstitial != null && !success && startAppInterstitial.isReady()) {
				success = startAppInterstitial.show();
			}

			if (!success && startAppInterstitial != null) {
				runWithRandomDelay(new Runnable(){
					@Override
					public void run() {
						startAppInterstitial.load();
					}
					
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
