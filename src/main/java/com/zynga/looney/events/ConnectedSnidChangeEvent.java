/*
 * Immutable, posted on the default EventBus; reordering HandleIdentitiesChangeType changes what
 * each stored int means.
 */
package com.zynga.looney.events;

/**
 * The sign-in state changed; the type is an ordinal of LooneyEpisodeActivity.HandleIdentitiesChangeType.
 */
public class ConnectedSnidChangeEvent
{
	private final int signInChangeType;

	public ConnectedSnidChangeEvent(int signInChangeType)
	{
		this.signInChangeType = signInChangeType;
	}

	public int getSignInChangeType()
	{
		return signInChangeType;
	}
}
