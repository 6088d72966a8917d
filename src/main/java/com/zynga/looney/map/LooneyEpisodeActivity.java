/*
 * Its enum's ordinals travel in ConnectedSnidChangeEvent, so reordering the constants changes
 * their meaning.
 */
package com.zynga.looney.map;

import android.app.Activity;

/**
 * Base of the episode map screen.
 */
public class LooneyEpisodeActivity extends Activity
{
	public enum HandleIdentitiesChangeType
	{
		NO_CHANGE,
		NOT_FB_SIGN_IN,
		FB_SIGN_IN_CHANGED
	}
}
