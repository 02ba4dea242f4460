/*
 * Tests the settings and about screens by reaching them as a user would: openFromMenu launches
 * MainActivity, clicks a menu entry, checks the slide-in transition and the started intent's
 * target, then builds that screen from the same intent. The settings test checks that each key is
 * listed and that turning the notification off while the service runs restarts it with a warning
 * toast. The language test checks a later screen's locale, and the about test checks its dialog,
 * store links, share message and back transition.
 */
package com.meldatra.autodata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.meldatra.autodata.R;
import com.meldatra.autodata.view.LanguageSwitchPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings and about screens, opened from the main screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndAboutTest {

    /**
     * findPreference returns null for a key the settings screen lacks, and the loop then fails
     * with that key as its message.
     */
    private static final String[] SETTINGS = {"disable_notification", "switch_on_delay_enable",
            "switch_on_delay_time", "switch_off_delay_enable", "switch_off_delay_time", "synchronization_enable",
            "synchronization_interval", "synchronization_time", "disable_by_user_enable", "run_reboot_enable",
            "disable_with_wifi_enable", "phone_call_action", "turnon3g_when_start_enable",
            "turnoff3g_when_stop_enable", "custom_lang"};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a menu entry of the main screen and opens the screen that it starts. */
    private static <T extends Activity> T openFromMenu(int entry, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        assertEquals(R.anim.slide_in_right, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the started intent so the screen receives whatever the main screen put in it.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static String nextStartedUri(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getData().toString();
    }

    @Test
    public void settingsListEveryKeyAndDisablingTheNotificationRestartsTheService() {
        AutoDataPrefsActivity settings = openFromMenu(R.id.menuSetting, AutoDataPrefsActivity.class);
        for (String key : SETTINGS) {
            assertNotNull(key, settings.findPreference(key));
        }
        // interstitialAd not loaded after setup means the ad was shown, and so used up, once it
        // loaded.
        assertFalse("the interstitial was shown once loaded", settings.interstitialAd.isLoaded());

        // Stored as running so changing disable_notification has a running service to restart.
        settings.prefs.setServiceStarted(true);
        ((CheckBoxPreference) settings.findPreference("disable_notification")).setChecked(true);

        // The restart shows as a stop then a start of AutoDataService, followed by the
        // pref_notification_disable_warning toast.
        assertEquals(AutoDataService.class.getName(),
                shadowOf(settings).getNextStoppedService().getComponent().getClassName());
        assertEquals(AutoDataService.class.getName(),
                shadowOf(settings).getNextStartedService().getComponent().getClassName());
        assertEquals(settings.getString(R.string.pref_notification_disable_warning), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageChoiceShowsTheRestartToastAndLaterScreensUseIt() {
        AutoDataPrefsActivity settings = Robolectric.buildActivity(AutoDataPrefsActivity.class).setup().get();
        LanguageSwitchPreference language = (LanguageSwitchPreference) settings.findPreference("custom_lang");

        // setValue goes through the preference's change handling, which shows the restart toast
        // and keeps "vi" for screens created later.
        language.setValue("vi");

        assertEquals(settings.getString(R.string.language_switch_message), ShadowToast.getTextOfLatestToast());
        // An AboutActivity built afterwards has "vi" as its configuration locale, so the choice is
        // applied when a screen is created.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("vi", about.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void aboutScreenButtons() {
        AboutActivity about = openFromMenu(R.id.menuAbout, AboutActivity.class);

        about.findViewById(R.id.btnAbout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The version line is read from the dialog's message view; its positive button then closes
        // the dialog.
        assertTrue(message, message.contains("Version : 1.0"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        about.findViewById(R.id.btnMoreApp).performClick();
        assertEquals("market://search?q=pub:Meldatra", nextStartedUri(about));
        about.findViewById(R.id.btnRate).performClick();
        assertEquals("market://details?id=com.meldatra.autodata", nextStartedUri(about));

        // Share opens the SMS composer through the vnd.android-dir/mms-sms type, with the store
        // link ending the sms_body text.
        about.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        assertEquals("vnd.android-dir/mms-sms", share.getType());
        assertTrue(share.getStringExtra("sms_body").endsWith("details?id=com.meldatra.autodata"));

        // Back finishes the about screen with slide-in-left, the reverse of the slide-in-right
        // used on opening.
        about.onBackPressed();
        assertTrue(about.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowOf(about).getPendingTransitionEnterAnimationResourceId());
    }
}
