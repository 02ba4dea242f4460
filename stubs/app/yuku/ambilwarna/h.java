/*
 * Stand-in for the colour-picker library's listener, under the shrunk name that ColourChooserPref
 * calls: a() when the picker is cancelled, a(int) with the chosen colour.
 */
package yuku.ambilwarna;

public interface h {

    void a();

    void a(int colour);
}
