/*
 * Tests the zone unlock popup and MOTDTracker by setting the static inputs they read before the
 * code runs: zone 3 has 12 of 20 stars, 2 of 5 tickets are received, unlocking costs 30 bucks, and
 * coppaState and facebookConnected are true. The episode screen hosts each popup, and this object
 * subscribes to the default EventBus for the test's length, so the events list holds what the code
 * posts.
 */
package biz.obralin.toonrunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import biz.obralin.toonrunner.Game.MOTDTracker;

import com.subwaylooney.rabbitbug.bunnyrun.looneytunedash.R;
import com.zenbenia.ui.MyEpisodeActivity;
import com.zynga.looney.LooneyJNI;
import com.zynga.looney.events.ConnectedSnidChangeEvent;
import com.zynga.looney.events.MOTDRefreshed;
import com.zynga.looney.events.ShowZoneUnlockTypeEvent;
import com.zynga.looney.managers.LooneyConfigManager;
import com.zynga.looney.map.LooneyEpisodeActivity.HandleIdentitiesChangeType;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameShellTest {
	private final List<Object> events = new ArrayList<Object>();
	private Activity episodeScreen;

	@Before
	public void setUp() {
		LooneyJNI.coppaState = true;
		LooneyJNI.facebookConnected = true;
		LooneyJNI.numZoneTicketsReceived = 2;
		LooneyConfigManager.zoneTicketsNeededToUnlock = 5;
		ToonInGameJNI.zoneMasteryAvailable = true;
		ToonInGameJNI.starsEarnedTowardsZoneUnlock.put(3, 12);
		ToonInGameJNI.starsRequiredToUnlockNextZone.put(3, 20);
		EconomyHelper.bucksPrices.put("lt.zones.unlock_with_bucks", 30L);
		// Registering after the screen starts keeps anything posted during its startup out of
		// events, which assertPosted counts.
		episodeScreen = Robolectric.setupActivity(MyEpisodeActivity.class);
		EventBus.getDefault().register(this);
	}

	@After
	public void tearDown() {
		EventBus.getDefault().unregister(this);
	}

	/**
	 * EventBus 2 finds public methods named onEvent by reflection and routes by parameter type, so
	 * these names must stay.
	 */
	public void onEvent(ShowZoneUnlockTypeEvent event) {
		events.add(event);
	}

	public void onEvent(MOTDRefreshed event) {
		events.add(event);
	}

	private ZoneUnlockPopup showPopup(int zoneId) {
		ZoneUnlockPopup popup = ZoneUnlockPopup.newInstance(zoneId);
		popup.show(episodeScreen.getFragmentManager(), "zone_unlock");
		// Runs the queued show transaction now, so getView() is ready when the caller reads it.
		episodeScreen.getFragmentManager().executePendingTransactions();
		return popup;
	}

	private static String text(ZoneUnlockPopup popup, int id) {
		return ((TextView) popup.getView().findViewById(id)).getText().toString();
	}

	/** Clicks the view and reports whether the popup closed. */
	private boolean clickCloses(ZoneUnlockPopup popup, int id) {
		popup.getView().findViewById(id).performClick();
		// Closing is a queued fragment transaction, so it is flushed before isAdded is read.
		episodeScreen.getFragmentManager().executePendingTransactions();
		return !popup.isAdded();
	}

	private void assertPosted(ZoneUnlockType type, int zoneId) {
		// Exactly one event, so any extra post fails the test.
		assertEquals(1, events.size());
		ShowZoneUnlockTypeEvent event = (ShowZoneUnlockTypeEvent) events.get(0);
		assertEquals(type, event.unlockType);
		assertEquals(zoneId, event.zoneId);
	}

	@Test
	public void zoneUnlockPopupShowsTheWaysToUnlockAndPostsTheChoice() {
		// Every text traces to setUp: 12/20 is zone 3's stars earned over required, 2/5 tickets
		// received over needed, 30 the bucks price of lt.zones.unlock_with_bucks.
		ZoneUnlockPopup popup = showPopup(3);
		assertEquals("12/20", text(popup, R.id.zone_unlock_item1_fraction_text));
		assertEquals("2/5", text(popup, R.id.zone_unlock_item2_fraction_text));
		assertEquals(View.GONE, popup.getView().findViewById(R.id.zone_unlock_item2b_layout).getVisibility());
		assertEquals("30", text(popup, R.id.zone_unlock_buy_button));
		assertEquals("Unlock the next episode", text(popup, R.id.zone_unlock_item3_text));
		assertTrue(clickCloses(popup, R.id.zone_unlock_buy_button));
		assertPosted(ZoneUnlockType.BuyDialog, 3);
	}

	@Test
	public void withCoppaOffStarsPostCongratsForTheNextZoneAndFriendRowsHide() {
		LooneyJNI.coppaState = false;
		ZoneUnlockPopup popup = showPopup(3);
		assertEquals(View.GONE, popup.getView().findViewById(R.id.zone_unlock_item2_layout).getVisibility());
		assertEquals(View.GONE, popup.getView().findViewById(R.id.zone_unlock_item2b_layout).getVisibility());
		assertTrue(clickCloses(popup, R.id.zone_unlock_item1_button));
		// Zone 4 is one past the zone 3 the popup showed.
		assertPosted(ZoneUnlockType.Congrats, 4);
	}

	@Test
	public void withNoPriceTheBuyContainerIsGoneAndTheGoOnlineTextShows() {
		// With the map empty, getNumBucksToBuyItem gives -1 for the unlock item.
		EconomyHelper.bucksPrices.clear();
		ZoneUnlockPopup popup = showPopup(3);
		assertEquals(View.GONE, popup.getView().findViewById(R.id.zone_unlock_buy_button_container).getVisibility());
		assertEquals("Go online to buy this zone", text(popup, R.id.zone_unlock_item3_text));
		assertTrue(clickCloses(popup, R.id.zone_unlock_close_btn));
		// Closing with the close button posts no unlock choice.
		assertTrue(events.isEmpty());
	}

	@Test
	public void signInChangeRefreshesAndAFacebookChangePostsFriendsAndCloses() {
		ZoneUnlockPopup popup = showPopup(3);
		// Changed while the popup is open, so the 4/5 below shows it re-read the count on the
		// event.
		LooneyJNI.numZoneTicketsReceived = 4;
		// EventBus 2 delivers on the posting thread before post returns, so the text can be
		// checked at once.
		EventBus.getDefault().post(new ConnectedSnidChangeEvent(HandleIdentitiesChangeType.NOT_FB_SIGN_IN.ordinal()));
		assertEquals("4/5", text(popup, R.id.zone_unlock_item2_fraction_text));
		assertTrue(events.isEmpty());
		EventBus.getDefault().post(new ConnectedSnidChangeEvent(HandleIdentitiesChangeType.FB_SIGN_IN_CHANGED.ordinal()));
		episodeScreen.getFragmentManager().executePendingTransactions();
		assertFalse(popup.isAdded());
		assertPosted(ZoneUnlockType.Friends, 3);
	}

	@Test
	public void motdCooldownIsStoredAndRefreshIsPosted() {
		assertFalse(MOTDTracker.isMotdInCooldown());
		ToonInGameJNI.motdCooldownSeconds = 600;
		// Stores a cooldown of the 600 seconds set above, so the check right after falls inside
		// it.
		MOTDTracker.storeMotdCooldownTime();
		assertTrue(MOTDTracker.isMotdInCooldown());
		MOTDTracker.MOTDRefreshed();
		assertTrue(events.get(0) instanceof MOTDRefreshed);
	}

	@Test
	public void motdExpiryTextShowsTheLargestUnitsLeft() {
		// E.g. 90061 s is 1 day, 1 hour, 1 minute and 1 second, and the seconds are dropped; 7259
		// s is 2 h 0 min 59 s, giving just 2 hours; 0 and negative deltas give an empty string.
		long[] deltas = {2 * 86400, 86400 + 3 * 3600, 90061, 7200 + 59, 45, 0, -5};
		String[] texts = {"2 days", "1 days 3 hours", "1 days 1 hours 1 minutes", "2 hours", "45 seconds", "", ""};
		for (int i = 0; i < deltas.length; i++) {
			ToonInGameJNI.motdExpiresDateDelta = deltas[i];
			assertEquals(texts[i], MOTDTracker.getMotdExpiresDateStr());
		}
	}
}
