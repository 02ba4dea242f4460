/*
 * Main screen that shows whether AutoDataService is running, lets ServiceToggleListener start or
 * stop it, and opens settings and about through an overlay menu toggled by the menu key or the
 * header button. On creation it syncs the stored started flag with the actual running service and
 * loads a banner ad tied to the activity lifecycle. It also requests an interstitial, which
 * MainAdListener shows once when it first loads. Listener classes read and write its
 * package-visible fields, such as startServiceButton, statusText, prefs, interstitialAd and
 * pendingInterstitial, so those fields are shared state.
 */
package com.meldatra.autodata.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldatra.autodata.AppPreferences;
import com.meldatra.autodata.AutoData;
import com.meldatra.autodata.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	LinearLayout menuLayout;
	private FrameLayout settingMenu, aboutMenu;
	private ImageButton headerLeftButton;
	private ImageButton headerRightButton;
	private ImageButton upgradeProButton;
	ImageButton startServiceButton;
	TextView statusText;
	private AdView adView;
	Toast toast;
	/**
	 * Example: with a stored count of 0, the first showInterstitialIfDue call raises it to 1 and
	 * stops; the second raises it to 2 and tries to show.
	 */
	protected static final int AD_SHOW_THRESHOLD = 2;
	/**
	 * Set in onCreate and cleared by MainAdListener on the first load, so only that load shows
	 * automatically.
	 */
	boolean pendingInterstitial;
	/**
	 * ServiceToggleListener prompts for a rating once its stored launch count reaches this value.
	 */
	static final int RATING_LAUNCH_COUNT = 5;
	private static final int SECOND_LAUNCH_THRESHOLD = 2;

	AppPreferences prefs;
	InterstitialAd interstitialAd;

	/*
	 * Popup and show fullscreen admob
	 */
	private void showInterstitialIfDue() {
		// The count is only reset after an ad is actually shown. When offline or not loaded, it
		// keeps rising and each later call retries.
		prefs.setActionCount(prefs.getActionCount() + 1);
		if (prefs.getActionCount() >= AD_SHOW_THRESHOLD) {
			ConnectivityManager connManager = (ConnectivityManager) getApplicationContext()
					.getSystemService(CONNECTIVITY_SERVICE);
			boolean connected;
			// Checks Wi-Fi, then mobile, then whatever network is active; the last check covers
			// other connection types.
			NetworkInfo mWifi = connManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (mWifi != null && mWifi.isConnected()) {
				connected = true;
			} else {
				NetworkInfo mMobile = connManager
						.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				if (mMobile != null && mMobile.isConnected()) {
					connected = true;
				} else {
					NetworkInfo netinfo = connManager.getActiveNetworkInfo();
					if (netinfo != null && netinfo.isConnected()) {
						connected = true;
					} else {
						connected = false;
					}
				}
			}
			if (connected) {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
					prefs.setActionCount(0);
				}
			}
		}
	}

	final boolean isServiceRunning(Class<?> klass) {
		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// Matches by full class name among the running services; Integer.MAX_VALUE asks for every
		// entry the system returns.
		for (ActivityManager.RunningServiceInfo service : manager
				.getRunningServices(Integer.MAX_VALUE))
			if (klass.getName().equals(service.service.getClassName()))
				return true;
		return false;
	}

	private void showRatingDialog() {
		LayoutInflater inflater;
		// Before Honeycomb the inflater comes from the application context; later releases use the
		// activity's own.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			inflater = (LayoutInflater) getApplicationContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		} else {
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		View view = inflater.inflate(R.layout.rating_dialog, null);
		AlertDialog.Builder builder;
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
			builder = new AlertDialog.Builder(MainActivity.this,
					R.style.dialog_light);
		} else {
			builder = new AlertDialog.Builder(MainActivity.this);
		}
		builder.setView(view);
		builder.setTitle(getString(R.string.rating_title));
		builder.setPositiveButton(R.string.rating_now, new RatingNowListener(
				this));
		builder.setNeutralButton(R.string.rating_later,
				new RatingLaterListener(this));
		builder.setNegativeButton(R.string.rating_nothank,
				new RatingNoThanksListener(this));
		final AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Uses the same three-step check as showInterstitialIfDue; a null NetworkInfo at each step
	 * counts as not connected.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager connManager = (ConnectivityManager) getApplicationContext()
				.getSystemService(CONNECTIVITY_SERVICE);
		boolean connected;
		NetworkInfo mWifi = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (mWifi != null && mWifi.isConnected()) {
			connected = true;
		} else {
			NetworkInfo mMobile = connManager
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (mMobile != null && mMobile.isConnected()) {
				connected = true;
			} else {
				NetworkInfo netinfo = connManager.getActiveNetworkInfo();
				if (netinfo != null && netinfo.isConnected()) {
					connected = true;
				} else {
					connected = false;
				}
			}
		}
		return connected;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = true;
		int keyCode = event.getKeyCode();
		int action = event.getAction();
		// Events other than key-down fall through and are not consumed
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			if (action == KeyEvent.ACTION_DOWN) {
				// Toggles the overlay menu; bringToFront draws it above its sibling views when it
				// is shown.
				if (menuLayout.getVisibility() == View.VISIBLE) {
					menuLayout.setVisibility(View.GONE);
				} else {
					menuLayout.setVisibility(View.VISIBLE);
					menuLayout.bringToFront();
				}
				break;
			}
		case KeyEvent.KEYCODE_BACK:
			if (action == KeyEvent.ACTION_DOWN) {
				// A back key-down is consumed and finishes the activity directly rather than going
				// through onBackPressed.
				finish();
				break;
			}
		default:
			result = false;
		}
		return result;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@SuppressLint("ShowToast")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = new AppPreferences(this);
		AutoData.setLocale(this, prefs);
		// requestWindowFeature must come before setContentView, and setFeatureInt after it, for
		// the custom title bar to be applied.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_main);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.main_custom_actionbar);

		adView = (AdView) findViewById(R.id.adView);
		// The emulator is registered as a test device so it receives test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);

		menuLayout = (LinearLayout) this.findViewById(R.id.myMenu);
		settingMenu = (FrameLayout) this.findViewById(R.id.menuSetting);
		aboutMenu = (FrameLayout) this.findViewById(R.id.menuAbout);
		settingMenu.setOnClickListener(new OpenPrefsClickListener(this));
		aboutMenu.setOnClickListener(new OpenAboutClickListener(this));

		headerLeftButton = (ImageButton) this.findViewById(R.id.header_left_btn);
		headerLeftButton.setOnClickListener(new ToggleVisibilityClickListener(
				this));

		headerRightButton = (ImageButton) this.findViewById(R.id.header_right_btn);
		headerRightButton.setOnClickListener(new PowerUsageClickListener(this));

		upgradeProButton = (ImageButton) this.findViewById(R.id.btn_upgradePro);
		upgradeProButton.setOnClickListener(new UpgradeProListener(this));

		startServiceButton = (ImageButton) this
				.findViewById(R.id.btn_StartService);

		startServiceButton.setOnClickListener(new ServiceToggleListener(this));

		statusText = (TextView) this.findViewById(R.id.txt_Status);
		// The stored flag is overwritten with the real running state, so a service stopped outside
		// the app shows as off.
		if (isServiceRunning(AutoDataService.class)) {
			prefs.setServiceStarted(true);
			startServiceButton.setImageResource(R.drawable.on);
			statusText.setText("Service enable");
		} else {
			prefs.setServiceStarted(false);
			startServiceButton.setImageResource(R.drawable.off);
			statusText.setText("Service disable");
		}

		// Set before loadAd so the listener sees it when the first ad arrives.
		pendingInterstitial = true;
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.setAdListener(new MainAdListener(this));
		AdRequest interstitialAdRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialAdRequest);
	}

	@Override
	protected void onDestroy() {
		// The banner ad follows the activity lifecycle: it is paused, resumed and destroyed along
		// with it.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}
}
