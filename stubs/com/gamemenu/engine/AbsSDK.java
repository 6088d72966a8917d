package com.gamemenu.engine;

/**
 * Stand-in for the game-menu engine's callback interface (the engine is not here): the callbacks
 * that the screens override.
 */
public interface AbsSDK
{
	void onExit();

	void onRate();

	void onShare();

	void onGameOver();

	void onGamePause();

	void onGameResume();

	void onGameNextLevel();

	void onShowInteristitial();

	void onShowBanner(int adID);

	void onShowBanner();

	void onHideBanner();

	void onShowMore();

	void onShowAd(String extra);

	void onGameMenuHome();

	void onBuy(String item);

	void onBuy(int dis_num);

	void onShowVideo(int count);

	void onShowVideo(String source);

	void onShowVideo();
}
