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
			String cleanName = "savecount" + context.getPackageName();
			prefs = new PrefsStore(context, String.valueOf(cleanName.hashCode()));
			
			// A null adUnitId throws here, and the catch leaves showCount at 0.
			countKey = String.valueOf(adUnitId.hashCode());
			
			// Only the day of month is stored, and it is 1 to 31. A first run (saved 0) therefore
			// always resets, as does any change of date.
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
		return prefs.getInt("DAY_COUNT", 0);
	}

	private void saveDay() {
		prefs.putValue("DAY_COUNT", getToday());
	}
	
	private int getToday() {
		 final Calendar calendar = Calendar.getInstance();
		 return calendar.get(Calendar.DATE);
	}

	protected int getMaxCount() {
		return 10;
	}

	protected int loadCount() {
		return prefs.getInt(countKey, 0);
	}

	public boolean canShow() {
		DebugLog.log(showCount + ":" +getMaxCount());
		// Passes while showCount is at most the max. With 10, counts 0 to 10 pass, so 11
		// increments happen before it blocks.
		return (!TextUtils.isEmpty(adUnitId) && (showCount <= getMaxCount()));
	}

	public void incrementCount() {
		showCount++;
		prefs.putValue(countKey, showCount);
	}
}
