/*
 * Holds twenty int constants whose values are distinct and together fill every number from
 * 2131165184 to 2131165203 with no gap, though declaration order does not follow value order. As
 * compile-time constants they are copied into the classes that read them, so changing one takes
 * recompiling those classes.
 */
package com.meldatra.autodata;

public final class DimenRes {

    public static final int dimenValue01 = 2131165189;

    public static final int dimenValue02 = 2131165190;

    public static final int dimenValue03 = 2131165192;

    public static final int dimenValue04 = 2131165196;

    public static final int dimenValue05 = 2131165198;

    public static final int dimenValue06 = 2131165202;

    /**
     * Lowest value of the set; dimenValue14 holds the highest, 2131165203.
     */
    public static final int dimenValue07 = 2131165184;

    public static final int dimenValue08 = 2131165199;

    public static final int dimenValue09 = 2131165187;

    public static final int dimenValue10 = 2131165186;

    public static final int dimenValue11 = 2131165185;

    public static final int dimenValue12 = 2131165188;

    public static final int dimenValue13 = 2131165200;

    public static final int dimenValue14 = 2131165203;

    public static final int dimenValue15 = 2131165201;

    public static final int dimenValue16 = 2131165191;

    public static final int dimenValue17 = 2131165193;

    public static final int dimenValue18 = 2131165197;

    public static final int dimenValue19 = 2131165195;

    public static final int dimenValue20 = 2131165194;
}
