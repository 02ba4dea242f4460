/*
 * On each broadcast it receives, restarts AutoDataService only when both the run-on-reboot option
 * and the stored started flag are set. Otherwise it clears the flag so it matches a service that
 * is not running.
 */
package com.meldatra.autodata.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meldatra.autodata.AppPreferences;

public class RebootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    	AppPreferences prefs = new AppPreferences(context);
        if (prefs.isRunOnRebootEnabled() && prefs.isServiceStarted()) {
        	context.startService(new Intent(context, AutoDataService.class));
        } else {
        	prefs.setServiceStarted(false);
        }
    }
}
