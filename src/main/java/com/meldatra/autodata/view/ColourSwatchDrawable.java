/*
 * Drawable that paints a small filled rounded rectangle in the colour a ColourChooserPref
 * currently stores, falling back to that preference's defaultColour. The colour is read again on
 * every draw, so a newly saved colour appears on the next redraw.
 */
package com.meldatra.autodata.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ColourSwatchDrawable extends Drawable
{
    final ColourChooserPref pref;

    private final Paint p = new Paint();
    private final RectF r = new RectF();

    private ColourSwatchDrawable(ColourChooserPref pref)
    {
        super();
        this.pref = pref;
    }

    public final void draw(Canvas canvas)
    {

        int colour = pref.getPersistedInt(pref.defaultColour);
        p.setColor(colour);
        p.setStrokeWidth(2.0f);
        p.setStyle(Paint.Style.FILL);

        // Fixed pixel box of 40 by 25, from (15, 50) to (55, 75), whatever the drawable's bounds
        // are.
        r.left = 15;
        r.top = 50;
        r.right = 55;
        r.bottom = 75;

        canvas.drawRoundRect(r, 0.5f, 0.5f, p);
    }

    public final int getOpacity()
    {
        return PixelFormat.OPAQUE;
    }

    public final void setAlpha(int alpha)
    {
    }

    public final void setColorFilter(ColorFilter cf)
    {
    }

}
