/*
 * Switches mobile data on call state changes according to the phone call action preference. Action
 * 0 turns data off during a call and, when idle, turns it back on only if the app had turned it
 * off. Action 1 turns data on during a call and off when idle. Action 2 does nothing. Both
 * directions are skipped while Wi-Fi is connected and the disable-with-Wi-Fi option is set.
 */
package com.meldatra.autodata.activity;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * 
 * Phone state change commands executor.
 * 
 */
final class CallStateListener extends PhoneStateListener {
	
	final AutoDataService service;

	CallStateListener(AutoDataService pService) {
		super();
		service = pService;
	}

	@Override
	public final void onCallStateChanged(int state, String incomingNumber) {
		// Refreshes wifiConnected and mobileConnected before the checks below read them.
		service.updateConnectionState();
		switch (state) {
		case TelephonyManager.CALL_STATE_IDLE:
			if (service.prefs.getPhoneCallAction() != 2) {
				if (!service.prefs.isDisableWithWifiEnabled() || !service.wifiConnected) {
					if (service.prefs.getPhoneCallAction() == 0) {
						if (service.prefs.isTurnOffByApp()) {
							service.setMobileData(service, true);
							service.prefs.setTurnOffByApp(false);
						}
					} else if (service.prefs.getPhoneCallAction() == 1) {
						service.setMobileData(service, false);
						service.prefs.setTurnOffByApp(false);
					}
				}
			}
			break;
		case TelephonyManager.CALL_STATE_OFFHOOK:
		case TelephonyManager.CALL_STATE_RINGING:
			if (service.prefs.getPhoneCallAction() != 2) {
				if (!service.prefs.isDisableWithWifiEnabled() || !service.wifiConnected) {
					if (service.prefs.getPhoneCallAction() == 0) {
						// The app marks data as turned off by itself only if data was on, so the
						// idle branch restores it only in that case.
						if (service.mobileConnected) {
							service.prefs.setTurnOffByApp(true);
						}
						service.setMobileData(service, false);
					} else if (service.prefs.getPhoneCallAction() == 1) {
						service.setMobileData(service, true);
						service.prefs.setTurnOffByApp(false);
					}
				}
			}
			break;
		}

	}

}
