/*
 * Shows the about screen with four image buttons, each wired to a listener that is given this
 * activity so it can open dialogs or start other activities from it. The chosen locale is applied
 * before the layout is inflated, and leaving by back plays a slide-right animation.
 */
package com.meldatra.autodata.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageButton;

import com.meldatra.autodata.AppPreferences;
import com.meldatra.autodata.AutoData;
import com.meldatra.autodata.R;

public class AboutActivity extends FragmentActivity {

	private ImageButton aboutButton;
	private ImageButton moreAppButton;
	private ImageButton rateButton;
	private ImageButton shareButton;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition( R.anim.slide_in_left,
                R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The locale is set before super.onCreate and setContentView so that the inflated strings
		// use the app's chosen language.
		AppPreferences prefs = new AppPreferences(this);
		AutoData.setLocale(this, prefs);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		aboutButton = (ImageButton) this.findViewById(R.id.btnAbout);
		moreAppButton = (ImageButton) this.findViewById(R.id.btnMoreApp);
		rateButton = (ImageButton) this.findViewById(R.id.btnRate);
		shareButton = (ImageButton) this.findViewById(R.id.btnShare);
		aboutButton.setOnClickListener(new AboutDialogListener(this));
		moreAppButton.setOnClickListener(new MoreAppListener(this));
		rateButton.setOnClickListener(new RateAppListener(this));
		shareButton.setOnClickListener(new ShareAppListener(this));
	}
}
