package com.zynga.core.util;

/**
 * Stand-in for the game's logging library (not here): written to android.util.Log.
 */
public class Log
{
	public static void v(String tag, String msg)
	{
		android.util.Log.v(tag, msg);
	}
}
