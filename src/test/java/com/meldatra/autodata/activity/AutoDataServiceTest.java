/*
 * Tests AutoDataService on Robolectric: each test writes preferences, starts the service through a
 * ServiceController, then sends broadcasts, call states or sync actions and checks whether the
 * mobile network reports connected. That connected state, read through the ConnectivityManager
 * installed in setUp, is how the service's switching shows, and tests also set it directly to
 * model the user's own changes. Every helper that sends an event idles the main looper, so
 * handlers and zero-delay posts run before the assertions, while delayed switches need explicit
 * idle time. Boot, task removal and alarms are checked through the shadow application and
 * AlarmManager.
 */
package com.meldatra.autodata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;

import oldphone.ConnectivityServiceStandIn;

/** The service and its receivers, with the old phone's connectivity service as the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AutoDataServiceTest {

    /**
     * Broadcast action for a Wi-Fi supplicant connection change, which wifiEvent sends with a
     * boolean "connected" extra.
     */
    private static final String WIFI_CHANGE = "android.net.wifi.supplicant.CONNECTION_CHANGE";

    private Application app;
    private SharedPreferences prefs;
    private ConnectivityManager connectivity;
    /**
     * Set by start and kept so tests can destroy the same service instance and check its stop
     * behaviour.
     */
    private ServiceController<AutoDataService> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Installed before any test starts the service; every network read and write in this class
        // goes through the manager it returns.
        connectivity = ConnectivityServiceStandIn.install(app);
    }

    private AutoDataService start() {
        // create then startCommand with flags 0 and start id 1 mirrors a normal start; idling
        // afterwards lets work posted from onCreate and onStartCommand run.
        controller = Robolectric.buildService(AutoDataService.class).create().startCommand(0, 1);
        idle(0);
        return controller.get();
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        idle(0);
    }

    private void send(String action) {
        send(new Intent(action));
    }

    /**
     * The Wi-Fi state is set before the broadcast, so a handler that reads connectivity on receipt
     * finds it matching the extra.
     */
    private void wifiEvent(boolean connected) {
        setNetwork(ConnectivityManager.TYPE_WIFI, connected);
        send(new Intent(WIFI_CHANGE).putExtra("connected", connected));
    }

    /**
     * Advances the paused main looper's clock by the given time and runs every task due by then;
     * idle(0) runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The service's switches show up in this state, so it is the check for data on or off.
     */
    private boolean mobileOn() {
        return connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected();
    }

    private void setNetwork(int type, boolean connected) {
        shadowOf(connectivity.getNetworkInfo(type)).setConnectionStatus(
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    private void callState(int state) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state);
        idle(0);
    }

    /**
     * Tests show it true after the service switched data off on screen off or Wi-Fi connect, and
     * false again after unlock turned data back on.
     */
    private boolean turnedOffByApp() {
        return prefs.getBoolean("turnoff_byapp", false);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * The sync receiver is registered only while background sync is set up, so this tells whether
     * screen off registered it or screen on removed it.
     */
    private boolean syncReceiverRegistered() {
        return shadowOf(app).hasReceiverForIntent(new Intent(AutoDataService.BACKGROUND_SYNC_ACTION));
    }

    @Test
    public void startShowsNotificationRegistersAndSwitchesDataOn() {
        // Mobile starts disconnected so the last assertion proves the service switched it on at
        // start rather than finding it on.
        setNetwork(ConnectivityManager.TYPE_MOBILE, false);
        AutoDataService service = start();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("Service is running", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(WIFI_CHANGE)));
        assertTrue(mobileOn());
    }

    @Test
    public void screenOffSwitchesDataOffAndSchedulesSync() {
        // commit writes before start reads the values; the interval string is in minutes, so "15"
        // is expected as 15 * 60 * 1000 = 900000 ms in the alarm.
        prefs.edit().putBoolean("synchronization_enable", true).putString("synchronization_interval", "15").commit();
        start();

        send(Intent.ACTION_SCREEN_OFF);

        assertFalse(mobileOn());
        assertTrue(turnedOffByApp());
        assertTrue(syncReceiverRegistered());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(15 * 60 * 1000L, alarm.interval);
    }

    @Test
    public void unlockSwitchesDataBackOn() {
        start();
        send(Intent.ACTION_SCREEN_OFF);
        // Screen on alone does not bring data back; only ACTION_USER_PRESENT, sent on unlock,
        // does.
        send(Intent.ACTION_SCREEN_ON);
        assertFalse(mobileOn());

        send(Intent.ACTION_USER_PRESENT);

        assertTrue(mobileOn());
        assertFalse(turnedOffByApp());
    }

    @Test
    public void delaysHoldTheSwitchAndScreenOnCancelsIt() {
        // Off delay 30 and on delay 10, written as strings of seconds, so the switches are
        // expected 30000 ms and 10000 ms after their events.
        prefs.edit().putBoolean("switch_off_delay_enable", true).putString("switch_off_delay_time", "30")
                .putBoolean("switch_on_delay_enable", true).putString("switch_on_delay_time", "10").commit();
        start();

        send(Intent.ACTION_SCREEN_OFF);
        // At 29 s into the 30 s off delay data is still on; screen on then cancels the pending
        // switch, and a further 60 s shows it never fires.
        idle(29_000);
        assertTrue(mobileOn());
        send(Intent.ACTION_SCREEN_ON);
        idle(60_000);
        assertTrue("screen on cancels the pending switch-off", mobileOn());

        // The second round waits the full 30 s so data goes off, then after unlock data is still
        // off at 9 s and turns on at exactly 10 s.
        send(Intent.ACTION_SCREEN_OFF);
        idle(30_000);
        assertFalse(mobileOn());
        send(Intent.ACTION_USER_PRESENT);
        idle(9_000);
        assertFalse(mobileOn());
        idle(1_000);
        assertTrue(mobileOn());
    }

    @Test
    public void wifiConnectSwitchesDataOffAndDisconnectOn() {
        start();

        // With no delay preference, a Wi-Fi connect still switches mobile off only after 500 ms:
        // on at 499 ms, off at 500 ms.
        wifiEvent(true);
        idle(499);
        assertTrue(mobileOn());
        idle(1);
        assertFalse(mobileOn());
        assertTrue(turnedOffByApp());

        // A disconnect likewise switches data back on 500 ms later.
        wifiEvent(false);
        idle(500);
        assertTrue(mobileOn());
    }

    @Test
    public void wifiRules() {
        // ignored when disable_with_wifi_enable is off
        prefs.edit().putBoolean("disable_with_wifi_enable", false).commit();
        // With the Wi-Fi rule off a connect leaves data on; destroying the service before the next
        // part keeps its receivers from reacting to later broadcasts.
        start();
        wifiEvent(true);
        idle(1_000);
        assertTrue(mobileOn());
        controller.destroy();

        // while Wi-Fi covers, screen off and unlock leave data alone
        prefs.edit().putBoolean("disable_with_wifi_enable", true).commit();
        // Wi-Fi is still connected from the first part, so setting mobile on before start shows
        // that start itself switches data off when Wi-Fi already covers.
        setNetwork(ConnectivityManager.TYPE_MOBILE, true);
        start();
        assertFalse("Wi-Fi at start switches data off", mobileOn());
        // Data is set on by hand; while Wi-Fi is connected, screen off leaves it on and unlock
        // leaves it off even with turnoff_byapp set.
        setNetwork(ConnectivityManager.TYPE_MOBILE, true);
        send(Intent.ACTION_SCREEN_OFF);
        assertTrue(mobileOn());
        setNetwork(ConnectivityManager.TYPE_MOBILE, false);
        prefs.edit().putBoolean("turnoff_byapp", true).commit();
        send(Intent.ACTION_USER_PRESENT);
        assertFalse(mobileOn());

        // a disconnect keeps data off when it was off before and disable_by_user_enable is set
        prefs.edit().putBoolean("turnoff_byapp", false).commit();
        // With turnoff_byapp cleared and mobile off, a connect then disconnect, each given its 500
        // ms, ends with data still off.
        wifiEvent(true);
        idle(500);
        wifiEvent(false);
        idle(500);
        assertFalse(mobileOn());
    }

    @Test
    public void callModesThroughRingingAndIdle() {
        start();

        // Mode "0" switches data off while ringing and on again at idle, but an offhook-then-idle
        // call while data was already off leaves it off.
        prefs.edit().putString("phone_call_action", "0").commit();
        callState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(mobileOn());
        callState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(mobileOn());
        setNetwork(ConnectivityManager.TYPE_MOBILE, false);
        callState(TelephonyManager.CALL_STATE_OFFHOOK);
        callState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(mobileOn());

        // Mode "1" switches data on while ringing and off again at idle.
        prefs.edit().putString("phone_call_action", "1").commit();
        callState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(mobileOn());
        callState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(mobileOn());

        // Mode "2" switches data off while ringing; with data set on by hand before idle, it is on
        // after the call.
        prefs.edit().putString("phone_call_action", "2").commit();
        callState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(mobileOn());
        setNetwork(ConnectivityManager.TYPE_MOBILE, true);
        callState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(mobileOn());
    }

    @Test
    public void backgroundSyncSwitchesDataOnForItsTime() {
        // Sync every 15 minutes keeping data on 30 s each time; screen off comes first because it
        // is what registers the sync receiver.
        prefs.edit().putBoolean("synchronization_enable", true).putString("synchronization_interval", "15")
                .putString("synchronization_time", "30").commit();
        start();
        send(Intent.ACTION_SCREEN_OFF);

        send(AutoDataService.BACKGROUND_SYNC_ACTION);
        // The latest wake lock is the one the sync handling acquired; it is held through the sync
        // window and released when data goes off.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(mobileOn());
        assertTrue(wakeLock.isHeld());

        // At 29 s data is still on; at 30 s the window ends, data goes off and the wake lock is
        // released.
        idle(29_000);
        assertTrue(mobileOn());
        idle(1_000);
        assertFalse(mobileOn());
        assertFalse(wakeLock.isHeld());
    }

    @Test
    public void screenOnEndsBackgroundSyncEarly() {
        prefs.edit().putBoolean("synchronization_enable", true).putString("synchronization_interval", "15")
                .putString("synchronization_time", "30").commit();
        setNetwork(ConnectivityManager.TYPE_MOBILE, false);
        // With mobile off and the start-on option disabled, nothing but the sync turns data on
        // before screen on.
        prefs.edit().putBoolean("turnon3g_when_start_enable", false).commit();
        start();
        send(Intent.ACTION_SCREEN_OFF);
        send(AutoDataService.BACKGROUND_SYNC_ACTION);
        assertTrue(mobileOn());

        // Screen on during the window ends the sync at once: data off, wake lock released,
        // receiver unregistered and the alarm cancelled.
        send(Intent.ACTION_SCREEN_ON);

        assertFalse(mobileOn());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertFalse(syncReceiverRegistered());
        assertNull(alarms().getNextScheduledAlarm());
    }

    @Test
    public void stopSwitchesDataOffAndUnregisters() {
        AutoDataService service = start();

        // destroy runs onDestroy, which with default preferences switches data off, unregisters
        // the screen and Wi-Fi receivers and leaves the foreground.
        controller.destroy();

        assertFalse(mobileOn());
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(WIFI_CHANGE)));
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void startAndStopWithTheirOptionsOff() {
        // All three options off: no foreground notification, data left off at start and left on at
        // stop.
        prefs.edit().putBoolean("disable_notification", true).putBoolean("turnon3g_when_start_enable", false)
                .putBoolean("turnoff3g_when_stop_enable", false).commit();
        setNetwork(ConnectivityManager.TYPE_MOBILE, false);
        AutoDataService service = start();
        assertNull(shadowOf(service).getLastForegroundNotification());
        assertFalse(mobileOn());

        setNetwork(ConnectivityManager.TYPE_MOBILE, true);
        controller.destroy();
        assertTrue(mobileOn());
    }

    @Test
    public void bootRestartsTheServiceThatWasRunning() {
        // Only is_service_start is written, so run_reboot_enable keeps its default here and the
        // boot receiver starts the service.
        prefs.edit().putBoolean("is_service_start", true).commit();

        send(Intent.ACTION_BOOT_COMPLETED);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AutoDataService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bootLeavesTheServiceOffAndClearsTheFlag() {
        // Either run_reboot_enable off or is_service_start false keeps the service off after boot,
        // and both cases leave is_service_start false.
        prefs.edit().putBoolean("run_reboot_enable", false).putBoolean("is_service_start", true).commit();
        send(Intent.ACTION_BOOT_COMPLETED);
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(prefs.getBoolean("is_service_start", true));

        prefs.edit().putBoolean("run_reboot_enable", true).putBoolean("is_service_start", false).commit();
        send(Intent.ACTION_BOOT_COMPLETED);
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(prefs.getBoolean("is_service_start", true));
    }

    @Test
    public void taskRemovedSetsARestartAlarm() {
        AutoDataService service = start();
        // Read before onTaskRemoved; the clock does not move unless idled, so the alarm is
        // expected exactly 1000 ms after this value.
        long now = SystemClock.elapsedRealtime();

        service.onTaskRemoved(new Intent());

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.type);
        assertEquals(now + 1000, alarm.triggerAtTime);
        // The alarm's PendingIntent carries an intent that starts AutoDataService again.
        Intent restart = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AutoDataService.class.getName(), restart.getComponent().getClassName());
    }
}
