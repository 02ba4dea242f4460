/*
 * Named bundle of typefaces: a default given at construction plus regular, bold and italic
 * variants set afterwards. The variants stay null until set, which isRegularMissing and
 * isBoldMissing report, and toString returns the name, so the holder prints as its name wherever
 * it is turned into text.
 */
package com.meldatra.autodata.view;

import android.graphics.Typeface;

public final class TypefaceHolder
{
    private Typeface regularTypeface;
    private Typeface boldTypeface;
    private Typeface italicTypeface;
    private Typeface defaultTypeface;

    private String name;

    private TypefaceHolder(String name, Typeface defaultTypeface)
    {
        this.name = name;
        this.defaultTypeface = defaultTypeface;
    }

    private String getName()
    {
        return name;
    }

    private void setItalicTypeface(Typeface italicTypeface)
    {
        this.italicTypeface = italicTypeface;
    }

    private Typeface getItalicTypeface()
    {
        return italicTypeface;
    }

    private void setRegularTypeface(Typeface regularTypeface)
    {
        this.regularTypeface = regularTypeface;
    }

    private Typeface getRegularTypeface()
    {
        return regularTypeface;
    }

    private void setDefaultTypeface(Typeface defaultTypeface)
    {
        this.defaultTypeface = defaultTypeface;
    }

    private Typeface getDefaultTypeface()
    {
        return defaultTypeface;
    }

    private void setBoldTypeface(Typeface boldTypeface)
    {
        this.boldTypeface = boldTypeface;
    }

    private Typeface getBoldTypeface()
    {
        return boldTypeface;
    }

    /**
     * True until setRegularTypeface is given a non-null typeface.
     */
    private boolean isRegularMissing()
    {
        return regularTypeface == null;
    }

    private boolean isBoldMissing()
    {
        return boldTypeface == null;
    }

    @Override
    public final String toString()
    {
        return name;
    }
}
