/*
 * Runnable posted by the sync alarm receiver to end a background sync window: it turns mobile data
 * off and releases the service wake lock if one is held.
 */
package com.meldatra.autodata.activity;

import android.content.Context;
import android.util.Log;

/**
 * 
 * Switches off mobile networks after background synchronization.
 * 
 */
final class BackgroundSyncOffTask implements Runnable {

	private final Context context;

	final BackgroundSyncReceiver receiver;

	BackgroundSyncOffTask(BackgroundSyncReceiver pReceiver, Context pContext) {
		receiver = pReceiver;
		context = pContext;
	}

	public final void run() {
		Log.d("service", "3g off");
		receiver.service.setMobileData(context, false);
		// Clearing the flag before release keeps the lock from being released twice, since the
		// screen receiver can release it too.
		if (receiver.service.wakeLockHeld == true) {
			receiver.service.wakeLockHeld = false;
			receiver.service.wakeLock.release();
		}
	}
}
