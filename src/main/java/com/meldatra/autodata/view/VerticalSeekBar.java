/*
 * SeekBar laid out, drawn and touched along its height instead of its width. Measurement and size
 * changes swap width and height before reaching SeekBar, drawing rotates the canvas to match, and
 * touch handling computes progress from the vertical position itself and reports to
 * trackingListener rather than to SeekBar's own listener.
 */
package com.meldatra.autodata.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar
{
    /**
     * Receives start, progress and stop callbacks from onTouchEvent; progress reports always pass
     * fromUser as true.
     */
    public OnSeekBarChangeListener trackingListener;

    private VerticalSeekBar(Context context)
    {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    public VerticalSeekBar(Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
    }

    private void resizeToView()
    {
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    protected void onDraw(Canvas canvas)
    {
        // Rotating by -90 degrees puts the bar's start at the bottom, and translating by -height
        // moves the rotated drawing back inside the view.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);

        super.onDraw(canvas);
    }

    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Specs go in swapped and the result is swapped back, so SeekBar measures as if horizontal
        // and the view ends up tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // SeekBar sees the height as its width, so its track spans the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        if ( !isEnabled() )
        {
            return false;
        }

        switch ( event.getAction() )
        {
            // A down only signals the start of tracking; progress changes on moves alone.
            case MotionEvent.ACTION_DOWN:
                if (trackingListener != null)
                    trackingListener.onStartTrackingTouch(this);
                break;

            case MotionEvent.ACTION_MOVE:
            {
                // map the touch height onto the progress range, the top being the maximum
                int curProgr = this.getMax() - (int) (this.getMax() * event.getY() / this.getHeight());
                // Example: max 100, height 400 and a touch at y 100 give 100 - 25 = 75; touches
                // above or below the view give values outside 0 to max, which setProgress clamps.
                this.setProgress(curProgr);

                Log.i("Progress",getProgress() + "");
                onSizeChanged(getWidth(), getHeight(), 0, 0);

                if(trackingListener != null)
                {
                    trackingListener.onProgressChanged(this, getProgress(), true);
                }

                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            {
                if (trackingListener != null)
                    trackingListener.onStopTrackingTouch(this);
                break;
            }
        }

        // Returning true while enabled keeps the rest of the gesture coming to this view.
        return true;
    }
}
