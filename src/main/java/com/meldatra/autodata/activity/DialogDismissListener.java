/*
 * Closes whichever dialog it is attached to when clicked, regardless of which button or index
 * triggered it.
 */
package com.meldatra.autodata.activity;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    final AboutDialogListener aboutDialogListener;

    DialogDismissListener(AboutDialogListener listener) {
        aboutDialogListener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
