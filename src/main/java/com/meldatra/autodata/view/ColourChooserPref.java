/*
 * Preference that stores a colour as an int and edits it in an AmbilWarna colour-picker dialog.
 * Each click builds a fresh picker seeded with the stored colour, or with defaultColour when
 * nothing is stored, and registers this object as the picker's listener. defaultColour is also
 * read by ColourSwatchDrawable to paint its swatch.
 */
package com.meldatra.autodata.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Persists the colour handed to onOk as this preference's int value. onCancel does nothing.
 */
public class ColourChooserPref extends DialogPreference implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    private static final String androidNamespaceUri = "http://schemas.android.com/apk/res/android";

    int defaultColour;

    public ColourChooserPref(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The XML android:defaultValue attribute is read as an int, and black is used when it is
        // absent.
        defaultColour = attrs.getAttributeIntValue(androidNamespaceUri, "defaultValue", Color.BLACK);
    }

    @Override
    public final void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public final void onOk(AmbilWarnaDialog dialog, int colour)
    {
        persistInt(colour);
    }

    public Dialog getDialog()
    {
        int colour = getPersistedInt(defaultColour);
        AmbilWarnaDialog picker = new AmbilWarnaDialog(getContext(), colour, this);
        return picker.getDialog();
    }

    /** Widened from Preference so that ColourSwatchDrawable can read the stored colour. */
    @Override
    public int getPersistedInt(int defaultReturnValue)
    {
        return super.getPersistedInt(defaultReturnValue);
    }

    protected void onClick()
    {
        getDialog().show();
    }

    public void setDefaultValue(Object default_)
    {
        super.setDefaultValue(default_);
        // default_ must be a non-null Integer, since it is cast and unboxed here.
        defaultColour = (Integer) default_;
    }
}
