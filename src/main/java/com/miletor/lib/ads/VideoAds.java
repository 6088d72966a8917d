/*
 * Plays a video ad, trying Unity first and AdMob as the fallback. loadAds builds both wrappers in
 * separate randomly delayed tasks, so showVideo finds nulls and returns false until those tasks
 * have run. Each network that did not show schedules its own reload, and the returned flag tells
 * the caller whether any video started.
 */
package com.miletor.lib.ads;

import android.content.Context;

import com.miletor.lib.ads.video.AdmobVideoAd;
import com.miletor.lib.ads.video.UnityVideoAd;

import java.util.Properties;

public class VideoAds extends AdTaskRunner {
	private AdmobVideoAd adMobVideo;
	private UnityVideoAd unityVideo;


	public VideoAds(Context context, Properties props) {
		super(context,props);
	}


	public void loadAds() {
		runWithRandomDelay(new Runnable(){
			@Override
			public void run() {
				String admobId = properties.getProperty("ID_ADMOB");
				String videoId = properties.getProperty("ID_ADMOB_VIDEO");
				adMobVideo = new AdmobVideoAd(context, admobId,videoId);
			}
			
		});
		
		runWithRandomDelay(new Runnable(){
			@Override
			public void run() {
				String unityId = properties.getProperty("ID_UNITY");
				unityVideo = new UnityVideoAd(context, unityId);
				
			}
			
		});
		
		
	}


	public boolean showVideo() {
		boolean success = false;

		try {
			if (unityVideo != null && unityVideo.isLoaded()) {
				success = unityVideo.show();
			}
				
			if (!success && unityVideo != null) {
				
				runWithRandomDelay(new Runnable(){
					@Override
					public void run() {
						unityVideo.load();
					}
					
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		//run admob when unity is not available
		try {
			if (adMobVideo != null && !success && adMobVideo.isLoaded()) {
				
				// Only the AdMob path checks the daily cap; nothing here counts Unity shows.
				if (adMobVideo.canShow()) {
					success = adMobVideo.show();
				}
			}

			if (!success && adMobVideo != null) {
				runWithRandomDelay(new Runnable(){
					@Override
					public void run() {
						adMobVideo.load();
					}
					
				});
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}
}
