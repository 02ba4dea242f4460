/*
 * Shows or hides the activity's menu layout on each click; when shown, the menu is brought to the
 * front so it draws above sibling views.
 */
package com.meldatra.autodata.activity;

import android.view.View;

final class ToggleVisibilityClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	ToggleVisibilityClickListener(MainActivity pActivity) {
		activity = pActivity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.menuLayout.getVisibility() == View.VISIBLE) {
			activity.menuLayout.setVisibility(View.GONE);
		} else {
			activity.menuLayout.setVisibility(View.VISIBLE);
			activity.menuLayout.bringToFront();
		}
	}
	
}
