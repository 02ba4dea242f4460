package com.meldatra.autodata.activity;

import android.content.DialogInterface;

/**
 * No thanks button of the rating prompt: the prompt is never shown again.
 */
final class RatingNoThanksListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	RatingNoThanksListener(MainActivity pActivity) {
		activity = pActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only the stored flag changes here; the AlertDialog dismisses itself after any of its
		// buttons.
		activity.prefs.disableRatingPrompt();
	}
	
}
