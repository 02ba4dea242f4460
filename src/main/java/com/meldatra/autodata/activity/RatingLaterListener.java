/*
 * Does nothing on the later button. The dialog closes by itself and the stored last-shown time
 * stays, so the two-day wait applies.
 */
package com.meldatra.autodata.activity;

import android.content.DialogInterface;

final class RatingLaterListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    RatingLaterListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
    }
}
