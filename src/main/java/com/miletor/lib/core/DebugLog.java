/*
 * Writes debug-level messages to logcat under the tag DebugLog.
 */
package com.miletor.lib.core;

import android.util.Log;

public class DebugLog {
	private static final String TAG = "DebugLog";

	public static void log(String message) {
		Log.d(TAG, message);
	}
}
