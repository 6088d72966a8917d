/*
 * Base for the ad managers: keeps the context, ad-id properties and a Handler, and posts Runnables
 * after a delay.
 */
package com.miletor.lib.ads;

import android.content.Context;
import android.os.Handler;

import java.util.Properties;
import java.util.Random;

public abstract class AdTaskRunner {
	protected Context context;
	protected Handler handler;
	protected Properties properties;
	
	public AdTaskRunner(Context context, Properties props) {
		this.context = context;
		properties = props;
		handler = new Handler();
	}
	
	/**
	 * The delay is 100 to 1099 ms, since nextInt(1000) gives 0 to 999.
	 */
	public void runWithRandomDelay(Runnable runnable){
		int delay = new Random().nextInt(1000) + 100;
		runDelayed(runnable,delay);
	}
	
	public void runDelayed(Runnable runnable, long duration){
		try {
			handler.postDelayed(runnable, duration);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
