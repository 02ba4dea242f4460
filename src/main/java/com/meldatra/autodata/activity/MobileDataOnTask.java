package com.meldatra.autodata.activity;

import android.util.Log;

/**
 * 
 * Switch on mobile networks.
 * 
 */
final class MobileDataOnTask implements Runnable {

	final WifiStateReceiver controller;

	MobileDataOnTask(WifiStateReceiver pController) {
		controller = pController;
	}

	public final void run() {
		Log.d("service", "3g on");
		// Reduces to "was on, or restore is off": mobile data is switched on unless restoring is
		// enabled and it was off before.
		if ((controller.service.prefs.isTurnOffByApp() && controller.service.prefs
				.isDisableByUserEnabled())
				|| !controller.service.prefs.isDisableByUserEnabled()) {
			controller.service.setMobileData(controller.service, true);
			// Clears the remembered state so a later restore does not act on a stale flag.
			controller.service.prefs.setTurnOffByApp(false);
		}
	}
}
