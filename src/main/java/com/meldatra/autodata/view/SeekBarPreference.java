/*
 * Dialog preference that picks an int on a SeekBar, with a message line and a large label showing
 * the value plus an optional suffix. Its settings come from android: XML attributes read in the
 * constructor. progressValue carries the value between onSetInitialValue, onCreateDialogView and
 * onBindDialogView, while each drag step is persisted at once and passed to the change listener,
 * without waiting for the dialog's buttons.
 */
package com.meldatra.autodata.view;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener
{
    private static final String androidNamespaceUri = "http://schemas.android.com/apk/res/android";

    private String dialogMessage;
    private String valueSuffix;
    private TextView messageView;
    private TextView valueView;
    private SeekBar seekBar;
    private int        defaultValue;
    private Context    context;

    public SeekBarPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;

        // dialogMessage and text stay null when absent; defaultValue falls back to 0 and max to
        // 100.
        this.dialogMessage = attrs.getAttributeValue(androidNamespaceUri, "dialogMessage");
        this.valueSuffix = attrs.getAttributeValue(androidNamespaceUri, "text");
        this.defaultValue = attrs.getAttributeIntValue(androidNamespaceUri, "defaultValue", 0);
        this.maxValue = attrs.getAttributeIntValue(androidNamespaceUri, "max", 100);
    }

    /**
     * This initializer runs before the constructor body, so the value read from android:max is not
     * overwritten.
     */
    private int maxValue = 0;

    private int getMaxValue()
    {
        return maxValue;
    }

    private void setMaxValue(int maxValue)
    {
        this.maxValue = maxValue;
    }

    private int progressValue = 0;

    private int getProgressValue()
    {
        return progressValue;
    }

    private void setProgressValue(int progressValue)
    {
        this.progressValue = progressValue;
        // Before the dialog view exists seekBar is null, and only the field changes.
        if (null != seekBar)
        {
            seekBar.setProgress(progressValue);
        }
    }

    @Override
    protected void onBindDialogView(View view)
    {
        super.onBindDialogView(view);

        // seekBar was created by onCreateDialogView, which DialogPreference calls before binding.
        seekBar.setMax(maxValue);
        seekBar.setProgress(progressValue);
    }

    @Override
    protected View onCreateDialogView()
    {

        LinearLayout.LayoutParams params;
        LinearLayout                                       layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(6, 6, 6, 6);

        messageView = new TextView(context);
        if (null != dialogMessage)
        {
            messageView.setText(dialogMessage);
        }

        layout.addView(messageView);

        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER_HORIZONTAL);
        valueView.setTextSize(32);

        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(valueView, params);

        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(this);
        layout.addView(seekBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // When persisting, the stored value replaces progressValue each time the dialog view is
        // built.
        if (shouldPersist())
        {
            progressValue = getPersistedInt(defaultValue);
        }

        // Max is set before progress because setProgress clamps to the current max: with the
        // default max of 100 still in place, a stored 150 under a max of 200 would end at 100.
        seekBar.setMax(maxValue);
        seekBar.setProgress(progressValue);
        // An unchanged progress reports nothing, so the label is filled here as well.
        String t = String.valueOf(seekBar.getProgress());
        valueView.setText(valueSuffix == null ? t : t.concat(valueSuffix));
        return layout;
    }

    @Override
    public void onProgressChanged(SeekBar seek, int newValue, boolean fromTouch)
    {

        String t = String.valueOf(newValue);
        valueView.setText(valueSuffix == null ? t : t.concat(valueSuffix));
        if (shouldPersist())
        {
            // Each step is written as it happens, so closing the dialog does not undo it, and the
            // result of callChangeListener does not affect what is stored.
            persistInt(newValue);
        }
        callChangeListener(newValue);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek)
    {
    }

    @Override
    protected void onSetInitialValue(boolean restore, Object defaultValue)
    {
        super.onSetInitialValue(restore, defaultValue);
        // On restore the stored value is read with the XML default as fallback; otherwise the
        // passed default, which must be an Integer, is used. The parameter shadows the field,
        // hence this.defaultValue.
        if(restore)
            progressValue = shouldPersist() ? getPersistedInt(this.defaultValue) : 0;
        else
            progressValue = (Integer) defaultValue;
    }
}
