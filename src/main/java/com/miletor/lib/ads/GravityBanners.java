package com.miletor.lib.ads;

/**
 * Banner placements that BannerAds.showBanner maps to Gravity flags.
 */
public enum GravityBanners {
	TOP_CENTER, 
	TOP_RIGHT,
	TOP_LEFT , 
	BOOTOM_CENTER,
	BOOTOM_RIGHT,
	BOOTOM_LEFT;
}
