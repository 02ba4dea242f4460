/*
 * Drawable that draws a bitmap at its top-left corner, or a grey rectangle of that bitmap's size
 * once no bitmap is held. The size is captured at construction and reported as both intrinsic and
 * minimum size, so it survives release().
 */
package com.meldatra.autodata.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class PlaceholderBitmapDrawable extends Drawable
{
    private Bitmap bitmap;

    private Paint paint = new Paint();

    private int width;
    private int height;


    private PlaceholderBitmapDrawable(Bitmap bitmap)
    {
        this.bitmap = bitmap;

        // A null bitmap leaves width and height at 0, so the grey fallback covers no area.
        if(bitmap != null)
        {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
    }

    private Bitmap getBitmap()
    {
        return bitmap;
    }

    private void release()
    {
        if (bitmap != null)
            bitmap.recycle();
        bitmap = null;
        // With the callback cleared, later invalidation requests from this drawable reach no view.
        setCallback(null);
    }

    public final void draw(Canvas canvas)
    {
        if (bitmap != null)
        {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        else
        {
            paint.setColor(Color.GRAY);
            canvas.drawRect(0, 0, width, height, paint);
        }
    }

    public final int getIntrinsicHeight()
    {
        return height;
    }

    public final int getIntrinsicWidth()
    {
        return width;
    }

    public final int getMinimumHeight()
    {
        return height;
    }

    public final int getMinimumWidth()
    {
        return width;
    }

    public final int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }

    public final void setAlpha(int alpha)
    {
    }

    public final void setColorFilter(ColorFilter cf)
    {
    }

}
