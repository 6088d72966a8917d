/*
 * Places one AdMob banner in a full-screen transparent overlay on the Activity. loadAd creates the
 * banner after a random delay. showBanner later adds its view to the overlay at the chosen corner
 * or centre, or asks it to load again if no ad has arrived yet. hideBanner makes both the overlay
 * and the banner invisible. showBanner shows nothing until the delayed creation has run and the
 * banner has reported a load.
 */
package com.miletor.lib.ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miletor.lib.ads.banner.AdMobBanner;
import com.miletor.lib.core.DebugLog;

import java.util.Properties;

public class BannerAds extends AdTaskRunner {
	private FrameLayout bannerContainer;
	private AdMobBanner adMobBanner;
	
	public BannerAds(Context context, Properties props) {
		super(context,props);
	}
	
	/**
	 * Creates the overlay on the first call and adds it above the Activity's content, so context
	 * must be an Activity. Each later call empties the overlay, so the banner view can be added
	 * again without already having a parent.
	 */
	private void ensureContainer() {
		try {
			if(bannerContainer == null) {
				bannerContainer = new FrameLayout(context);
				bannerContainer.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				
				bannerContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT);
				((Activity) context).addContentView(bannerContainer,new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
			} 
			
			bannerContainer.removeAllViews();
			bannerContainer.setVisibility(View.VISIBLE);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void loadAd() {
		DebugLog.log("BannerAds :loadAd");
		runWithRandomDelay(new Runnable(){
			@Override
			public void run() {
				String idAdmob = properties.getProperty("ID_ADMOB_BANNER");
				adMobBanner = new AdMobBanner(context, idAdmob);
			}
		});

	}

	public void showBanner(GravityBanners gravity) {
		try {
			// Bottom centre is the default, kept when gravity is null.
			int gravityType = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			ensureContainer();
			
			DebugLog.log("BannerAds :initLayoutBanner");
			
			// Needs a reported load and the daily cap not yet reached.
			if (adMobBanner != null && adMobBanner.isLoaded() && adMobBanner.canShow()) {
				
				View adMobView = adMobBanner.getAdView();
				adMobView.setVisibility(View.VISIBLE);
				
				if (gravity != null){
					if(gravity.equals(GravityBanners.BOOTOM_CENTER)){
						gravityType = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
					}
					if(gravity.equals(GravityBanners.BOOTOM_RIGHT)){
						gravityType = Gravity.BOTTOM | Gravity.RIGHT;
					}
					if(gravity.equals(GravityBanners.BOOTOM_LEFT)){
						gravityType = Gravity.BOTTOM | Gravity.LEFT;
					}
					if(gravity.equals(GravityBanners.TOP_CENTER)){
						gravityType = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
					}
					if(gravity.equals(GravityBanners.TOP_RIGHT)){
						gravityType = Gravity.TOP | Gravity.RIGHT;
					}
					if(gravity.equals(GravityBanners.TOP_LEFT)){
						gravityType = Gravity.TOP | Gravity.LEFT;
					}
				}	
				
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, gravityType);
				
				bannerContainer.addView(adMobView, params);
				adMobBanner.show();
			}

			// Retries a load while none has been reported; before the delayed creation has run,
			// nothing happens.
			if (adMobBanner != null && !adMobBanner.isLoaded()) {
				adMobBanner.load();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void hideBanner() {
		try {
			if(bannerContainer!=null){
				bannerContainer.setVisibility(View.INVISIBLE);
			}
			if (adMobBanner != null) {
				adMobBanner.hide();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
