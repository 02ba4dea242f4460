/*
 * Classifies a stream of MotionEvents into taps, double taps, long presses, scrolls and
 * fling-speed releases, keeping the outcome in flags rather than returning it. onTouchEvent runs a
 * state machine over down, move, up and cancel, and timeouts are delegated to a GestureHandler,
 * which receives the delayed show-press, long-press and tap messages, reads stillDown and
 * doubleTapListener, and sets inLongPress. Distances are compared as squared pixels against slop
 * values taken from ViewConfiguration at construction.
 */
package com.meldatra.autodata.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

@SuppressLint("HandlerLeak")
public final class TouchGestureDetector
{
    /**
     * Message codes posted to handler and switched on by GestureHandler.
     */
    static final int MSG_SHOW_PRESS   = 1;
    static final int MSG_LONG_PRESS   = 2;
    static final int MSG_TAP          = 3;

    /**
     * Read once when the class loads; all three are in milliseconds.
     */
    private static final int LONG_PRESS_TIMEOUT   = ViewConfiguration.getLongPressTimeout();
    private static final int TAP_TIMEOUT          = ViewConfiguration.getTapTimeout();
    private static final int DOUBLE_TAP_TIMEOUT   = ViewConfiguration.getDoubleTapTimeout();

    private int doubleTapSlopSquare;
    private int touchSlopSquare;
    /**
     * 400, the square of 20 pixels: how far the first tap may drift from its down point and still
     * count towards a double tap.
     */
    private int biggerTapSlopSquare = 20 * 20;
    private boolean ignoreMultiTouch;

    DoubleTapListener doubleTapListener;

    /**
     * Package-visible because GestureHandler reads stillDown and sets inLongPress from its
     * messages.
     */
    boolean stillDown;
    boolean inLongPress;
    private boolean inTapRegion;
    private boolean isDoubleTapping;
    /**
     * Copy of the latest down event, compared with the next down in isConsideredDoubleTap and
     * recycled when replaced.
     */
    MotionEvent currentDownEvent;
    private MotionEvent previousUpEvent;
    private boolean longpressEnabled;
    /**
     * Last recorded focus point, reset on down, on leaving the tap region and on each move of at
     * least one pixel afterwards.
     */
    private float downFocusX;
    private float downFocusY;
    private VelocityTracker velocityTracker;
    private int minimumFlingVelocity;
    private int maximumFlingVelocity;
    private boolean inBiggerTapRegion;

    final GestureListener listener;
    final Handler handler;

    private TouchGestureDetector(Context context, GestureListener listener)
    {
        this(context, listener, null);
    }

    private TouchGestureDetector(Context context, GestureListener listener, Handler handler)
    {
        // Multi-touch is ignored only when a context is given and the app targets Froyo or later;
        // without a context it is not ignored.
        this(context, listener, handler, context != null && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.FROYO);
    }

    private TouchGestureDetector(Context context, GestureListener listener, Handler handler, boolean ignoreMultiTouch)
    {
        // The handler's looper decides which thread runs the timeout messages; without one the
        // constructing thread's looper is used.
        if (handler != null)
        {
            this.handler = new GestureHandler(this, handler);
        }
        else
        {
            this.handler = new GestureHandler(this);
        }
        this.listener = listener;

        // A listener that also implements DoubleTapListener is registered for double taps
        // automatically.
        if (this.listener instanceof DoubleTapListener)
        {
            setDoubleTapListener((DoubleTapListener) this.listener);
        }
        if (this.listener == null)
        {
            throw new NullPointerException("OnGestureListener must not be null");
        }
        longpressEnabled = true;

        int touchSlop = 0, doubleTapSlop = 0;
        this.ignoreMultiTouch = ignoreMultiTouch;
        // Without a context the unscaled platform defaults are used; with one, values scaled for
        // the display density.
        if (context == null)
        {
            touchSlop = ViewConfiguration.getTouchSlop();
            doubleTapSlop = ViewConfiguration.getDoubleTapSlop();
            minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        }
        else
        {
            final ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
            doubleTapSlop = configuration.getScaledDoubleTapSlop();
            minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        }
        // Squaring lets moves be tested without a square root: with a touch slop of 8, a move of
        // (5, 6) gives 61, within 64, while (6, 6) gives 72 and leaves the tap region.
        touchSlopSquare = touchSlop * touchSlop;
        doubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
    }

    @Deprecated
    private TouchGestureDetector(GestureListener listener)
    {
        this(null, listener, null);
    }

    @Deprecated
    private TouchGestureDetector(GestureListener listener, Handler handler)
    {
        this(null, listener, handler);
    }

    /**
     * Repeats the constructor's listener check and slop setup for the given context.
     */
    private void initialize(Context context, boolean ignoreMultiTouch)
    {
        if (listener == null)
        {
            throw new NullPointerException("OnGestureListener must not be null");
        }
        longpressEnabled = true;

        int touchSlop, doubleTapSlop;
        this.ignoreMultiTouch = ignoreMultiTouch;
        if (context == null)
        {
            touchSlop = ViewConfiguration.getTouchSlop();
            doubleTapSlop = ViewConfiguration.getDoubleTapSlop();
            minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        }
        else
        {
            final ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
            doubleTapSlop = configuration.getScaledDoubleTapSlop();
            minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        }
        touchSlopSquare = touchSlop * touchSlop;
        doubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
    }

    private void setDoubleTapListener(DoubleTapListener listener)
    {
        doubleTapListener = listener;
    }

    private void setLongpressEnabled(boolean enabled)
    {
        // When false, ACTION_DOWN schedules no long-press message.
        longpressEnabled = enabled;
    }

    private boolean isLongpressEnabled()
    {
        return longpressEnabled;
    }

    private boolean onTouchEvent(MotionEvent ev)
    {
        int action = ev.getAction();
        float y = ev.getY();
        float x = ev.getX();

        if (velocityTracker == null)
        {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        // True when the action's pointer index is 0; skipIndex then picks pointer 1, otherwise
        // pointer 0, so the focus goes to a pointer other than the one named by the action.
        final boolean pointerUp =
                (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT == 0;
        final int skipIndex = pointerUp ? 1 : 0;

        switch (action & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger landing drops every pending timeout and clears the gesture
                // flags.
                if (ignoreMultiTouch)
                {
                    cancel();
                    return false;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (ignoreMultiTouch)
                {
                    // With two pointers down and one lifting, the focus jumps to the other one: if
                    // pointer 0 lifts, pointer 1's position is used.
                    if (ev.getPointerCount() == 2)
                    {
                        downFocusX = ev.getX(skipIndex);
                        downFocusY = ev.getY(skipIndex);
                    }
                    return false;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                if (velocityTracker == null)
                {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(ev);
                if (doubleTapListener != null)
                {
                    // A pending MSG_TAP means the previous down came less than DOUBLE_TAP_TIMEOUT
                    // ago and stayed a tap; it is removed either way, then posted again unless
                    // this down completes a double tap.
                    boolean hadTapMessage = handler.hasMessages(MSG_TAP);
                    if (hadTapMessage)
                        handler.removeMessages(MSG_TAP);
                    // This must run before currentDownEvent is replaced below, since it compares
                    // the previous down with the new one.
                    if ((currentDownEvent != null) && (previousUpEvent != null) && hadTapMessage)
                    {
                        if (isConsideredDoubleTap(currentDownEvent, previousUpEvent, ev))
                        {
                            isDoubleTapping = true;
                        }
                        else
                        {
                            handler.sendEmptyMessageDelayed(MSG_TAP, DOUBLE_TAP_TIMEOUT);
                        }
                    }
                    else
                    {
                        handler.sendEmptyMessageDelayed(MSG_TAP, DOUBLE_TAP_TIMEOUT);
                    }
                }
                downFocusX = x;
                downFocusY = y;
                if (currentDownEvent != null)
                {
                    // The old copy is recycled before replacement; obtain makes a copy because the
                    // framework may reuse ev after this call.
                    currentDownEvent.recycle();
                }
                currentDownEvent = MotionEvent.obtain(ev);
                inTapRegion = true;
                inBiggerTapRegion = true;
                stillDown = true;
                inLongPress = false;

                if (longpressEnabled)
                {
                    handler.removeMessages(MSG_LONG_PRESS);
                    // Due after both timeouts from the down time, e.g. a 100 ms tap timeout plus a
                    // 500 ms long-press timeout gives 600 ms; any long press still pending is
                    // dropped first. Down times use the uptime clock that sendEmptyMessageAtTime
                    // expects.
                    handler.sendEmptyMessageAtTime(MSG_LONG_PRESS, currentDownEvent.getDownTime() + TAP_TIMEOUT + LONG_PRESS_TIMEOUT);
                }
                handler.sendEmptyMessageAtTime(MSG_SHOW_PRESS, currentDownEvent.getDownTime() + TAP_TIMEOUT);
                break;

            case MotionEvent.ACTION_MOVE:
                if (velocityTracker == null)
                {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(ev);

                // During a long press, or with several fingers while multi-touch is ignored, moves
                // only feed the velocity tracker.
                if (inLongPress || (ignoreMultiTouch && ev.getPointerCount() > 1))
                {
                    break;
                }
                final float scrollX = downFocusX - x;
                final float scrollY = downFocusY - y;
                if (isDoubleTapping)
                {
                    // moves during a double-tap are not tracked
                }
                else if (inTapRegion)
                {
                    // Measured from the original down, truncated to whole pixels.
                    final int deltaX = (int) (x - currentDownEvent.getX());
                    final int deltaY = (int) (y - currentDownEvent.getY());
                    int distance = (deltaX * deltaX) + (deltaY * deltaY);
                    // Leaving the tap region moves the focus to this point and cancels the pending
                    // tap, show-press and long-press messages, so none of them fire for this
                    // gesture.
                    if (distance > touchSlopSquare)
                    {
                        downFocusX = x;
                        downFocusY = y;
                        inTapRegion = false;
                        handler.removeMessages(MSG_TAP);
                        handler.removeMessages(MSG_SHOW_PRESS);
                        handler.removeMessages(MSG_LONG_PRESS);
                    }
                    // Tested only while still in the tap region, so after leaving it
                    // inBiggerTapRegion keeps the value it had at that moment.
                    if (distance > biggerTapSlopSquare)
                    {
                        inBiggerTapRegion = false;
                    }
                }
                else if ((Math.abs(scrollX) >= 1) || (Math.abs(scrollY) >= 1))
                {
                    // Outside the tap region the focus follows the finger once it has moved at
                    // least one pixel on either axis.
                    downFocusX = x;
                    downFocusY = y;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (velocityTracker == null)
                {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(ev);

                // Cleared here, so a MSG_TAP handled after this sees the finger lifted.
                stillDown = false;
                MotionEvent currentUpEvent = MotionEvent.obtain(ev);
                if (isDoubleTapping)
                {
                    // the double-tap ends, it is reset below
                }
                else if (inLongPress)
                {
                    // A long press ends here; its pending tap timeout is dropped so no tap follows
                    // it.
                    handler.removeMessages(MSG_TAP);
                    inLongPress = false;
                }
                else if (inTapRegion)
                {
                    // a single tap up
                }
                else
                {
                    // left the tap region: measure the release velocity
                    velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                    float velocityY = velocityTracker.getYVelocity();
                    float velocityX = velocityTracker.getXVelocity();
                    // computeCurrentVelocity(1000, ...) gives pixels per second capped at
                    // maximumFlingVelocity; the release counts as a fling when either axis exceeds
                    // minimumFlingVelocity.
                    if ((Math.abs(velocityY) > minimumFlingVelocity)
                          || (Math.abs(velocityX) > minimumFlingVelocity))
                    {
                        // a fling
                    }
                }
                if (previousUpEvent != null)
                {
                    previousUpEvent.recycle();
                }
                // This up event becomes the reference for the next down's double-tap check.
                previousUpEvent = currentUpEvent;
                // The tracker lasts one gesture; the next event obtains a fresh one.
                velocityTracker.recycle();
                velocityTracker = null;
                isDoubleTapping = false;
                // MSG_TAP is left pending so the tap timeout can run out or be consumed by a
                // second down.
                handler.removeMessages(MSG_SHOW_PRESS);
                handler.removeMessages(MSG_LONG_PRESS);
                break;

            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
        }
        return false;
    }

    private boolean isConsideredDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown)
    {
        // All three tests must pass: the first tap stayed within the 20-pixel region, the second
        // down came within DOUBLE_TAP_TIMEOUT of the first up, and the two downs are closer than
        // the double-tap slop. With a slop of 100 (square 10000), downs at (100, 200) and (160,
        // 260) give 7200 and qualify.
        if (!inBiggerTapRegion)
        {
            return false;
        }
        if (secondDown.getEventTime() - firstUp.getEventTime() > DOUBLE_TAP_TIMEOUT)
        {
            return false;
        }

        int deltaX = (int) firstDown.getX() - (int) secondDown.getX();
        int deltaY = (int) firstDown.getY() - (int) secondDown.getY();
        return deltaX * deltaX + (deltaY * deltaY) < doubleTapSlopSquare;
    }

    /**
     * Drops all pending timeouts and clears the double-tap, finger-down and long-press flags;
     * inTapRegion and the stored events are left as they are.
     */
    private void cancel()
    {
        handler.removeMessages(MSG_SHOW_PRESS);
        handler.removeMessages(MSG_LONG_PRESS);
        handler.removeMessages(MSG_TAP);
        isDoubleTapping = false;
        stillDown = false;
        if (inLongPress)
        {
            inLongPress = false;
        }
    }

    /**
     * Does the same as GestureHandler on MSG_LONG_PRESS.
     */
    private void dispatchLongPress()
    {
        handler.removeMessages(MSG_TAP);
        inLongPress = true;
    }
}
