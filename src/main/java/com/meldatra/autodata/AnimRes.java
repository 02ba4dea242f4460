/*
 * Holds one compile-time int constant, copied into each class that reads it.
 */
package com.meldatra.autodata;

public final class AnimRes {

    public static final int animValue01 = 2131034112;
}
