/*
 * Turns Wi-Fi connection changes into delayed mobile data switches on AutoDataService, but only
 * while the disable-with-Wi-Fi option is on. Each event cancels the pending task and posts a new
 * one 500 ms later, so during rapid flapping only the last event acts. For example, a connect and
 * a disconnect 300 ms apart run only the turn-on task.
 */
package com.meldatra.autodata.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class WifiStateReceiver extends BroadcastReceiver {
	final AutoDataService service;

	WifiStateReceiver(AutoDataService service) {
		this.service = service;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (!action.equals("android.net.wifi.supplicant.CONNECTION_CHANGE") || !service.prefs.isDisableWithWifiEnabled()) {
			return;
		} else {
			boolean connected = intent.getBooleanExtra("connected", false);
			if (connected) {
				if (service.pendingSwitchTask != null) {
					service.handler.removeCallbacks(service.pendingSwitchTask);
				}
				service.updateConnectionState();
				// Records whether mobile data was up when Wi-Fi connected, before the off task
				// runs.
				if (service.mobileConnected) {
					service.prefs.setTurnOffByApp(true);
				} else {
					service.prefs.setTurnOffByApp(false);
				}
				service.pendingSwitchTask = new MobileDataOffTask(this);
				service.handler.postDelayed(service.pendingSwitchTask, 500L);
				return;
			} else {
				if (service.pendingSwitchTask != null) {
					service.handler.removeCallbacks(service.pendingSwitchTask);
				}
				service.pendingSwitchTask = new MobileDataOnTask(this);
				service.handler.postDelayed(service.pendingSwitchTask, 500L);
				return;
			}
		}
	}
}
