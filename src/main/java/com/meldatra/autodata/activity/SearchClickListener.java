/*
 * Positive-button handler for the input dialog. It holds the owner, callback and text field from
 * the dialog helper; a click reads the field's current text.
 */
package com.meldatra.autodata.activity;

import android.content.DialogInterface;
import android.widget.EditText;

final class SearchClickListener implements DialogInterface.OnClickListener {

	final DialogHelper owner;
	
	private final EditText input;
	private final ActionCallback callback;
	
	SearchClickListener(DialogHelper pOwner, final ActionCallback pCallback, EditText pInput) {
		owner = pOwner;
		callback = pCallback;
		input = pInput;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		input.getText().toString();
	}
	
}
