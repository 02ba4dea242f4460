/*
 * Handler that receives the delayed show-press, long-press and tap messages a TouchGestureDetector
 * posts, and updates that detector's shared fields when they arrive.
 */
package com.meldatra.autodata.view;

import android.os.Handler;
import android.os.Message;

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
        // Runs messages on the given handler's looper; the other constructor uses the calling
        // thread's looper.
        super(handler.getLooper());
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case TouchGestureDetector.MSG_SHOW_PRESS:
                // show press: nothing to do
                return;
            case TouchGestureDetector.MSG_LONG_PRESS:
                // A long press drops the pending tap timeout and sets inLongPress, which makes the
                // detector ignore later moves and treat the next up as the end of a long press.
                gestureDetector.handler.removeMessages(TouchGestureDetector.MSG_TAP);
                gestureDetector.inLongPress = true;
                return;
            case TouchGestureDetector.MSG_TAP:
                if (gestureDetector.doubleTapListener != null && !gestureDetector.stillDown)
                {
                    // single tap confirmed
                }
                return;
        }
        throw new RuntimeException("Unknown message " + msg);
    }
}
