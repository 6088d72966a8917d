/*
 * Checks which ad network shows for each request by counting the show lines that the ad classes
 * under stubs log per network tag, instead of reading network state. Each test starts a real
 * screen and idles the main looper past the delayed ad setup before driving ConfigTurnAds,
 * BannerAds or the engine callbacks in SDK.callbacks.
 */
package com.zenbenia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdView;
import com.miletor.lib.ads.BannerAds;
import com.miletor.lib.ads.GravityBanners;
import com.miletor.lib.ads.interstitial.AdMobInterstitial;
import com.miletor.lib.core.ConfigTurnAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/** A screen with its ads created and loaded: they come after delays of up to 1099 ms. */
	private static Activity loadedScreen(Class<? extends Activity> type) {
		Activity activity = Robolectric.setupActivity(type);
		idle();
		return activity;
	}

	private static void idle() {
		// 1200 ms passes the 1099 ms setup delay and also runs the load answers posted to the main
		// looper.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
	}

	/** How many ads the network stand-in under this tag showed; with a unit, only that unit's. */
	private static int shown(String tag, String unit) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Relies on each show being logged as a line that starts with showing and ends with
			// the unit id.
			if (item.msg.startsWith("showing") && item.msg.endsWith(unit)) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void interstitialShowsAdMobFirstThenStartAppWhileAdMobReloads() {
		ConfigTurnAds ads = ConfigTurnAds.getInstance(loadedScreen(MyEpisodeActivity.class));
		ads.showInterstitial();
		assertEquals(1, shown("AdMob", "admob-interstitial"));
		assertEquals(0, shown("StartApp", ""));
		// InterstitialAd under stubs clears its loaded flag on show, so this second call falls
		// back to StartApp.
		ads.showInterstitial();
		assertEquals(1, shown("AdMob", ""));
		assertEquals(1, shown("StartApp", "startapp-app"));
		// Lets the AdMob reload finish, so the third call goes back to AdMob.
		idle();
		ads.showInterstitial();
		assertEquals(2, shown("AdMob", "admob-interstitial"));
	}

	@Test
	public void videoShowsUnityFirstThenTheAdMobVideo() {
		ConfigTurnAds ads = ConfigTurnAds.getInstance(loadedScreen(MyEpisodeActivity.class));
		ads.showVideo();
		assertEquals(1, shown("UnityAds", "unity-game"));
		assertEquals(0, shown("AdMob", ""));
		ads.showVideo();
		assertEquals(1, shown("UnityAds", ""));
		assertEquals(1, shown("AdMob", "admob-rewarded-video"));
	}

	@Test
	public void bannerShowsAtItsGravityAndHides() {
		Activity activity = Robolectric.setupActivity(MyGamePlayActivity.class);
		Properties props = new Properties();
		props.setProperty("ID_ADMOB_BANNER", "admob-banner");
		// Built from its own properties rather than ads.properties, with only the banner id set.
		BannerAds banners = new BannerAds(activity, props);
		banners.loadAd();
		idle();
		banners.showBanner(GravityBanners.TOP_RIGHT);
		ViewGroup content = activity.findViewById(android.R.id.content);
		FrameLayout container = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
		View banner = container.getChildAt(0);
		assertTrue(banner instanceof AdView);
		assertEquals(Gravity.TOP | Gravity.RIGHT, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertEquals(View.VISIBLE, container.getVisibility());
		banners.hideBanner();
		// Hidden as INVISIBLE, not GONE, so the container keeps its place in the layout.
		assertEquals(View.INVISIBLE, container.getVisibility());
	}

	@Test
	public void dailyCapBlocksAtTheMaximumAndResetsEachUnitOnANewDay() {
		Context context = RuntimeEnvironment.getApplication();
		// The cap is stored in preferences named by the hash of savecount plus the package name,
		// so a new instance of a unit reads the same count.
		String prefsName = String.valueOf(("savecount" + context.getPackageName()).hashCode());
		SharedPreferences.Editor yesterday = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
		for (String unit : new String[] {"unit", "other"}) {
			AdMobInterstitial ad = new AdMobInterstitial(context, unit);
			// Ten shows pass the check for each unit; the eleventh is refused, and the other
			// unit's count starts fresh.
			for (int count = 0; count < 10; count++) {
				assertTrue(ad.canShow());
				ad.incrementCount();
			}
			assertFalse(ad.canShow());
			yesterday.putInt("DAY_COUNT" + unit.hashCode(), 0);
		}
		assertFalse(new AdMobInterstitial(context, "unit").canShow());
		assertFalse(new AdMobInterstitial(context, "").canShow());

		// Committed only now, so the refusals above saw the full counts; once 0 is stored under
		// each unit's DAY_COUNT key, fresh instances for both units can show again.
		yesterday.commit();
		assertTrue(new AdMobInterstitial(context, "unit").canShow());
		assertTrue(new AdMobInterstitial(context, "other").canShow());
	}

	@Test
	public void screensHandThemselvesToTheEngineAndRouteItsCallbacksToAds() {
		int shownBefore = 0;
		// shownBefore carries the first screen's shows, since the log isn't cleared between the
		// two screens in one test.
		for (Class<? extends Activity> type : new Class[] {MyEpisodeActivity.class, MyGamePlayActivity.class}) {
			ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
			// Being started makes the screen the engine's callback holder; pausing clears it, as
			// checked below.
			assertSame(screen.get(), SDK.callbacks);
			idle();
			SDK.callbacks.onGamePause();
			assertEquals(shownBefore + 1, shown("AdMob", "admob-interstitial"));
			SDK.callbacks.onShowVideo("menu");
			SDK.callbacks.onShowVideo();
			assertEquals(shownBefore + 1, shown("UnityAds", ""));
			assertEquals(shownBefore + 1, shown("AdMob", "admob-rewarded-video"));
			screen.pause();
			assertNull(SDK.callbacks);
			shownBefore++;
		}
	}

	@Test
	public void everyThirdInterstitialRequestIsAVideo() {
		loadedScreen(MyGamePlayActivity.class);
		SDK.callbacks.onShowInteristitial();
		SDK.callbacks.onShowInteristitial();
		assertEquals(1, shown("AdMob", ""));
		assertEquals(1, shown("StartApp", ""));
		assertEquals(0, shown("UnityAds", ""));
		// The third request shows a Unity video instead of a third interstitial; AdMob's count
		// stays at 1.
		SDK.callbacks.onShowInteristitial();
		assertEquals(1, shown("UnityAds", ""));
		assertEquals(1, shown("AdMob", ""));
	}

	@Test
	public void exitShowsAnInterstitialAndFinishesTheScreen() {
		Activity activity = loadedScreen(MyEpisodeActivity.class);
		SDK.callbacks.onExit();
		assertEquals(1, shown("AdMob", "admob-interstitial"));
		// Finishing is checked right after the show, so it doesn't wait for the ad to close.
		assertTrue(activity.isFinishing());
	}
}
