/*
 * Wraps the default SharedPreferences of one Context. The string constants are the stored keys,
 * getters read them with fixed fallback values, and setters go through putValue, which hands off
 * to putPreference. putPreference picks the typed editor call from the runtime class of the boxed
 * value and commits at once, so a value is persisted before the setter returns. Flags and counters
 * are kept as booleans, ints and longs. The delay, synchronization and phone-call settings are
 * kept as strings and parsed to int on every read. getLocale turns the custom_lang entry into a
 * Locale.
 */
package com.meldatra.autodata;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.util.Locale;

public final class AppPreferences {

    /**
     * Each constant is the literal key written to the preferences file; changing a literal leaves
     * any value saved under the old key unread.
     */
    public static final String IS_SERVICE_START = "is_service_start";

    public static final String DISABLE_NOTIFICATION = "disable_notification";

    /**
     * Delay settings come in pairs: a boolean enable flag, and a time kept as a string that
     * Integer.parseInt reads back.
     */
    public static final String SWITCH_ON_DELAY_ENABLE = "switch_on_delay_enable";
    public static final String SWITCH_ON_DELAY_TIME = "switch_on_delay_time";
    public static final String SWITCH_OFF_DELAY_ENABLE = "switch_off_delay_enable";
    public static final String SWITCH_OFF_DELAY_TIME = "switch_off_delay_time";

    public static final String SYNCHRONIZATION_ENABLE = "synchronization_enable";
    public static final String SYNCHRONIZATION_INTERVAL = "synchronization_interval";
    public static final String SYNCHRONIZATION_TIME = "synchronization_time";

    public static final String DISABLE_BY_USER_ENABLE = "disable_by_user_enable";
    public static final String TURN_OFF_BY_APP = "turnoff_byapp";

    public static final String RUN_REBOOT_ENABLE = "run_reboot_enable";
    public static final String DISABLE_WITH_WIFI_ENABLE = "disable_with_wifi_enable";
    public static final String PHONE_CALL_ACTION = "phone_call_action";

    public static final String TURN_ON_3G_WHEN_START_ENABLE = "turnon3g_when_start_enable";
    public static final String TURN_OFF_3G_WHEN_STOP_ENABLE = "turnoff3g_when_stop_enable";

    public static final String LAST_UPDATE_DATA = "last_update_data";
    public static final String IS_RATING = "is_rating";
    public static final String RATING_NO_SHOW_AGAIN = "rating_noshowagain";
    public static final String RATING_LAST_SHOW = "rating_lastshow";

    public static final String RATING_LAUNCH_COUNT = "rating_lanch_count";

    public static final String ACTION_COUNT = "action_count";

    /**
     * The one preferences object every getter and setter of this instance reads and writes.
     */
    private SharedPreferences prefs;
    private Context context;

    /**
     * getDefaultSharedPreferences returns the same cached object for the same file within a
     * process, so separate instances of this class see each other's committed writes.
     */
    public AppPreferences(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
    }

    private String getCustomLang() {
        return this.prefs.getString("custom_lang", "default");
    }

    private String getLastUpdateDate() {
        return this.prefs.getString(LAST_UPDATE_DATA, "2013-11-28 10:40:30");
    }
    
    private static String getExternalStoragePath()
    {
    	return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
    
    private static String getAppDirectory() {
        return getExternalStoragePath() + "/Viet Reader";
    }

    private static String getDownloadsDirectory() {
        return getAppDirectory() + "/Downloads";
    }   

    private static String getBooksDirectory() {
        return getAppDirectory() + "/Books";
    }
    
    private static String getTtsDirectory()
    {
    	return getAppDirectory() + "/tts"; 
    }
    
    /**
     * Maps an untyped value to the matching typed editor call. A null value removes the key, so
     * the next getter falls back to its default. Primitive arguments arrive autoboxed:
     * setActionCount(5) reaches here as Integer 5 and takes putInt. Any other type, for example a
     * Float, throws IllegalArgumentException before commit, so nothing stored changes.
     */
    private static void putPreference(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            throw new IllegalArgumentException("Unsupported type: " + value.getClass().getSimpleName());
        }
        // commit writes synchronously on the calling thread, so the change is on disk before this
        // method returns.
        editor.commit();
    }

    private void setLastUpdateDate(String value) {
        putValue(LAST_UPDATE_DATA, value);
    }    

    /**
     * The single route every public setter takes, binding putPreference to this instance's
     * preferences.
     */
    private void putValue(String key, Object value) {
        putPreference(prefs, key, value);
    }

    private void setNotificationDisabled(boolean value) {
        putValue(DISABLE_NOTIFICATION, value);
    }

    private void setSwitchOnDelayEnabled(boolean value) {
        putValue(SWITCH_ON_DELAY_ENABLE, value);
    }

    private void setSwitchOffDelayEnabled(boolean value) {
        putValue(SWITCH_OFF_DELAY_ENABLE, value);
    }

    private void setSynchronizationEnabled(boolean value) {
        putValue(SYNCHRONIZATION_ENABLE, value);
    }

    private String getVersionName() {
        String versionName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    private String getUserAgent() {

        String name = context.getString(R.string.app_name) + "-" + getVersionName()
                + "/" + Build.MODEL + ";" + "Android-" + Build.VERSION.RELEASE;
        return name;
    }

    /**
     * An absent custom_lang, or default in any letter case, gives Locale.getDefault(). Any other
     * string is used as the language code, so vi gives new Locale("vi").
     */
    public final Locale getLocale() {
        String lang = this.prefs.getString("custom_lang", "default");
        Locale loc;
        if ("default".equalsIgnoreCase(lang)) {
            loc = Locale.getDefault();
        } else {
            loc = new Locale(lang);
        }
        return loc;
    }

  
    public final void setActionCount(int count) {
        putValue(ACTION_COUNT, count);
    }

    /**
     * Written with putLong and read back with getLong. Storing this key as any other type would
     * make the getter throw ClassCastException.
     */
    public final void setRatingLastShow(long lastShow) {
        putValue(RATING_LAST_SHOW, lastShow);
    }

    public final void setServiceStarted(boolean value) {
        putValue(IS_SERVICE_START, value);
    }

    public final void setRatingLaunchCount(int count) {
        putValue(RATING_LAUNCH_COUNT, count);
    }

    public final void setTurnOffByApp(boolean value) {
        putValue(TURN_OFF_BY_APP, value);
    }

    public final boolean isRating() {
        return prefs.getBoolean(IS_RATING, false);
    }

    /**
     * Only ever writes true; no public method here sets the flag back to false.
     */
    public final void setRated() {
        putValue(IS_RATING, true);
    }

    public final int getActionCount() {
        return prefs.getInt(ACTION_COUNT, 0);
    }

    public final boolean isRatingNoShowAgain() {
        return prefs.getBoolean(RATING_NO_SHOW_AGAIN, false);
    }

    /**
     * Like setRated, a one-way switch that only writes true.
     */
    public final void disableRatingPrompt() {
        putValue(RATING_NO_SHOW_AGAIN, true);
    }

    public final long getRatingLastShow() {
        return prefs.getLong(RATING_LAST_SHOW, 0);
    }

    public final int getRatingLaunchCount() {
        return prefs.getInt(RATING_LAUNCH_COUNT, 0);
    }

    public final boolean isServiceStarted() {
        return prefs.getBoolean(IS_SERVICE_START, false);
    }

    public final boolean isNotificationDisabled() {
        return prefs.getBoolean(DISABLE_NOTIFICATION, false);
    }

    public final boolean isSwitchOnDelayEnabled() {
        return prefs.getBoolean(SWITCH_ON_DELAY_ENABLE, false);
    }

    /**
     * The value is stored as text. An absent key yields 0 through the default "0", and "15" yields
     * 15. An empty or non-numeric string makes Integer.parseInt throw NumberFormatException.
     */
    public final int getSwitchOnDelayTime() {
        return Integer.parseInt(prefs.getString(SWITCH_ON_DELAY_TIME, "0"));
    }

    public final boolean isSwitchOffDelayEnabled() {
        return prefs.getBoolean(SWITCH_OFF_DELAY_ENABLE, false);
    }

    public final int getSwitchOffDelayTime() {
        return Integer.parseInt(prefs.getString(SWITCH_OFF_DELAY_TIME, "0"));
    }

    public final boolean isSynchronizationEnabled() {
        return prefs.getBoolean(SYNCHRONIZATION_ENABLE, false);
    }

    /**
     * Defaults differ by key. This one reads true when nothing is stored, as do the reboot, Wi-Fi
     * and both 3G flags below.
     */
    public final boolean isDisableByUserEnabled() {
        return prefs.getBoolean(DISABLE_BY_USER_ENABLE, true);
    }

    public final boolean isTurnOffByApp() {
        return prefs.getBoolean(TURN_OFF_BY_APP, false);
    }

    /**
     * Same string-to-int parsing and failure cases as getSwitchOnDelayTime.
     */
    public final int getSynchronizationInterval() {
        return Integer.parseInt(prefs.getString(SYNCHRONIZATION_INTERVAL, "0"));
    }

    public final int getSynchronizationTime() {
        return Integer.parseInt(prefs.getString(SYNCHRONIZATION_TIME, "0"));
    }

    public final boolean isRunOnRebootEnabled() {
        return prefs.getBoolean(RUN_REBOOT_ENABLE, true);
    }

    public final boolean isDisableWithWifiEnabled() {
        return prefs.getBoolean(DISABLE_WITH_WIFI_ENABLE, true);
    }

    /**
     * Parsed like the delay settings, but the default is "2", so an unset key yields 2.
     */
    public final int getPhoneCallAction() {
        return Integer.parseInt(prefs.getString(PHONE_CALL_ACTION, "2"));
    }

    public final boolean isTurnOn3gWhenStartEnabled() {
        return prefs.getBoolean(TURN_ON_3G_WHEN_START_ENABLE, true);
    }

    public final boolean isTurnOff3gWhenStopEnabled() {
        return prefs.getBoolean(TURN_OFF_3G_WHEN_STOP_ENABLE, true);
    }

}
