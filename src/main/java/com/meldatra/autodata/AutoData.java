/*
 * Application subclass whose onCreate only defers to the superclass. Its static setLocale copies
 * the context's current resource Configuration, sets the copy's locale from
 * AppPreferences.getLocale, and applies it with updateConfiguration.
 */
package com.meldatra.autodata;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Android Application class.
 */
public class AutoData extends Application {

    public AutoData() {
    }

	public static void setLocale(Context context, AppPreferences prefs) {
		Configuration config = new Configuration(context.getResources().getConfiguration());
		config.locale = prefs.getLocale();
		context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
	}
	

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
