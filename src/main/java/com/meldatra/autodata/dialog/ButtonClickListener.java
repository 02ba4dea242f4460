package com.meldatra.autodata.dialog;

import android.content.DialogInterface;

final class ButtonClickListener implements DialogInterface.OnClickListener {

    final DialogController controller;

    private ButtonClickListener(DialogController controller) {
        this.controller = controller;
    }

    ButtonClickListener(DialogController controller, byte ignored) {
        this(controller);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        // Positive passes getPositiveValue and neutral passes getNeutralValue to its handler,
        // while negative passes no value. Any other button code matches no case and does nothing.
        switch (button) {
            case DialogInterface.BUTTON_POSITIVE:
                DialogController.access$200(controller, controller.getPositiveValue());
                DialogCallback callbacks = controller.callback;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                DialogController.access$300(controller);
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                DialogController.access$100(controller, controller.getNeutralValue());
                break;
        }
    }
}
