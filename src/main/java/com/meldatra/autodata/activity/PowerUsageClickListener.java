/*
 * Opens the system battery usage summary with the app's slide transition; unlike the other menu
 * actions, it leaves the menu visible and asks for no result.
 */
package com.meldatra.autodata.activity;

import android.content.Intent;
import android.view.View;

import com.meldatra.autodata.R;

final class PowerUsageClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	PowerUsageClickListener(MainActivity pActivity) {
		activity = pActivity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(
				Intent.ACTION_POWER_USAGE_SUMMARY);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);
	}
	
}
