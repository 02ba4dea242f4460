/*
 * Click handler held by AboutActivity that opens this app's own store page with an ACTION_VIEW
 * intent.
 */
package com.meldatra.autodata.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's store page.
 */
final class RateAppListener implements View.OnClickListener {
    final AboutActivity aboutActivity;

    RateAppListener(AboutActivity activity) {
        aboutActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The id comes from getPackageName at click time, so the link follows the installed
        // package rather than a fixed string.
        aboutActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + aboutActivity.getPackageName())));
    }
}
