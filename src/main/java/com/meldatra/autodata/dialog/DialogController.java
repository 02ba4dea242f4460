package com.meldatra.autodata.dialog;

/**
 * Hands a dialog's buttons on to its DialogCallback: the positive and neutral buttons confirm with
 * their values, the negative button cancels.
 */
public final class DialogController {

    /**
     * May be null: every handler below checks it and then does nothing.
     */
    final DialogCallback callback;

    private final String positiveValue;
    private final String neutralValue;

    DialogController(DialogCallback callback, String positiveValue, String neutralValue) {
        this.callback = callback;
        this.positiveValue = positiveValue;
        this.neutralValue = neutralValue;
    }

    String getPositiveValue() {
        return positiveValue;
    }

    String getNeutralValue() {
        return neutralValue;
    }

    /** Neutral button, with its value: confirms as the positive button does. */
    static void onNeutral(DialogController controller, String value) {
        // Both buttons end in callback.onConfirm, so the callback cannot tell positive from
        // neutral.
        onPositive(controller, value);
    }

    /** Positive button, with its value. */
    static void onPositive(DialogController controller, String value) {
        if (controller.callback != null) {
            controller.callback.onConfirm();
        }
    }

    /** Negative button. */
    static void onNegative(DialogController controller) {
        // Cancel is reported only for the negative button.
        if (controller.callback != null) {
            controller.callback.onCancel();
        }
    }
}
