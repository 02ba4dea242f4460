/*
 * Negative-button handler for the input dialog; the button closes the dialog, and this handler
 * adds no further action.
 */
package com.meldatra.autodata.activity;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

	final DialogHelper owner;
	
	CancelClickListener(DialogHelper pOwner) {
		owner = pOwner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
	
}
