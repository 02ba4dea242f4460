/*
 * Callback pair for a confirmed or cancelled outcome; neither method passes data.
 */
package com.meldatra.autodata.dialog;

public interface DialogCallback {

    void onConfirm();

    void onCancel();
}
