/*
 * Tests MainActivity on Robolectric, launching the activity fresh in each test and idling the main
 * looper so posted work, such as the interstitial shown at launch, has run. assertShowsService
 * checks the start button image, the status text and is_service_start together, and running state
 * comes from the shadow ActivityManager's service list that serviceRunning sets. The rating prompt
 * is driven by clicking start repeatedly and by writing its stored count, last-shown time and
 * flags directly. Store links are checked through the data URI of the next started activity.
 */
package com.meldatra.autodata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.meldatra.autodata.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

/** The main screen: launch, start/stop, the rating prompt, the menu, keys and title buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * setup runs create through resume; idling then runs posted tasks such as ad callbacks before
     * the assertions.
     */
    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Tells the phone that AutoDataService runs, or that nothing does. */
    private static void serviceRunning(boolean running) {
        // Robolectric's ActivityManager reports no running services by default, so this list
        // decides what the screen shows as running.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), AutoDataService.class);
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(running ? Collections.singletonList(info)
                : Collections.<ActivityManager.RunningServiceInfo>emptyList());
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The button's image, the status text and the stored is_service_start all tell one state. */
    private void assertShowsService(MainActivity activity, boolean running) {
        ImageButton button = activity.findViewById(R.id.btn_StartService);
        // getCreatedFromResId tells which drawable resource the button shows: on for running, off
        // for stopped.
        assertEquals(running ? R.drawable.on : R.drawable.off, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals(running ? "Service enable" : "Service disable",
                ((TextView) activity.findViewById(R.id.txt_Status)).getText().toString());
        // The default is the opposite of the expected value, so a missing key fails the check
        // instead of passing by default.
        assertEquals(running, prefs.getBoolean("is_service_start", !running));
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextStartedUri(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getData().toString();
    }

    @Test
    public void launchShowsTitleStateBannerAndInterstitial() {
        // is_service_start true with no running service still shows stopped and the launch stores
        // false, so the screen follows the running service list over the preference.
        prefs.edit().putBoolean("is_service_start", true).commit();
        MainActivity activity = launch();

        assertNotNull(activity.findViewById(R.id.header_left_btn));
        assertNotNull(activity.findViewById(R.id.header_right_btn));
        assertNotNull(activity.findViewById(R.id.adView));
        assertShowsService(activity, false);
        // pendingInterstitial false and a loaded ad show that the launch interstitial was
        // displayed and a new one loaded after it closed.
        assertFalse("the interstitial was shown at launch", activity.pendingInterstitial);
        assertTrue("and loaded again after it closed", activity.interstitialAd.isLoaded());

        serviceRunning(true);
        activity = launch();
        assertShowsService(activity, true);
    }

    @Test
    public void startButtonStartsAndStopsTheService() {
        MainActivity activity = launch();

        click(activity, R.id.btn_StartService);
        // getNextStartedService takes the entry off the shadow's queue, so each later check sees a
        // new one.
        assertEquals(AutoDataService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertShowsService(activity, true);

        // Marked running before the second click so the button takes the stop path.
        serviceRunning(true);
        click(activity, R.id.btn_StartService);
        assertEquals(AutoDataService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertShowsService(activity, false);
    }

    @Test
    public void ratingPromptRules() {
        MainActivity activity = launch();
        // Starts are counted from a fresh preference store: the first four show no prompt and the
        // fifth shows it.
        for (int start = 1; start <= 4; start++) {
            click(activity, R.id.btn_StartService);
            assertNull("no prompt at start " + start, ShadowAlertDialog.getLatestAlertDialog());
        }
        click(activity, R.id.btn_StartService);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("prompt at the fifth start", dialog.isShowing());
        dialog.dismiss();

        click(activity, R.id.btn_StartService);
        // getLatestAlertDialog still returns the dismissed dialog, so isShowing false means no new
        // prompt appeared.
        assertFalse("not again within two days", ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // 172800000 ms is 48 hours; one more second in the past makes the next start eligible
        // again.
        long twoDaysAgo = System.currentTimeMillis() - 172800000L - 1000;
        prefs.edit().putLong("rating_lastshow", twoDaysAgo).commit();
        click(activity, R.id.btn_StartService);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("again after two days", dialog.isShowing());
        dialog.dismiss();

        // Each flag alone blocks the prompt even with the count past five and the last show over
        // two days old.
        for (String key : new String[] {"is_rating", "rating_noshowagain"}) {
            prefs.edit().putBoolean("is_rating", false).putBoolean("rating_noshowagain", false)
                    .putBoolean(key, true).putLong("rating_lastshow", twoDaysAgo).commit();
            click(activity, R.id.btn_StartService);
            assertFalse("never once " + key, ShadowAlertDialog.getLatestAlertDialog().isShowing());
        }
    }

    @Test
    public void ratingButtons() {
        // A stored count of 4 makes the next start the fifth, so the first click shows the prompt.
        prefs.edit().putInt("rating_lanch_count", 4).commit();
        MainActivity activity = launch();

        click(activity, R.id.btn_StartService);
        // Neutral closes the prompt without setting either flag, so it can return later.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(prefs.getBoolean("is_rating", false));
        assertFalse(prefs.getBoolean("rating_noshowagain", false));

        // A last-shown time of 0 lies far in the past, so the two-day wait is already over.
        prefs.edit().putLong("rating_lastshow", 0).commit();
        click(activity, R.id.btn_StartService);
        // Negative stores rating_noshowagain; positive stores is_rating and opens the app's store
        // page.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(prefs.getBoolean("rating_noshowagain", false));

        prefs.edit().putLong("rating_lastshow", 0).putBoolean("rating_noshowagain", false).commit();
        click(activity, R.id.btn_StartService);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("is_rating", false));
        assertEquals("market://details?id=com.meldatra.autodata", nextStartedUri(activity));
    }

    @Test
    public void menuButtonAndKeys() {
        MainActivity activity = launch();
        View menu = activity.findViewById(R.id.myMenu);
        assertEquals(View.GONE, menu.getVisibility());

        click(activity, R.id.header_left_btn);
        assertEquals(View.VISIBLE, menu.getVisibility());
        click(activity, R.id.header_left_btn);
        assertEquals(View.GONE, menu.getVisibility());

        // The menu key toggles the same menu view as the title's left button.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(View.VISIBLE, menu.getVisibility());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(View.GONE, menu.getVisibility());

        assertFalse(activity.isFinishing());
        // With the menu hidden, back finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryButtonOpensPowerUsage() {
        MainActivity activity = launch();
        click(activity, R.id.header_right_btn);
        // The title's right button opens the system battery usage summary.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, intent.getAction());
    }

    @Test
    public void proButtonOpensTheProStorePage() {
        MainActivity activity = launch();
        click(activity, R.id.btn_upgradePro);
        assertEquals("market://details?id=com.meldatra.autodata.pro", nextStartedUri(activity));
    }
}
