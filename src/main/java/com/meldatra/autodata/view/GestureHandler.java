package com.meldatra.autodata.view;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the detector's delayed steps.
 */
final class GestureHandler extends Handler
{
    final TouchGestureDetector gestureDetector;

    GestureHandler(TouchGestureDetector gestureDetector)
    {
        super();
        this.gestureDetector = gestureDetector;
    }

    GestureHandler(TouchGestureDetector gestureDetector, Handler handler)
    {
        super(handler.getLooper());
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        // Codes 1, 2 and 3 must match MSG_SHOW_PRESS, MSG_LONG_PRESS and MSG_TAP in
        // TouchGestureDetector.
        switch (msg.what)
        {
            case 1:
                // show press: nothing to do
                return;
            case 2:
                // A long press rules out the pending single tap.
                gestureDetector.handler.removeMessages(3);
                gestureDetector.inLongPress = true;
                return;
            case 3:
                // Reached only when no second down arrived in time, since a down removes MSG_TAP.
                // A finger still held does not count.
                if (gestureDetector.doubleTapListener != null && !gestureDetector.stillDown)
                {
                    // single tap confirmed
                }
                return;
        }
        // Any other code throws.
        throw new RuntimeException("Unknown message " + msg);
    }
}
