/*
 * Handles timing for the message of the day. It posts a refresh event on the default EventBus and
 * formats the time left before the message expires as localized text. It also keeps a cooldown
 * deadline in shared preferences. The deadline is stored as absolute epoch seconds, computed as
 * now plus a cooldown length from the native side, and isMotdInCooldown compares the same clock
 * against it. Until a deadline is stored, the read value is 0, which never lies in the future, so
 * no cooldown applies.
 */
package biz.obralin.toonrunner.Game;

import android.content.Context;
import android.content.SharedPreferences;

import biz.obralin.toonrunner.ToonApplication;
import biz.obralin.toonrunner.ToonInGameJNI;

import com.subwaylooney.rabbitbug.bunnyrun.looneytunedash.R;
import com.zynga.looney.events.MOTDRefreshed;

import de.greenrobot.event.EventBus;

public class MOTDTracker
{
	public static void MOTDRefreshed()
	{
		EventBus.getDefault().post(new MOTDRefreshed());
	}
	
	public static long getCurrentMotdSystemTimeInSeconds()
	{
		// Integer division truncates to whole seconds, the unit used for the stored deadline and
		// the comparison against it.
		return System.currentTimeMillis() / 1000;
	}
	
	public static String getMotdExpiresDateStr()
	{
		String ret = "";
		long motdExpDateDelta = ToonInGameJNI.getMotdExpiresDateDelta();
		
		// A zero or negative remaining time gives an empty string.
		if(motdExpDateDelta <= 0)
		{
			return ret;
		}
		else
		{
			// Splits the delta into parts; for example, 93784 seconds gives 1 day, 2 hours, 3
			// minutes and 4 seconds.
			long days = motdExpDateDelta / 86400;
			long hours = (motdExpDateDelta % 86400) / 3600;
			long minutes = ((motdExpDateDelta % 86400) % 3600) / 60;
			long seconds = ((motdExpDateDelta % 86400) % 3600) % 60;
			
			ret = LooneyLocalization.Translate("num_days", "count", (int) days);
			String hoursStr = LooneyLocalization.Translate("num_hours", "count", (int) hours);
			String minutesStr = LooneyLocalization.Translate("num_minutes", "count", (int) minutes);
			String secondsStr = LooneyLocalization.Translate("num_seconds", "count", (int) seconds);
			
			// With days present, the result is days plus any nonzero hours and minutes, so 93784
			// reads as days, hours and minutes. Seconds appear only when the delta is under 60.
			if (days > 0)
			{
			    if (hours > 0)
			    {
			        if (minutes > 0)
			        {
			        	ret = ret + " " + hoursStr + " " + minutesStr;
			        }
			        else
			        {
			        	ret = ret + " " + hoursStr;
			        }
			    }
			    else if (minutes > 0)
			    {
			        ret = ret + " " + minutesStr;
			    }
			}
			else if (hours > 0)
			{
			    if (minutes > 0)
			    {
			        ret = hoursStr + " " + minutesStr;
			    }
			    else
			    {
			        ret = hoursStr;
			    }
			}
			else if (minutes > 0)
			{
				ret = minutesStr;
			}
			else if (seconds > 0)
			{
				ret = secondsStr;
			}
			else
			{
				ret = "";
			}
		}
		
		return ret;
	}
	
	public static long getStoredMotdCooldownTime()
	{
		Context context = ToonApplication.getAppContext();
	    // Reads from the app's private preference file; 0 is returned when no deadline has been
	    // stored.
	    SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
	    return sharedPref.getLong(context.getString(R.string.motd_cooldown_time_key), 0);
	}
	
	public static boolean isMotdInCooldown()
	{
		long cooldownTime = getStoredMotdCooldownTime();
		long currentTime = getCurrentMotdSystemTimeInSeconds();
	    // The cooldown holds only strictly before the deadline; at the deadline second it has
	    // already ended.
	    return currentTime < cooldownTime;
	}
	
	public static void storeMotdCooldownTime()
	{
		long currentTime = getCurrentMotdSystemTimeInSeconds();
		// The deadline is an absolute time, so the cooldown survives app restarts.
		long cooldownTime = currentTime + ToonInGameJNI.getMotdCooldownSeconds();
		Context context = ToonApplication.getAppContext();
		SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
	    editor.putLong(context.getString(R.string.motd_cooldown_time_key), cooldownTime);
	    // commit writes synchronously on the calling thread before returning.
	    editor.commit();
	}
}
