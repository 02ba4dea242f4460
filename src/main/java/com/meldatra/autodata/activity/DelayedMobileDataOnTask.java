/*
 * Runnable the screen receiver posts on unlock; it turns mobile data on and clears the
 * turned-off-by-app flag, because the data it had turned off is now restored.
 */
package com.meldatra.autodata.activity;

import android.content.Context;
import android.util.Log;

/**
 * 
 * Switch on mobile networks.
 * 
 */
final class DelayedMobileDataOnTask implements Runnable {

	private final Context context;

	final ScreenStateReceiver receiver;

	DelayedMobileDataOnTask(ScreenStateReceiver pReceiver, Context pContext) {
		receiver = pReceiver;
		context = pContext;
	}

	public final void run() {
		Log.d("service", "3g on");
		receiver.service.setMobileData(context, true);
		receiver.service.prefs.setTurnOffByApp(false);
	}

}
