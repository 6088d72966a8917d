/*
 * Field-less event that MOTDTracker.MOTDRefreshed posts, per GameShellTest.
 */
package com.zynga.looney.events;

public class MOTDRefreshed
{
}
