/*
 * Keeps the application context in a static field so LooneyLocalization can read resources without
 * a Context.
 */
package biz.obralin.toonrunner;

import android.app.Application;
import android.content.Context;

public class ToonApplication extends Application
{
	private static Context appContext;

	@Override
	public void onCreate()
	{
		super.onCreate();
		appContext = getApplicationContext();
	}

	/**
	 * Null until onCreate has run.
	 */
	public static Context getAppContext()
	{
		return appContext;
	}
}
