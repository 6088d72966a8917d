package biz.obralin.toonrunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native game engine's calls (the engine is not here). Each call returns the
 * value that a run or a test sets in these fields; the per-zone calls read the maps by zone id,
 * 0 for a zone with none.
 */
public class ToonInGameJNI
{
	public static int totalZoneCount;
	public static boolean zoneMasteryAvailable;
	public static int lastAccessibleLevel;
	public static int activeZoneId;
	public static long motdExpiresDateDelta;
	public static long motdCooldownSeconds;
	public static final Map<Integer, Integer> starsEarnedTowardsZoneUnlock = new HashMap<Integer, Integer>();
	public static final Map<Integer, Integer> starsRequiredToUnlockNextZone = new HashMap<Integer, Integer>();
	public static final Map<Integer, Integer> lastLevelIdInZone = new HashMap<Integer, Integer>();

	public static int getTotalZoneCount()
	{
		return totalZoneCount;
	}

	public static boolean isZoneMasteryAvailable()
	{
		return zoneMasteryAvailable;
	}

	public static int getStarsEarnedTowardsZoneUnlock(int zoneId)
	{
		return starsEarnedTowardsZoneUnlock.getOrDefault(zoneId, 0);
	}

	public static int getStarsRequiredToUnlockNextZone(int zoneId)
	{
		return starsRequiredToUnlockNextZone.getOrDefault(zoneId, 0);
	}

	public static int getLastAccessibleLevel()
	{
		return lastAccessibleLevel;
	}

	public static int getActiveZoneId()
	{
		return activeZoneId;
	}

	public static int getLastLevelIdInZone(int zoneId)
	{
		return lastLevelIdInZone.getOrDefault(zoneId, 0);
	}

	public static long getMotdExpiresDateDelta()
	{
		return motdExpiresDateDelta;
	}

	public static long getMotdCooldownSeconds()
	{
		return motdCooldownSeconds;
	}
}
