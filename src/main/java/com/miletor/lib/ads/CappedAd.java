package com.miletor.lib.ads;

import android.content.Context;
import android.text.TextUtils;

import com.miletor.lib.core.DebugLog;
import com.miletor.lib.core.PrefsStore;

import java.util.Calendar;

/**
 * Base for ads with a per-day counter kept in PrefsStore. The counter is keyed by the hash of the
 * ad unit id, so each unit counts separately.
 */
public abstract class CappedAd {

	private String countKey;
	protected String placement;
	protected String adUnitId;
	protected Context context;
	protected int showCount;
	private PrefsStore prefs;

	public CappedAd(Context context, String adUnitId) {
		this.context = context;
		this.adUnitId = adUnitId;
		init();
	}

	public CappedAd(Context context, String placement, String adUnitId) {
		this.context = context;
		this.placement = placement;
		this.adUnitId = adUnitId;
		init();
	}

	private void init() {
		try {
			String prefsName = "savecount" + context.getPackageName();
			prefs = new PrefsStore(context, String.valueOf(prefsName.hashCode()));
			
			// A null adUnitId throws here, and the catch leaves showCount at 0.
			countKey = String.valueOf(adUnitId.hashCode());
			
			// Each unit keeps its own day marker, so every unit resets on a new day. A first run
			// (saved 0) always resets, as does any change of date.
			if (isNewDay()) {
				resetCount();
				saveDay();
			}
			
			showCount = loadCount();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void resetCount() {
		prefs.putValue(countKey, 0);
	}
	
	private boolean isNewDay(){
		return getSavedDay() != getToday();
	}
	
	private int getSavedDay() {
		return prefs.getInt("DAY_COUNT" + countKey, 0);
	}

	private void saveDay() {
		prefs.putValue("DAY_COUNT" + countKey, getToday());
	}
	
	private int getToday() {
		 final Calendar calendar = Calendar.getInstance();
		 return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
	}

	protected int getMaxCount() {
		return 10;
	}

	protected int loadCount() {
		return prefs.getInt(countKey, 0);
	}

	public boolean canShow() {
		DebugLog.log(showCount + ":" +getMaxCount());
		// Passes while showCount is below the max, so 10 shows a day at most.
		return (!TextUtils.isEmpty(adUnitId) && (showCount < getMaxCount()));
	}

	public void incrementCount() {
		showCount++;
		prefs.putValue(countKey, showCount);
	}
}
