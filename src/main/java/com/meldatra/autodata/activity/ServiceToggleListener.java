/*
 * Starts or stops AutoDataService when the main power button is clicked, updating the button
 * image, status text and stored started flag to match. It asks ActivityManager through
 * MainActivity.isServiceRunning rather than reading the stored flag, so the toggle follows the
 * real service state. Starting may also show a rating dialog, gated by a launch counter and a
 * last-shown time kept in AppPreferences.
 */
package com.meldatra.autodata.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.meldatra.autodata.R;

final class ServiceToggleListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ServiceToggleListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent service = new Intent(mainActivity, AutoDataService.class);
        // Stopping only changes the UI and the flag here; whatever AutoDataService does on
        // destroy, such as turning data off, happens in the service.
        if (mainActivity.isServiceRunning(AutoDataService.class)) {
            mainActivity.startServiceButton.setImageResource(R.drawable.off);
            mainActivity.statusText.setText("Service disable");
            mainActivity.stopService(service);
            // RebootReceiver and AutoDataPrefsActivity read this flag to decide whether to restart
            // the service.
            mainActivity.prefs.setServiceStarted(false);
        } else {
            mainActivity.startServiceButton.setImageResource(R.drawable.on);
            mainActivity.statusText.setText("Service enable");
            mainActivity.startService(service);
            mainActivity.prefs.setServiceStarted(true);
            // Only starts count, and only while the user has neither rated nor opted out.
            if(!mainActivity.prefs.isRating() && !mainActivity.prefs.isRatingNoShowAgain()) {
            	mainActivity.prefs.setRatingLaunchCount(mainActivity.prefs.getRatingLaunchCount() + 1);
            	
            	// Example: starts one to four only raise the counter. The fifth shows the dialog
            	// and stores its time T. A start at T plus one day shows nothing; one at T plus
            	// two days shows the dialog again and stores the new time.
            	if(mainActivity.prefs.getRatingLaunchCount() >= MainActivity.RATING_LAUNCH_COUNT) {
            		long rateLastTime = mainActivity.prefs.getRatingLastShow();
            		// A stored time of 0 means the dialog has never been shown, so it appears at
            		// once.
            		if (rateLastTime ==0) {
            			// The time is stored before showing, so dismissing the dialog by any
            			// button still starts the two-day wait.
            			mainActivity.prefs.setRatingLastShow(System.currentTimeMillis());
            			LayoutInflater inflater;
            			// Pre-Honeycomb releases inflate through the application context; above
            			// Honeycomb the dialog uses the light style.
            			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            				inflater = (LayoutInflater) mainActivity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            			} else {
            				inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            			}
            			View _layout = inflater.inflate(R.layout.rating_dialog, null);
            			
            			AlertDialog.Builder builder;
            			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            				builder = new AlertDialog.Builder(mainActivity, R.style.dialog_light);
            			} else {
            				builder = new AlertDialog.Builder(mainActivity);
            			}
            			builder.setView(_layout);
            			builder.setTitle(mainActivity.getString(R.string.rating_title));

            			builder.setPositiveButton(R.string.rating_now, new RatingNowListener(mainActivity));
            			builder.setNeutralButton(R.string.rating_later, new RatingLaterListener(mainActivity));
            			builder.setNegativeButton(R.string.rating_nothank, new RatingNoThanksListener(mainActivity));
            			
            			final AlertDialog alertDialog = builder.create();
            			alertDialog.show();
            		} else {
            			// 172800000 ms = 2 days
            			if (System.currentTimeMillis()  >= (rateLastTime + 172800000L)) {
            				// Builds the same dialog as the first-time branch, again with the same
            				// three buttons and listeners.
            				mainActivity.prefs.setRatingLastShow(System.currentTimeMillis());
            				LayoutInflater inflater;
                			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                				inflater = (LayoutInflater) mainActivity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                			} else {
                				inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                			}
                			View _layout = inflater.inflate(R.layout.rating_dialog, null);
                			
                			AlertDialog.Builder builder;
                			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                				builder = new AlertDialog.Builder(mainActivity, R.style.dialog_light);
                			} else {
                				builder = new AlertDialog.Builder(mainActivity);
                			}
                			builder.setView(_layout);
                			builder.setTitle(mainActivity.getString(R.string.rating_title));
   
                			builder.setPositiveButton(R.string.rating_now, new RatingNowListener(mainActivity));
                			builder.setNeutralButton(R.string.rating_later, new RatingLaterListener(mainActivity));
                			builder.setNegativeButton(R.string.rating_nothank, new RatingNoThanksListener(mainActivity));
                			
                			final AlertDialog alertDialog = builder.create();
                			alertDialog.show();
            			}
            		}
            	}
            }
        }
    }
}
