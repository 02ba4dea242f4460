/*
 * Handles interstitial events for MainActivity. It shows the first ad that loads after onCreate
 * and requests a fresh one each time an ad is closed, so later shows have one ready.
 */
package com.meldatra.autodata.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class MainAdListener extends AdListener {
    final MainActivity mainActivity;

    MainAdListener(MainActivity activity) {
	mainActivity = activity;
    }

    @Override
    public final void onAdClosed() {
	super.onAdClosed();
	AdRequest request = new AdRequest.Builder().build();
	mainActivity.interstitialAd.loadAd(request);
    }

    @Override
    public final void onAdFailedToLoad(int i) {
	super.onAdFailedToLoad(i);
    }

    @Override
    public final void onAdLoaded() {
	// Clearing the flag before showing keeps the reloads that follow a close from popping up on
	// their own.
	if (mainActivity.pendingInterstitial) {
	    mainActivity.pendingInterstitial = false;
	    if (mainActivity.interstitialAd.isLoaded()) {
		mainActivity.interstitialAd.show();
	    }
	}
	super.onAdLoaded();
    }
}
