/*
 * Unlock choices that ShowZoneUnlockTypeEvent carries from the zone unlock popup.
 */
package biz.obralin.toonrunner;

public enum ZoneUnlockType
{
	Stars,
	Friends,
	ConnectDialog,
	BuyDialog,
	Congrats
}
