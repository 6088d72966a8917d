package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;

/**
 * Stand-in for AdMob's banner view (the ad network is not here): a grey box of the ad size. A
 * load is answered as InterstitialAd answers it.
 */
public class AdView extends android.view.View {
    private final InterstitialAd request;

    /**
     * A plain View with no child here; AdMob's AdView is a ViewGroup holding the ad.
     */
    public AdView(Context context) {
        super(context);
        request = new InterstitialAd(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        request.setAdUnitId(adUnitId);
    }

    public void setAdListener(AdListener adListener) {
        request.setAdListener(adListener);
    }

    public void loadAd(AdRequest adRequest) {
        request.loadAd(adRequest);
    }
}
