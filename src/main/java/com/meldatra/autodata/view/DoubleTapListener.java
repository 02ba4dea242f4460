/*
 * Callbacks for double-tap gestures and for a confirmed single tap.
 */
package com.meldatra.autodata.view;

public interface DoubleTapListener
{
    boolean handleDoubleTap();

    boolean handleDoubleTapEvent();

    boolean confirmSingleTap();
}
