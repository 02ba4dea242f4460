/*
 * Switches mobile data on screen events. It shares the service's handler, pending switch task,
 * wake lock and turned-off-by-app flag with the sync receiver and the switch tasks. Screen off
 * schedules data off and, when sync is enabled, registers the sync receiver and starts a repeating
 * alarm. Screen on ends any sync window, cancels the alarm and drops any pending switch. Unlock
 * schedules data on if the app had turned it off or the disable-by-user option is off.
 */
package com.meldatra.autodata.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 
 * Receiver for screen state notifications.
 * 
 */
final class ScreenStateReceiver extends BroadcastReceiver {

	final AutoDataService service;

	ScreenStateReceiver(AutoDataService pService) {
		super();
		service = pService;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			if (service.prefs.isSynchronizationEnabled()) {
				if (service.wakeLockHeld == true) {
					service.wakeLockHeld = false;
					service.wakeLock.release();
				}
				if (service.syncReceiverRegistered == true) {
					service.unregisterReceiver(service.syncReceiver);
					service.syncReceiverRegistered = false;
				}
				// Without the flag, the app has no record of turning data off and will not restore
				// it, so any data a sync window left on is turned off here.
				if (!service.prefs.isTurnOffByApp()) {
					service.setMobileData(context, false);
				}
				AlarmManager manager = (AlarmManager) context
						.getSystemService(Context.ALARM_SERVICE);
				// Built with the same action, request code 0 and FLAG_UPDATE_CURRENT as at screen
				// off, so cancel removes that alarm.
				PendingIntent alarmIntent = PendingIntent.getBroadcast(context,
						0, new Intent(AutoDataService.BACKGROUND_SYNC_ACTION),
						PendingIntent.FLAG_UPDATE_CURRENT);
				manager.cancel(alarmIntent);
			}
			// Drops a pending off or sync-off task so data is not switched off while the screen is
			// on.
			if (service.pendingSwitchTask != null) {
				service.handler.removeCallbacks(service.pendingSwitchTask);
			}
			
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			// A sync window may still be running; its lock is released here and its off task
			// removed next.
			if (service.wakeLockHeld == true) {
				service.wakeLockHeld = false;
				service.wakeLock.release();
			}
			if (service.pendingSwitchTask != null) {
				service.handler.removeCallbacks(service.pendingSwitchTask);
			}
			service.updateConnectionState();
			if (!service.prefs.isDisableWithWifiEnabled() || !service.wifiConnected) {
				// Remembers that data was on, so the unlock branch will turn it back on.
				if (service.mobileConnected) {
					service.prefs.setTurnOffByApp(true);
				}
				// Stored in the service so a later screen on or unlock can remove it before it
				// runs.
				service.pendingSwitchTask = new DelayedMobileDataOffTask(this,
						context);
				if (service.prefs.isSwitchOffDelayEnabled()) {
					// Delay is in seconds; e.g. 10 gives 10000 ms.
					service.handler.postDelayed(service.pendingSwitchTask, service.prefs
							.getSwitchOffDelayTime() * 1000);
				} else {
					// A zero delay still runs the task later on the handler rather than during
					// this broadcast.
					service.handler.postDelayed(service.pendingSwitchTask, 0);
				}
				if (service.prefs.isSynchronizationEnabled()) {
					// The registered flag lets screen on unregister the receiver only when it is
					// registered.
					service.registerReceiver(service.syncReceiver,
							new IntentFilter(AutoDataService.BACKGROUND_SYNC_ACTION));
					service.syncReceiverRegistered = true;
					AlarmManager manager = (AlarmManager) context
							.getSystemService(Context.ALARM_SERVICE);
					PendingIntent alarmIntent = PendingIntent.getBroadcast(
							context,
							0,
							new Intent(AutoDataService.BACKGROUND_SYNC_ACTION),
							PendingIntent.FLAG_UPDATE_CURRENT);
					// Cancelling first leaves only one repeating sync alarm.
					manager.cancel(alarmIntent);
					// The first alarm fires one interval from now and then repeats. The interval
					// is in minutes; e.g. 15 gives 15 * 60 * 1000 = 900000 ms.
					manager.setRepeating(AlarmManager.RTC_WAKEUP, System
							.currentTimeMillis()
							+ service.prefs.getSynchronizationInterval() * 60 * 1000,
							service.prefs.getSynchronizationInterval() * 60 * 1000, alarmIntent);

				}
			}
		} else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
			if (service.wakeLockHeld == true) {
				service.wakeLockHeld = false;
				service.wakeLock.release();
			}
			// Restores data only when Wi-Fi does not block it and either the app turned data off
			// or the disable-by-user option is off.
			if ((!service.prefs.isDisableWithWifiEnabled() || !service.wifiConnected)
					&& (service.prefs.isTurnOffByApp() || !service.prefs
							.isDisableByUserEnabled())) {
				// Replaces any pending task, so an off task queued at screen off cannot run after
				// this on task.
				if (service.pendingSwitchTask != null) {
					service.handler.removeCallbacks(service.pendingSwitchTask);
				}
				service.pendingSwitchTask = new DelayedMobileDataOnTask(this,
						context);
				if (service.prefs.isSwitchOnDelayEnabled()) {
					service.handler.postDelayed(service.pendingSwitchTask, service.prefs
							.getSwitchOnDelayTime() * 1000);
				} else {
					service.handler.postDelayed(service.pendingSwitchTask, 0);
				}
			}
		}

	}
}
