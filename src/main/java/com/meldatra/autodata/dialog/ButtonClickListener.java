/*
 * Routes dialog button clicks to static handlers on DialogController, passing the controller and,
 * for the positive and neutral buttons, a value read from it at click time.
 */
package com.meldatra.autodata.dialog;

import android.content.DialogInterface;

final class ButtonClickListener implements DialogInterface.OnClickListener {

    final DialogController controller;

    ButtonClickListener(DialogController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        // Button codes other than the three standard ones match no case and do nothing.
        switch (button) {
            case DialogInterface.BUTTON_POSITIVE:
                DialogController.onPositive(controller, controller.getPositiveValue());
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                DialogController.onNegative(controller);
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                DialogController.onNeutral(controller, controller.getNeutralValue());
                break;
        }
    }
}
