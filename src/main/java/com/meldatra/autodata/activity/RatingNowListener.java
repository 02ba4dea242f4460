package com.meldatra.autodata.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Rate now button of the rating prompt: stores that the app was rated and opens its store page.
 */
final class RatingNowListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    RatingNowListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // The flag is stored before the store opens, so later starts never prompt again, whether
        // or not the user rates.
        mainActivity.prefs.setRated();
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + mainActivity.getPackageName())));
    }
}
