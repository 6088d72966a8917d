/*
 * Looks resource names up at call time through ToonApplication's static context, so that
 * application's onCreate must have run first.
 */
package biz.obralin.toonrunner.Game;

import android.content.Context;

import biz.obralin.toonrunner.ToonApplication;

/**
 * Texts from the app's string resources, looked up by key. A key with no string gives the key.
 */
public class LooneyLocalization
{
	public static String Translate(String key)
	{
		Context context = ToonApplication.getAppContext();
		int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
		return id == 0 ? key : context.getString(id);
	}

	public static String Translate(String key, String name, int value)
	{
		// Replaces every {name}; e.g. name score and value 7 turn "Score: {score}" into "Score:
		// 7".
		return Translate(key).replace("{" + name + "}", String.valueOf(value));
	}
}
