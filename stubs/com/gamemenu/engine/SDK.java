package com.gamemenu.engine;

/**
 * Stand-in for the game-menu engine (the engine is not here): it holds the screen that the engine
 * calls back, null while none is resumed.
 */
public class SDK
{
	public static AbsSDK callbacks;

	public static void init(AbsSDK screen)
	{
		callbacks = screen;
	}
}
