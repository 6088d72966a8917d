package com.zynga.looney;

/**
 * Stand-in for the native game engine's calls (the engine is not here). Each call returns the
 * value that a run or a test sets in these fields.
 */
public class LooneyJNI
{
	public static boolean coppaState;
	public static boolean facebookConnected;
	public static boolean facebookIncentiveAvailable;
	public static int numZoneTicketsReceived;
	public static boolean userInUnlockEpisodesOnInstallExperiment;

	public static boolean getCoppaState()
	{
		return coppaState;
	}

	public static boolean isFacebookConnected()
	{
		return facebookConnected;
	}

	public static boolean isFacebookIncentiveAvailable()
	{
		return facebookIncentiveAvailable;
	}

	public static int getNumZoneTicketsReceived()
	{
		return numZoneTicketsReceived;
	}

	public static boolean isUserInUnlockEpisodesOnInstallExperiment()
	{
		return userInUnlockEpisodesOnInstallExperiment;
	}
}
