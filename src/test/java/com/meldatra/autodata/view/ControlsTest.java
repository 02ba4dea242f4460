/*
 * Exercises, under Robolectric, the reusable controls that screens build on: the seek bar and
 * colour preferences, the vertical seek bar, the always-focused marquee text, the list tag handler
 * for Html and the image fragment. Preferences are added to a live settings screen from
 * settings(), so they read and write real shared preferences. Dialogs are then driven by clicks or
 * touches, with idle() run in between so that work posted to the main looper is done before each
 * assertion. find() and shownTexts() search a dialog's view tree for widgets and labels whose ids
 * the test does not know.
 */
package com.meldatra.autodata.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.meldatra.autodata.R;
import com.meldatra.autodata.activity.AboutActivity;
import com.meldatra.autodata.activity.AutoDataPrefsActivity;
import com.meldatra.autodata.dialog.ListTagHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/** The controls in view/ and dialog/ that screens can use. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    /**
     * Runs every task queued on the main looper, so dialog setup and click handlers posted there
     * have taken effect before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Goes through create, start and resume, so the preference screen exists before a test adds
     * preferences to it.
     */
    private static AutoDataPrefsActivity settings() {
        return Robolectric.buildActivity(AutoDataPrefsActivity.class).setup().get();
    }

    /**
     * Pre-order walk: the root comes first, then each child's subtree in child order. A root that
     * is neither the type nor a group gives an empty list.
     */
    private static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * Includes TextView subclasses such as buttons, so a label is found by its text alone.
     */
    private static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<String>();
        for (TextView text : find(root, TextView.class)) {
            texts.add(text.getText().toString());
        }
        return texts;
    }

    @Test
    public void seekBarPreferenceShowsAndPersistsEachMove() {
        // Key "delay", maximum 50 and a suffix " s". The label is expected as progress followed by
        // the suffix, so progress 20 reads "20 s".
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.key, "delay")
                .addAttribute(android.R.attr.max, "50").addAttribute(android.R.attr.text, " s").build();
        AutoDataPrefsActivity settings = settings();
        SeekBarPreference preference = new SeekBarPreference(settings, attrs);
        settings.getPreferenceScreen().addPreference(preference);

        // Called by reflection with a null Bundle, as for a first showing with no saved state.
        ReflectionHelpers.callInstanceMethod(preference, "showDialog", ClassParameter.from(Bundle.class, null));
        View content = preference.getDialog().getWindow().getDecorView();
        SeekBar bar = find(content, SeekBar.class).get(0);
        assertEquals(50, bar.getMax());

        // Set from code while the dialog is open. Both checks below pass only if the preference
        // reacts to each change rather than only when the dialog closes.
        bar.setProgress(20);

        assertTrue(shownTexts(content).toString(), shownTexts(content).contains("20 s"));
        // The fallback is 0, so this fails unless 20 was written under "delay".
        assertEquals(20, preference.getSharedPreferences().getInt("delay", 0));

        // With the seek bar's own max of 100 and the stored 0, no change is reported to the label.
        preference = new SeekBarPreference(settings, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.key, "interval").addAttribute(android.R.attr.text, " s").build());
        settings.getPreferenceScreen().addPreference(preference);
        ReflectionHelpers.callInstanceMethod(preference, "showDialog", ClassParameter.from(Bundle.class, null));
        // Nothing is stored under "interval", so the label is built from progress 0.
        assertTrue(shownTexts(preference.getDialog().getWindow().getDecorView()).contains("0 s"));
    }

    @Test
    public void colourChooserPersistsThePickedColourAndCancelKeepsIt() {
        // Stored as the decimal text of the packed colour: rgb(10, 20, 30) is 0xFF0A141E, which as
        // a signed int is -16116706.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.key, "colour")
                .addAttribute(android.R.attr.defaultValue, String.valueOf(Color.rgb(10, 20, 30))).build();
        AutoDataPrefsActivity settings = settings();
        ColourChooserPref preference = new ColourChooserPref(settings, attrs);
        settings.getPreferenceScreen().addPreference(preference);

        preference.onClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Lets the picker finish setting up, so its views are laid out before they are touched and
        // read.
        idle();
        // Nothing is stored yet, so the old-colour swatch shows the default value.
        assertEquals(Color.rgb(10, 20, 30), shownColour(picker, R.id.ambilwarna_oldColor));
        int picked = pickOnTheHueBar(picker, 0.5f);
        assertFalse(picked == Color.rgb(10, 20, 30));
        // The positive button is what writes the colour, and idle() lets that work run before the
        // read.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(picked, preference.getSharedPreferences().getInt("colour", 0));

        preference.onClick();
        picker = (AlertDialog) ShadowDialog.getLatestDialog();
        idle();
        // On reopening, the stored colour seeds the picker, not the default.
        assertEquals("seeded with the stored colour", picked, shownColour(picker, R.id.ambilwarna_oldColor));
        pickOnTheHueBar(picker, 0.1f);
        // The choice at 0.1 is thrown away, so the value saved at 0.5 stays.
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(picked, preference.getSharedPreferences().getInt("colour", 0));
    }

    private static int shownColour(Dialog picker, int id) {
        // Expects the swatch's background to be a ColorDrawable and reads its colour.
        return ((ColorDrawable) picker.findViewById(id).getBackground()).getColor();
    }

    /**
     * Sends a single ACTION_DOWN at x = 1, at the given fraction of the hue view's measured
     * height; on a 200-pixel view, 0.5 gives y = 100. Returns the new-colour swatch, not the old
     * one.
     */
    private static int pickOnTheHueBar(Dialog picker, float fractionDown) {
        View hue = picker.findViewById(R.id.ambilwarna_viewHue);
        hue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, hue.getMeasuredHeight() * fractionDown, 0));
        return shownColour(picker, R.id.ambilwarna_newColor);
    }

    @Test
    public void verticalSeekBarRunsBottomToTopAndTellsItsListener() {
        VerticalSeekBar bar = new VerticalSeekBar(RuntimeEnvironment.getApplication(), null);
        bar.setMax(100);
        // The height of 200 sets the touch range, and progress runs bottom to top: y = 50 gives
        // (200 − 50) / 200 × 100 = 75.
        bar.layout(0, 0, 40, 200);
        final List<String> told = new ArrayList<String>();
        // Assigned directly to the field; the check below expects this listener to hear each
        // tracking event.
        bar.trackingListener = new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                told.add("change " + progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                told.add("start");
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                told.add("stop");
            }
        };
        long now = SystemClock.uptimeMillis();

        // The down at y = 150 only reports start. The list below shows no change for it.
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 150, 0));
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20, 50, 0));
        assertEquals(75, bar.getProgress());
        // y = −20 lies above the top, so progress is clamped to the maximum of 100 and not run
        // past it.
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20, -20, 0));
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 20, -20, 0));

        assertEquals(100, bar.getProgress());
        assertEquals("a finger above the top tells the clamped maximum",
                "[start, change 75, change 100, stop]", told.toString());
    }

    @Test
    public void marqueeTextViewStaysFocused() {
        MarqueeTextView text = new MarqueeTextView(RuntimeEnvironment.getApplication(), null);
        // The view is expected to keep reporting focus even after it is asked to give it up.
        text.clearFocus();
        assertTrue(text.isFocused());
    }

    @Test
    public void listTagHandlerPutsEachItemOnItsOwnLineWithABullet() {
        // SDK 35's Html lays out <li> itself; the handler is called as Html calls it for its tags.
        ListTagHandler handler = new ListTagHandler();
        // Each call comes in the order Html would make it: the opening tag before the item's text,
        // the closing tag after it. The opening tag adds " • " and the closing tag adds a newline.
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (String item : new String[] {"one", "two"}) {
            handler.handleTag(true, "li", text, null);
            text.append(item);
            handler.handleTag(false, "li", text, null);
        }
        assertEquals(" \u2022 one\n \u2022 two\n", text.toString());
        // A tag other than li leaves the text as it is.
        assertEquals("x", Html.fromHtml("<x>x</x>", null, handler).toString());
    }

    @Test
    public void imageFragmentShowsItsImageCentredAndFreesItWhenDestroyed() {
        // AboutActivity only hosts the fragment here, through its support fragment manager.
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        ImageFragment fragment = new ImageFragment();
        // Set before the fragment is added, so its view is built with this image.
        fragment.imageResId = R.drawable.on;
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // Runs the commit at once, so the fragment's views exist for the checks that follow.
        controller.get().getSupportFragmentManager().executePendingTransactions();

        LinearLayout frame = (LinearLayout) fragment.imageView.getParent();
        assertEquals(Gravity.CENTER, frame.getGravity());
        // The bitmap is read before destroy, because the fragment's imageView reference is
        // expected to be cleared by then.
        Bitmap bitmap = ((BitmapDrawable) fragment.imageView.getDrawable()).getBitmap();

        // Tears the activity and its fragment down. The image's bitmap is expected to be recycled
        // and the view reference dropped.
        controller.destroy();

        assertTrue(bitmap.isRecycled());
        assertNull(fragment.imageView);
    }
}
