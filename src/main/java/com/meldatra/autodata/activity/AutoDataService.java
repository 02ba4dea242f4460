/*
 * Runs in the background and switches mobile data on or off as Wi-Fi connects and drops. It also
 * registers screen and call-state listeners and, unless disabled, shows a foreground notification.
 * Each start command registers the receivers, reads the current Wi-Fi and mobile state through
 * updateConnectionState, and turns mobile data on or off once. WifiStateReceiver then posts
 * delayed tasks on this service's handler and keeps the pending one in pendingSwitchTask so a
 * newer event can cancel it. onDestroy undoes the registrations and may switch data off.
 */
package com.meldatra.autodata.activity;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.meldatra.autodata.AppPreferences;
import com.meldatra.autodata.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AutoDataService extends Service {
	AppPreferences prefs;
	/**
	 * Created in onCreate on the main thread, so posted switch tasks run on the main looper.
	 */
	Handler handler;
	/**
	 * Holds the last delayed switch task so WifiStateReceiver can cancel it before posting a new
	 * one.
	 */
	Runnable pendingSwitchTask;
	boolean mobileConnected = false;
	boolean wifiConnected = false;
	boolean syncReceiverRegistered = false;
	boolean wakeLockHeld = false;
	public static final String BACKGROUND_SYNC_ACTION = "com.meldatra.autodata.backgroundsynchronize";
	private TelephonyManager telephonyManager;
	private PhoneStateListener phoneStateListener;
	static final int NOTIFICATION_ID = 1;

	BroadcastReceiver wifiStateReceiver = new WifiStateReceiver(this);
	BroadcastReceiver screenReceiver = new ScreenStateReceiver(this);
	BroadcastReceiver syncReceiver = new BackgroundSyncReceiver(this);

	/**
	 * Created in onCreate as a partial wake lock, which keeps the CPU running while the screen is
	 * off.
	 */
	PowerManager.WakeLock wakeLock;

	
	// Switches mobile data through the hidden setMobileDataEnabled of the connectivity service
	@SuppressWarnings("rawtypes")
	final void setMobileData(Context context, boolean mobileDataEnabled) {
		// Refreshing first makes the check below use the current state rather than a value left by
		// an earlier event.
		updateConnectionState();
		// Enabling is skipped when mobile data is already connected, while disabling always goes
		// through. Example: true with mobileConnected set does nothing; false always calls
		// through.
		if (!mobileDataEnabled || !mobileConnected) {
			try {
				final ConnectivityManager conman = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				final Class conmanClass = Class.forName(conman.getClass()
						.getName());
				final Field iConnectivityManagerField = conmanClass
						.getDeclaredField("mService");
				iConnectivityManagerField.setAccessible(true);
				final Object iConnectivityManager = iConnectivityManagerField
						.get(conman);
				final Class iConnectivityManagerClass = Class
						.forName(iConnectivityManager.getClass().getName());
				final Method setMobileDataEnabledMethod = iConnectivityManagerClass
						.getDeclaredMethod("setMobileDataEnabled",
								Boolean.TYPE);
				setMobileDataEnabledMethod.setAccessible(true);

				setMobileDataEnabledMethod.invoke(iConnectivityManager,
						mobileDataEnabled);
			} catch (Exception e) {
				// Any reflection failure, such as the field or method not existing on this
				// release, is printed and swallowed, leaving data unchanged.
				e.printStackTrace();
			}
		}
	}

	// Toggles data connectivity through the hidden ITelephony interface
	private static void setTelephonyDataEnabled(Context context,
			boolean pMobiledataEnabled) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Method setDataConnectivityMethod = null;
			Method getITelephonyMethod = Class
					.forName(tm.getClass().getName())
					.getDeclaredMethod("getITelephony");

			getITelephonyMethod.setAccessible(true);

			Object telephonyService = getITelephonyMethod.invoke(tm);

			if (pMobiledataEnabled) {
				setDataConnectivityMethod = Class
						.forName(telephonyService.getClass().getName())
						.getDeclaredMethod("disableDataConnectivity");
			} else {
				setDataConnectivityMethod = Class
						.forName(telephonyService.getClass().getName())
						.getDeclaredMethod("enableDataConnectivity");
			}
			setDataConnectivityMethod.setAccessible(true);
			setDataConnectivityMethod.invoke(telephonyService);
		} catch (Exception e) {
		}
	}

	public final void updateConnectionState() {
		ConnectivityManager connManager = (ConnectivityManager) getApplicationContext()
				.getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// A null NetworkInfo, as on a device without that radio, counts as not connected.
		if (mWifi != null && mWifi.isConnected()) {
			wifiConnected = true;
		} else {
			wifiConnected = false;
		}

		NetworkInfo mMobile = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (mMobile != null && mMobile.isConnected()) {
			mobileConnected = true;
		} else {
			mobileConnected = false;
		}

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		prefs = new AppPreferences(this);
		handler = new Handler();
		
		PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "Auto 3G");

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// This runs first, while the service is still fully set up; with false the call always
		// reaches the connectivity service.
		if (prefs.isTurnOff3gWhenStopEnabled()) {
			setMobileData(this, false);
		}
		if (phoneStateListener != null) {
			telephonyManager.listen(phoneStateListener,
					PhoneStateListener.LISTEN_NONE);
		}
		// syncReceiver is unregistered only when the flag says it was registered, since
		// unregistering an unknown receiver throws.
		if (syncReceiverRegistered) {
			unregisterReceiver(syncReceiver);
		}
		// Both receivers are registered in onStartCommand, so this relies on at least one start
		// command having run.
		unregisterReceiver(wifiStateReceiver);
		unregisterReceiver(screenReceiver);
		// This mirrors the check in onStartCommand, so foreground mode is only left under the same
		// setting it was entered with.
		if (!prefs.isNotificationDisabled()) {
			stopForeground(true);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			// Registration failures for the screen receiver are ignored so the rest of the start
			// still runs.
			IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			filter.addAction(Intent.ACTION_USER_PRESENT);
			registerReceiver(screenReceiver, filter);
		} catch (Exception e) {

		}

		IntentFilter intentFilter = new IntentFilter();
		intentFilter
				.addAction("android.net.wifi.supplicant.CONNECTION_CHANGE");
		// The supplicant connection-change broadcast carries a connected flag that
		// WifiStateReceiver reads.
		registerReceiver(wifiStateReceiver, intentFilter);
		
		telephonyManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		// A repeated start command listens again with the same listener, which onDestroy removes.
		if (phoneStateListener == null) {
			phoneStateListener = new CallStateListener(this);
		}
		telephonyManager.listen(phoneStateListener,
				PhoneStateListener.LISTEN_CALL_STATE);

		if (!prefs.isNotificationDisabled()) {
			Intent notificationIntent = new Intent(this, MainActivity.class);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);

			// Tapping the notification brings back the existing MainActivity instead of stacking a
			// new one, because of the clear-top and single-top flags.
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
					notificationIntent, 0);
			Notification notification = new Notification(R.drawable.notify_icon,
					getString(R.string.app_name),
					System.currentTimeMillis());
			notification.setLatestEventInfo(this,
					getString(R.string.app_name), "Service is running", pendingIntent);
			// FLAG_NO_CLEAR keeps the notification from being swiped away while the service runs.
			notification.flags |= Notification.FLAG_NO_CLEAR;
			startForeground(NOTIFICATION_ID, notification);
		}

		// Example: with no Wi-Fi, no mobile and turn-on-at-start enabled, data is turned on; with
		// Wi-Fi up, it is turned off. With only mobile up, or with neither up and the option off,
		// nothing changes.
		updateConnectionState();
		if (!mobileConnected && !wifiConnected
				&& prefs.isTurnOn3gWhenStartEnabled()) {
			setMobileData(this, true);
		} else if (wifiConnected) {
			setMobileData(this, false);
		}

		// START_STICKY asks the system to recreate the service after it is killed, calling this
		// again with a null intent.
		return START_STICKY;
	}
	// Schedules a restart of the service one second after its task is removed
	@Override
	public void onTaskRemoved(Intent rootIntent) {
	    Intent restartServiceIntent = new Intent(getApplicationContext(),this.getClass());
	    restartServiceIntent.setPackage(getPackageName());
	    // FLAG_ONE_SHOT lets the pending intent fire once. ELAPSED_REALTIME does not wake a
	    // sleeping device, so the restart can wait until the device wakes.
	    PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1,
	    restartServiceIntent, PendingIntent.FLAG_ONE_SHOT);
	    AlarmManager alarmService = (AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
	    alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000,restartServicePendingIntent);

	    super.onTaskRemoved(rootIntent);
	}
}
