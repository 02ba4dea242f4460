/*
 * Click handler held by MainActivity that opens the store page of a separate Pro package.
 */
package com.meldatra.autodata.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the Pro edition.
 */
final class UpgradeProListener implements View.OnClickListener {
    final MainActivity mainActivity;

    UpgradeProListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the rate link, this package id is fixed, so it is the same whichever edition
        // runs.
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.meldatra.autodata.pro")));
    }
}
