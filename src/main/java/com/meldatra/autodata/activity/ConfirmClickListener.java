package com.meldatra.autodata.activity;

import android.content.DialogInterface;

/**
 * Passes a dialog confirmation on to the activity's prefs.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	ConfirmClickListener(MainActivity pActivity) {
		activity = pActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.prefs.onConfirm();
	}
	
}
