/*
 * Hides the menu and opens the preferences screen for a result under request code 1000, using the
 * same right-to-left slide animation as the about screen.
 */
package com.meldatra.autodata.activity;

import android.content.Intent;
import android.view.View;

import com.meldatra.autodata.R;

final class OpenPrefsClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	OpenPrefsClickListener(MainActivity pActivity) {
		activity = pActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.menuLayout.setVisibility(View.GONE);
		Intent prefsIntent = new Intent(activity, AutoDataPrefsActivity.class);
		activity.startActivityForResult(prefsIntent, 1000);
		activity.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);
	}
	
}
