/*
 * Click handler held by AboutActivity that starts an ACTION_VIEW intent with a store search URI
 * listing one publisher's apps.
 */
package com.meldatra.autodata.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store's list of the publisher's apps.
 */
final class MoreAppListener implements View.OnClickListener {
    final AboutActivity aboutActivity;

    MoreAppListener(AboutActivity activity) {
        aboutActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The intent names no component, so the system picks whichever installed app handles the
        // market: scheme.
        aboutActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:Meldatra")));
    }
}
