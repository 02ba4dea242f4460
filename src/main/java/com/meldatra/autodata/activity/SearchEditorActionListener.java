/*
 * Handles keyboard actions in the input dialog's text field, reading the text and dismissing the
 * dialog on Done or on Enter.
 */
package com.meldatra.autodata.activity;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final DialogHelper owner;
	
	private final EditText input;
	private final AlertDialog dialog;
	private final ActionCallback callback;
	
	SearchEditorActionListener(DialogHelper pOwner, final ActionCallback pCallback, EditText pInput, AlertDialog pDialog) {
		owner = pOwner;
		callback = pCallback;
		input = pInput;
		dialog = pDialog;
	}
	
	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Soft keyboards send a null event with an action id; only Done is handled here.
        if (event == null) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
            	input.getText().toString();
                dialog.dismiss();
            } else {
                return false;
            }
        } else if (actionId == EditorInfo.IME_NULL) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
            	input.getText().toString();
                dialog.dismiss();
            }
        } else {
            // Returning false lets the field apply its default handling to other actions.
            return false;
        }

        return true;
    }
}
