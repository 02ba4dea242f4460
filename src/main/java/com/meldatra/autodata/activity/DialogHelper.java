/*
 * Builds the app's alert dialogs from a stored context. The about dialog shows the package version
 * in its title and an HTML message, with one button that dismisses it. The input dialog shows a
 * single-line text field with go and cancel buttons. The go button and the keyboard action are
 * handled by separate listeners that are given the same callback and text field.
 */
package com.meldatra.autodata.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.InputType;
import android.widget.EditText;

import com.meldatra.autodata.R;

/**
 * 
 * Helper class for dialogs creation.
 * 
 */
public final class DialogHelper {
	
	private Context context;
	
	private AlertDialog buildAboutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog_light);
        builder.setIcon(R.drawable.ic_launcher);
        // Stays empty if the package lookup fails, which leaves the title as the about text
        // followed by a space.
        String appVersion = "";
        try {
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {}
        builder.setTitle(context.getString(R.string.about) + " " + appVersion);
        builder.setMessage(Html.fromHtml(context.getString(R.string.about_author)));
        builder.setNeutralButton(context.getString(android.R.string.ok), new DismissClickListener(this));
        return builder.create();
	}
	
	private void showInputDialog(int titleId, int messageId, ActionCallback callback) {
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle(titleId);
		alert.setMessage(messageId);
		EditText input = new EditText(context);
		input.setInputType(InputType.TYPE_CLASS_TEXT);
		alert.setView(input);
		alert.setPositiveButton(android.R.string.search_go, new SearchClickListener(this, callback, input));
		alert.setNegativeButton(android.R.string.cancel, new CancelClickListener(this));
        // The editor listener is attached after show() because it needs the created dialog in
        // order to dismiss it.
        AlertDialog dialog = alert.show();
        input.setOnEditorActionListener(new SearchEditorActionListener(this, callback, input, dialog));
	}
}
