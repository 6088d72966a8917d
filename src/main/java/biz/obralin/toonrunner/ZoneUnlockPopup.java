/*
 * Shows a popup offering ways to unlock the next zone: earning stars, collecting tickets from
 * Facebook friends, or paying bucks. onCreateView inflates the layout and then runs bindViews,
 * setupViews and refreshContent in that order, because the later two use the fields bindViews
 * fills. Each option button posts a ShowZoneUnlockTypeEvent on the default EventBus and closes the
 * popup, leaving the actual unlock to subscribers. The popup stays registered on the EventBus from
 * onCreate to onDestroy, so a Facebook sign-in change either refreshes the counts or hands off to
 * the friends flow.
 */
package biz.obralin.toonrunner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.subwaylooney.rabbitbug.bunnyrun.looneytunedash.R;
import com.zynga.core.util.Log;
import com.zynga.looney.LooneyJNI;
import com.zynga.looney.LooneyTrackConstants;
import com.zynga.looney.events.ConnectedSnidChangeEvent;
import com.zynga.looney.events.ShowZoneUnlockTypeEvent;
import com.zynga.looney.managers.LooneyConfigManager;
import com.zynga.looney.map.LooneyEpisodeActivity;

import de.greenrobot.event.EventBus;

public class ZoneUnlockPopup extends Popup
{
	/**
	 * The zone this popup describes; it stays 0 unless set through newInstance.
	 */
	int zoneId = 0;
	
	// unlock methods
	private TextView item1FractionText;
	private TextView item2FractionText;
	private TextView item3Text;
	private TextView item2Text;
	private Button connectButton;
	private Button buyButton;
	
	/**
	 * Public no-argument constructor; newInstance creates the popup this way and then sets zoneId.
	 */
	public ZoneUnlockPopup()
	{
		
	}

	public static ZoneUnlockPopup newInstance(int zoneId)
	{		
		ZoneUnlockPopup zoneUnlockPop = new ZoneUnlockPopup();
		zoneUnlockPop.zoneId = zoneId;
		return zoneUnlockPop;
	}
	
	private void postUnlockEvent(ZoneUnlockType unlockType)
	{
		ShowZoneUnlockTypeEvent unlockEvent = new ShowZoneUnlockTypeEvent(zoneId, unlockType);
		// A Congrats event carries the following zone id, so zoneId 3 is posted as 4.
		if(unlockType == ZoneUnlockType.Congrats)
		{
			unlockEvent.zoneId++;
		}
		EventBus.getDefault().post(unlockEvent);
		// Every option closes the popup right after posting, so each choice leads to exactly one
		// event.
		closePopup();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Paired with unregister in onDestroy; without it, onEventMainThread would never receive
		// ConnectedSnidChangeEvent.
		EventBus.getDefault().register(this);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.zone_unlock, container);
		
		if(rootView != null)
		{
			bindViews();
			setupViews();
			refreshContent();
			
			// track ztCount
			if(zoneId > 0 && zoneId <= ToonInGameJNI.getTotalZoneCount())
			{
				LooneyTrackConstants.ztCount(61, zoneId+1);
			}
			
			sizeFraction = 0.80f;
			useCustomSize = true;
		}
		
		return rootView;
	}
	
	private void bindViews()
	{
		// find views
		item1FractionText = rootView.findViewById(R.id.zone_unlock_item1_fraction_text);
		item2FractionText = rootView.findViewById(R.id.zone_unlock_item2_fraction_text);
		connectButton = rootView.findViewById(R.id.zone_unlock_connect_button);
		buyButton = rootView.findViewById(R.id.zone_unlock_buy_button);
		item3Text = rootView.findViewById(R.id.zone_unlock_item3_text);
		item2Text = rootView.findViewById(R.id.zone_unlock_item2_text);
	}
	
	private void setupViews()
	{
		// set click listener for close button
		ImageView closeBtn = rootView.findViewById(R.id.zone_unlock_close_btn);
		closeBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				closePopup();
			}
		});
		UIUtils.applyTouchEffect(closeBtn);
		
		// setup stars related views
		View item1Layout = rootView.findViewById(R.id.zone_unlock_item1_layout);
		Button item1Button = rootView.findViewById(R.id.zone_unlock_item1_button);
		item1Button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{	
				// With the coppa state true the player is sent to the Stars flow; otherwise a
				// Congrats event posts the next zone id.
				if(LooneyJNI.getCoppaState())
				{
					postUnlockEvent(ZoneUnlockType.Stars);
				}
				else
				{
					postUnlockEvent(ZoneUnlockType.Congrats);
				}
			}
		});
		
		// setup friends related views
		View item2Layout = rootView.findViewById(R.id.zone_unlock_item2_layout);
		Button item2Button = rootView.findViewById(R.id.zone_unlock_item2_button);		
		item2Button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{	
				postUnlockEvent(ZoneUnlockType.Friends);
			}
		});
		
		View item2bLayout = rootView.findViewById(R.id.zone_unlock_item2b_layout);
		
		// setup bucks related views
		
		connectButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				postUnlockEvent(ZoneUnlockType.ConnectDialog);
			}
		});		

		
		buyButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				postUnlockEvent(ZoneUnlockType.BuyDialog);
			}
		});		
		
		// visibility of the friends items depends on the coppa state
		if(LooneyJNI.getCoppaState())
		{
			if(LooneyJNI.isFacebookConnected())
			{
				item2Layout.setVisibility(View.VISIBLE);
				item2bLayout.setVisibility(View.GONE);
			}
			else
			{
				item2Layout.setVisibility(View.GONE);
				item2bLayout.setVisibility(View.VISIBLE);
				ImageView icon = rootView.findViewById(R.id.zone_unlock_item2b_icon);
				ImageView incentiveIcon = rootView.findViewById(R.id.options_item_incentive_icon);
				TextView incentiveText = rootView.findViewById(R.id.zone_unlock_incentive_text);
				// When an incentive is available, the prompt swaps the Facebook icon for the
				// incentive icon and shows the configured reward amount.
				if(LooneyJNI.isFacebookIncentiveAvailable())
				{
					icon.setImageResource(R.drawable.icon_incentive_small);
					incentiveText.setVisibility(View.VISIBLE);
					incentiveIcon.setVisibility(View.VISIBLE);
					incentiveText.setText(LooneyLocalization.Translate("earn_count", "count", LooneyConfigManager.getInviteIncentivizeAmount()));
				}
				else
				{
					icon.setImageResource(R.drawable.icon_facebook);
					incentiveIcon.setVisibility(View.GONE);
					incentiveText.setVisibility(View.GONE);
				}
			}
		}
		else
		{
			item2Layout.setVisibility(View.GONE);
			item2bLayout.setVisibility(View.GONE);
		}
		// if zone mastery is not available, then hide the first unlock item
		if(!ToonInGameJNI.isZoneMasteryAvailable())
		{
			item1Layout.setVisibility(View.GONE);
		}
		else
		{
			item1Layout.setVisibility(View.VISIBLE);
		}
	}
	
	private void refreshContent()
	{
		// zone mastery
		if(ToonInGameJNI.isZoneMasteryAvailable())
		{
			int starsEarned = ToonInGameJNI.getStarsEarnedTowardsZoneUnlock(zoneId);
			int starsNeeded = ToonInGameJNI.getStarsRequiredToUnlockNextZone(zoneId);
			item1FractionText.setText(String.format("%d/%d", starsEarned, starsNeeded));
		}
		
		// The ticket fraction and friends text are updated only when connected; otherwise they
		// keep whatever the layout holds.
		if(LooneyJNI.isFacebookConnected())
		{
			// friends
			int ticketsCollected = LooneyJNI.getNumZoneTicketsReceived();
			int ticketsNeeded = LooneyConfigManager.getZoneTicketsNeededToUnlock();
			item2FractionText.setText(String.format("%d/%d", ticketsCollected, ticketsNeeded));
			item2Text.setText(LooneyLocalization.Translate("get_tix_friends"));
		}

		// buy with bucks
		connectButton.setText(LooneyLocalization.Translate("ask"));
		long priceInBucks = EconomyHelper.getNumBucksToBuyItem("lt.zones.unlock_with_bucks");
		
		// With a price of -1, the whole buy container is hidden and the text asks the player to go
		// online instead.
		if(priceInBucks == -1)	// no price available
		{
			FrameLayout buyButtonContainer = rootView.findViewById(R.id.zone_unlock_buy_button_container);
			buyButtonContainer.setVisibility(View.GONE);
			item3Text.setText(LooneyLocalization.Translate("go_online_buy_zone"));
		}
		else
		{
			buyButton.setText(String.valueOf(priceInBucks));
			buyButton.setClickable(true);
			item3Text.setText(LooneyLocalization.Translate("unlock_next_episode"));
		}
		
		// This check uses the active zone from the native side, not this popup's zoneId.
		int lastAccessibleLevel = ToonInGameJNI.getLastAccessibleLevel();
		int currentZone = ToonInGameJNI.getActiveZoneId();
		int lastLevelInZone = ToonInGameJNI.getLastLevelIdInZone(currentZone);
		
		// For users in the experiment who have not reached the last level of the active zone, the
		// friends and bucks rows are hidden and the stars text asks them to beat levels. Beating
		// levels is then the only route shown.
		if (LooneyJNI.isUserInUnlockEpisodesOnInstallExperiment() && lastAccessibleLevel != lastLevelInZone)
		{
			rootView.findViewById(R.id.zone_unlock_item2_layout).setVisibility(View.GONE);
			rootView.findViewById(R.id.zone_unlock_item2b_layout).setVisibility(View.GONE);
			rootView.findViewById(R.id.zone_unlock_item3_layout).setVisibility(View.GONE);
			
			TextView text = rootView.findViewById(R.id.zone_unlock_item1_text);
			text.setText(LooneyLocalization.Translate("beat_levels_to_unlock_zone"));
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	public void onEventMainThread(ConnectedSnidChangeEvent event)
    {
        Log.v("fragment_zone_unlock", "Received FacebookConnectionChangeEvent!");

        // The isAdded guard avoids touching rootView or closing the popup when the fragment is no
        // longer attached.
        if (isAdded())
        {
            int signInChangeType = event.getSignInChangeType();

            // Without a Facebook sign-in change, the counts are refreshed in place. Any other
            // change type posts Friends and closes the popup.
            if (signInChangeType == LooneyEpisodeActivity.HandleIdentitiesChangeType.NO_CHANGE.ordinal()
                    || signInChangeType == LooneyEpisodeActivity.HandleIdentitiesChangeType.NOT_FB_SIGN_IN.ordinal())
            {
                // no facebook sign-in change, refresh.
            	refreshContent();
            }
            else
            {
                // facebook sign-in changed
            	postUnlockEvent(ZoneUnlockType.Friends);
            }
        }
    }
}
