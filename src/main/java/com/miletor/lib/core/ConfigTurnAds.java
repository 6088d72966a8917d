/*
 * getInstance builds one instance per Context on first use and returns the cached one afterwards,
 * so the properties file is read once per context and both ad groups are created from the same
 * Properties. load and the show methods only forward to those groups; showExitApp adds finishing
 * the activity.
 */
package com.miletor.lib.core;

import android.app.Activity;
import android.content.Context;

import com.miletor.lib.ads.InterstitialAds;
import com.miletor.lib.ads.VideoAds;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;

/**
 * The ads of one activity. The ad ids come from ads.properties in the app's assets.
 */
public class ConfigTurnAds {
	private static final String ADS_FILE = "ads.properties";
	private static final Map<Context, ConfigTurnAds> instances = new WeakHashMap<Context, ConfigTurnAds>();

	private Context context;
	private InterstitialAds interstitialAds;
	private VideoAds videoAds;

	private ConfigTurnAds(Context context) {
		this.context = context;
		Properties props = new Properties();
		try {
			InputStream in = context.getAssets().open(ADS_FILE);
			props.load(in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		interstitialAds = new InterstitialAds(context, props);
		videoAds = new VideoAds(context, props);
	}

	/**
	 * Synchronized so two first calls for one context can't build two instances.
	 */
	public static synchronized ConfigTurnAds getInstance(Context context) {
		ConfigTurnAds instance = instances.get(context);
		if (instance == null) {
			instance = new ConfigTurnAds(context);
			instances.put(context, instance);
		}
		return instance;
	}

	public void load() {
		interstitialAds.loadAds();
		videoAds.loadAds();
	}

	public void showInterstitial() {
		interstitialAds.showInterstitial();
	}

	public void showVideo() {
		videoAds.showVideo();
	}

	/**
	 * The user leaves the game: an interstitial as showInterstitial shows it, then the activity
	 * finishes.
	 */
	public void showExitApp() {
		// The activity finishes right after this call rather than when the ad closes, and a
		// context that isn't an Activity makes the cast throw.
		showInterstitial();
		((Activity) context).finish();
	}
}
