/*
 * List preference that shows a long warning toast when its value changes to a different language.
 */
package com.meldatra.autodata.view;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.widget.Toast;

import com.meldatra.autodata.R;

public class LanguageSwitchPreference extends ListPreference
{
    private Context context;
    private String lastValue;

    public LanguageSwitchPreference(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        this.context = context;
    }

    @Override
    public void setValue(String value)
    {
        super.setValue(value);

        // if the user switches to a different language, show a warning:
        if (lastValue != null && !value.equalsIgnoreCase(lastValue))
        {
            Toast.makeText(context, R.string.language_switch_message, Toast.LENGTH_LONG).show();
        }
        // lastValue starts null, so the first value set never warns; after that, "en" to "EN"
        // stays silent while "en" to "de" shows the toast.
        lastValue = value;
    }
}
