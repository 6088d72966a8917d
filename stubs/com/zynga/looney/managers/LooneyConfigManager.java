package com.zynga.looney.managers;

/**
 * Stand-in for the game server's config (the server is not here): the values that a run or a
 * test sets in these fields.
 */
public class LooneyConfigManager
{
	public static int inviteIncentivizeAmount;
	public static int zoneTicketsNeededToUnlock;

	public static int getInviteIncentivizeAmount()
	{
		return inviteIncentivizeAmount;
	}

	public static int getZoneTicketsNeededToUnlock()
	{
		return zoneTicketsNeededToUnlock;
	}
}
