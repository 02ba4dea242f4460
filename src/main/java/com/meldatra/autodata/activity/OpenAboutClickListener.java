/*
 * Hides the activity's menu and opens the about screen with a slide-in animation, starting it for
 * a result under request code 1000, the same code the preferences screen uses.
 */
package com.meldatra.autodata.activity;

import android.content.Intent;
import android.view.View;

import com.meldatra.autodata.R;

final class OpenAboutClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	OpenAboutClickListener(MainActivity pActivity) {
		activity = pActivity;
	}

    @Override
    public final void onClick(View v) {
            activity.menuLayout.setVisibility(View.GONE);
            Intent aboutIntent = new Intent(activity, AboutActivity.class);
            activity.startActivityForResult(aboutIntent, 1000);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
	
}
