/*
 * Hosts the settings screen, built from an XML preference resource, and listens for changes in the
 * default shared preferences while it lives: it registers in onCreate and unregisters in
 * onDestroy. A change to the notification setting restarts a running AutoDataService so the
 * service applies the new setting. An interstitial ad is requested when the screen opens and is
 * shown by PrefsAdListener once it loads.
 */
package com.meldatra.autodata.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.Toast;

import com.meldatra.autodata.AppPreferences;
import com.meldatra.autodata.AutoData;
import com.meldatra.autodata.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

@SuppressWarnings("deprecation")
public class AutoDataPrefsActivity extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	AppPreferences prefs;
	InterstitialAd interstitialAd;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition( R.anim.slide_in_left,
                R.anim.slide_out_right);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		prefs = new AppPreferences(this);
		AutoData.setLocale(this, prefs);
		
		super.onCreate(savedInstanceState);

		// This local SharedPreferences shadows the AppPreferences field for the rest of onCreate.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The device name defaults to the model only when it is absent, so a user's edit survives.
		// commit writes synchronously before the preference XML is inflated, so the screen shows
		// the value.
		if (!prefs.contains("device_name")) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("device_name", Build.MODEL);
			editor.commit();
		}

		setContentView(R.layout.activity_preference);
		addPreferencesFromResource(R.xml.autodata_prefs);
		PreferenceManager.getDefaultSharedPreferences(getBaseContext())
				.registerOnSharedPreferenceChangeListener(this);
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.setAdListener(new PrefsAdListener(this));
		AdRequest interstitialAdRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialAdRequest);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		if(key.equals("disable_notification")) {
			// Stopping and then starting lets the service's destroy and start paths pick up the
			// new setting; a service that is not marked as started is left alone.
			if (prefs.isServiceStarted()) {
				Intent svc = new Intent(this, AutoDataService.class);
				stopService(svc);
				startService(svc);
			}
			Preference connectionPref = findPreference(key);
			if (((CheckBoxPreference) connectionPref).isChecked()) {
				Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.setText(getString(R.string.pref_notification_disable_warning));
				toast.show();
			}
		}		
	}

	@Override
	protected void onDestroy() {
		PreferenceManager.getDefaultSharedPreferences(getBaseContext())
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}
	
}
