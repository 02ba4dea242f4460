/*
 * Callbacks for basic touch gestures: down, show-press, tap-up, scroll, long-press and fling.
 */
package com.meldatra.autodata.view;

public interface GestureListener
{
    boolean handleDown();

    void handleShowPress();

    boolean handleSingleTapUp();

    boolean handleScroll();

    void handleLongPress();

    boolean handleFling();
}
