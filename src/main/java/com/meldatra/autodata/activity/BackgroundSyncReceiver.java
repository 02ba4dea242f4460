/*
 * Handles the repeating background sync alarm. It takes the service wake lock, turns mobile data
 * on, and schedules a task that turns data off after the configured sync time.
 */
package com.meldatra.autodata.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 
 * Receiver for the background synchronization alarm.
 * 
 */
final class BackgroundSyncReceiver extends BroadcastReceiver {

	final AutoDataService service;

	BackgroundSyncReceiver(AutoDataService pService) {
		super();
		service = pService;
	}

	public final void onReceive(Context context, Intent intent) {
		service.wakeLock.acquire();
		service.wakeLockHeld = true;
		Log.d("service", "background synchronize");
		Log.d("service", "3g on");
		service.setMobileData(context, true);
		// Any pending switch task is cancelled so only the new off task runs on the shared
		// handler.
		if (service.pendingSwitchTask != null) {
			service.handler.removeCallbacks(service.pendingSwitchTask);
		}
		service.pendingSwitchTask = new BackgroundSyncOffTask(this, context);
		// Sync time is in seconds; e.g. 30 becomes a delay of 30000 ms.
		service.handler.postDelayed(service.pendingSwitchTask, service.prefs
				.getSynchronizationTime() * 1000);
	}

}
