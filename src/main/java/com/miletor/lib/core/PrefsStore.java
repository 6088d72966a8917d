/*
 * Reads and writes int values in one private preferences file chosen by name.
 */
package com.miletor.lib.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SharedPreferences of the given name.
 */
public class PrefsStore {
	private SharedPreferences prefs;

	public PrefsStore(Context context, String name) {
		prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public int getInt(String key, int def) {
		return prefs.getInt(key, def);
	}

	/**
	 * apply() writes to disk in the background; getInt sees the new value at once.
	 */
	public void putValue(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}
}
