/*
 * Button handler that closes the dialog it was clicked in; the about dialog uses it for its single
 * button.
 */
package com.meldatra.autodata.activity;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	
	final DialogHelper owner;
	
	DismissClickListener(DialogHelper pOwner) {
		owner = pOwner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
