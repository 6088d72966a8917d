package com.zynga.looney;

/**
 * Stand-in for the game's tracking service (the service is not here): a count is logged under
 * the tag ZTrack.
 */
public class LooneyTrackConstants
{
	public static void ztCount(int counter, int value)
	{
		android.util.Log.i("ZTrack", "count " + counter + " " + value);
	}
}
