package com.meldatra.autodata.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;

/**
 * Persists the colour handed to a(int) as this preference's int value. The no-argument a() does
 * nothing.
 */
public class ColourChooserPref extends DialogPreference implements yuku.ambilwarna.h
{
    private static final String androidNamespaceUri = "http://schemas.android.com/apk/res/android";

    int defaultColour;

    public ColourChooserPref(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Reads android:defaultValue as an int, falling back to black when the attribute is
        // absent.
        defaultColour = attrs.getAttributeIntValue(androidNamespaceUri, "defaultValue", Color.BLACK);
    }

    @Override
    public final void a()
    {
    }

    @Override
    public final void a(int colour)
    {
        persistInt(colour);
    }

    /**
     * Builds a new dialog on every call, seeded with the currently persisted colour or the
     * default.
     */
    public Dialog getDialog()
    {
        int colour = getPersistedInt(defaultColour);
        yuku.ambilwarna.a accolour = new yuku.ambilwarna.a(getContext(), colour, this);
        return accolour.c();
    }

    /** Widened from Preference so that ColourSwatchDrawable can read the stored colour. */
    @Override
    public int getPersistedInt(int defaultReturnValue)
    {
        return super.getPersistedInt(defaultReturnValue);
    }

    protected void onClick()
    {
        // Shows the dialog from getDialog() in place of the one DialogPreference would build.
        getDialog().show();
    }

    public void setDefaultValue(Object default_)
    {
        super.setDefaultValue(default_);
        // The default must be an Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        defaultColour = (Integer) default_;
    }
}
