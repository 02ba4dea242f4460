/*
 * Runnable that the screen receiver posts, at once or after the switch-off delay, when the screen
 * turns off; it switches mobile data off in the given context.
 */
package com.meldatra.autodata.activity;

import android.content.Context;
import android.util.Log;

/**
 * 
 * Switch off mobile networks.
 * 
 */
final class DelayedMobileDataOffTask implements Runnable {

	private final Context context;

	final ScreenStateReceiver receiver;

	DelayedMobileDataOffTask(ScreenStateReceiver pReceiver, Context pContext) {
		receiver = pReceiver;
		context = pContext;
	}

	public final void run() {
		Log.d("service", "3g off");
		receiver.service.setMobileData(context, false);
	}

}
