/*
 * Provides a gameplay activity that routes the AbsSDK ad callbacks to ConfigTurnAds. Ads are
 * loaded once the parent onCreate succeeds. The activity registers with SDK on resume and clears
 * it on pause, so callbacks reach it only in the foreground. Exit, game pause and video requests
 * show ads, interstitial requests rotate with videos, and the remaining callbacks do nothing.
 */
package com.zenbenia.ui;

import android.content.Intent;
import android.os.Bundle;

import biz.obralin.toonrunner.ToonInGameActivity;

import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.miletor.lib.core.ConfigTurnAds;

public class MyGamePlayActivity extends ToonInGameActivity implements AbsSDK
{


	int count = 0;


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		try
		{
			// Any exception from the parent result handling is printed and not rethrown.
			super.onActivityResult(requestCode, resultCode, data);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		try
		{
			super.onCreate(savedInstanceState);
			// Skipped when super.onCreate throws, since the catch block follows it.
			ConfigTurnAds.getInstance(this).load();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}


	@Override
	public void onResume()
	{
		super.onResume();
		SDK.init(this);
	}


	@Override
	public void onPause()
	{
		super.onPause();
		// Registering null means no activity receives SDK callbacks while this one is paused.
		SDK.init(null);
	}


	@Override
	public void onExit()
	{
		ConfigTurnAds.getInstance(this).showExitApp();

	}


	@Override
	public void onRate()
	{

	}


	@Override
	public void onShare()
	{

	}


	@Override
	public void onGameOver()
	{

	}


	@Override
	public void onGamePause()
	{
		ConfigTurnAds.getInstance(this).showInterstitial();

	}


	@Override
	public void onGameResume()
	{

	}


	@Override
	public void onGameNextLevel()
	{

	}


	/**
	 * The counter belongs to this instance and starts at 0 after any recreation.
	 */
	@Override
	public void onShowInteristitial()
	{
		// For example, requests 1 and 2 show interstitials and request 3 shows a video; then the
		// cycle repeats.
		count++;
		// every third request shows a video instead of an interstitial
		if (count % 3 == 0)
		{
			ConfigTurnAds.getInstance(this).showVideo();
		}
		else
			ConfigTurnAds.getInstance(this).showInterstitial();

	}


	@Override
	public void onShowBanner(int adID)
	{

	}


	@Override
	public void onShowBanner()
	{

	}


	@Override
	public void onHideBanner()
	{

	}


	@Override
	public void onShowMore()
	{

	}


	@Override
	public void onShowAd(String extra)
	{

	}


	@Override
	public void onGameMenuHome()
	{

	}


	@Override
	public void onBuy(String item)
	{

	}


	@Override
	public void onBuy(int dis_num)
	{

	}


	@Override
	public void onShowVideo(int count)
	{

	}


	@Override
	public void onShowVideo(String source)
	{
		ConfigTurnAds.getInstance(this).showVideo();
	}


	@Override
	public void onShowVideo()
	{
		ConfigTurnAds.getInstance(this).showVideo();
	}

}
