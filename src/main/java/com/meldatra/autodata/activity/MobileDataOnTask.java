/*
 * Runnable that turns mobile data on for the Wi-Fi receiver.
 */
package com.meldatra.autodata.activity;

import android.util.Log;

/**
 * 
 * Switch on mobile networks.
 * 
 */
final class MobileDataOnTask implements Runnable {

	final WifiStateReceiver wifiReceiver;

	MobileDataOnTask(WifiStateReceiver pReceiver) {
		wifiReceiver = pReceiver;
	}

	public final void run() {
		Log.d("service", "3g on");
		// Skips the switch only when the disable-by-user option is set and the app did not turn
		// data off, so data the user switched off stays off.
		if ((wifiReceiver.service.prefs.isTurnOffByApp() && wifiReceiver.service.prefs
				.isDisableByUserEnabled())
				|| !wifiReceiver.service.prefs.isDisableByUserEnabled()) {
			wifiReceiver.service.setMobileData(wifiReceiver.service, true);
			wifiReceiver.service.prefs.setTurnOffByApp(false);
		}
	}
}
