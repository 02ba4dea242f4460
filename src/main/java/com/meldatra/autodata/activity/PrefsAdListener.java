/*
 * Shows the settings screen's interstitial as soon as it loads. Nothing requests another after it
 * closes, so each opening of the settings screen loads and shows at most one ad.
 */
package com.meldatra.autodata.activity;

import com.google.android.gms.ads.AdListener;

final class PrefsAdListener extends AdListener {
    final AutoDataPrefsActivity prefsActivity;

    PrefsAdListener(AutoDataPrefsActivity activity) {
	prefsActivity = activity;
    }

    @Override
    public final void onAdClosed() {
	super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int i) {
	super.onAdFailedToLoad(i);
    }

    @Override
    public final void onAdLoaded() {
	super.onAdLoaded();
	if (prefsActivity.interstitialAd.isLoaded()) {
	    prefsActivity.interstitialAd.show();
	}
    }
}
