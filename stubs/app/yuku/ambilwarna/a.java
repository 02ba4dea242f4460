/*
 * Stand-in for the colour-picker library's dialog, under the shrunk name that ColourChooserPref
 * calls: a small working picker of its own. Red, green and blue bars start from the given colour
 * and a swatch shows the mix; OK hands the colour to the listener, Cancel or BACK cancels.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class a {

    private final Dialog dialog;
    private final View swatch;
    private final SeekBar[] bars = new SeekBar[3];

    public a(Context context, int colour, final h listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(16, 16, 16, 16);
        swatch = new View(context);
        layout.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96));
        int[] channels = {Color.red(colour), Color.green(colour), Color.blue(colour)};
        for (int i = 0; i < bars.length; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(255);
            bars[i].setProgress(channels[i]);
            bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                    swatch.setBackgroundColor(colour());
                }

                public void onStartTrackingTouch(SeekBar bar) {
                }

                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
            layout.addView(bars[i]);
        }
        swatch.setBackgroundColor(colour());
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        listener.a(colour());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        listener.a();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface d) {
                        listener.a();
                    }
                })
                .create();
    }

    private int colour() {
        return Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
    }

    public Dialog c() {
        return dialog;
    }
}
