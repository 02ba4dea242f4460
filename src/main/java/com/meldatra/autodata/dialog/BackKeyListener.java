/*
 * Dialog key listener that consumes the back key's press, so the dialog's own back handling never
 * receives it.
 */
package com.meldatra.autodata.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {

    final DialogController controller;

    BackKeyListener(DialogController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only the down event is consumed; returning false for the up event and for every other
        // key leaves them to the dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return false;
    }
}
