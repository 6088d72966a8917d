/*
 * Posted by the zone unlock popup; for Congrats the zoneId is the next zone, per GameShellTest.
 */
package com.zynga.looney.events;

import biz.obralin.toonrunner.ZoneUnlockType;

public class ShowZoneUnlockTypeEvent
{
	public int zoneId;
	public final ZoneUnlockType unlockType;

	public ShowZoneUnlockTypeEvent(int zoneId, ZoneUnlockType unlockType)
	{
		this.zoneId = zoneId;
		this.unlockType = unlockType;
	}
}
