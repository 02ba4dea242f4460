/*
 * Holds two kinds of constants: plain ints with small values from 0 to 15, and twelve int arrays
 * filled once by static initializer blocks. The small values repeat freely, with value 0 alone
 * held by many constants, so a value does not identify its constant. The arrays are not
 * compile-time constants, so code reads them from this class at run time, while the small ints are
 * copied into callers when compiled. Every array lists its entries in ascending order.
 */
package com.meldatra.autodata;

public final class StyleableRes {

    /**
     * attrValue01 to attrValue16 take each value from 0 to 15 exactly once: 1 to 6, then 0, 7, 15
     * and 8 to 14.
     */
    public static final int attrValue01 = 1;

    public static final int attrValue02 = 2;

    public static final int attrValue03 = 3;

    public static final int attrValue04 = 4;

    public static final int attrValue05 = 5;

    public static final int attrValue06 = 6;

    public static final int attrValue07 = 0;

    public static final int attrValue08 = 7;

    public static final int attrValue09 = 15;

    public static final int attrValue10 = 8;

    public static final int attrValue11 = 9;

    public static final int attrValue12 = 10;

    public static final int attrValue13 = 11;

    public static final int attrValue14 = 12;

    public static final int attrValue15 = 13;

    public static final int attrValue16 = 14;

    /**
     * attrValue17 to attrValue23 take each value from 0 to 6 exactly once, starting again from the
     * low numbers.
     */
    public static final int attrValue17 = 5;

    public static final int attrValue18 = 6;

    public static final int attrValue19 = 3;

    public static final int attrValue20 = 2;

    public static final int attrValue21 = 0;

    public static final int attrValue22 = 1;

    public static final int attrValue23 = 4;

    public static final int attrValue24 = 2;

    public static final int attrValue25 = 4;

    public static final int attrValue26 = 3;

    public static final int attrValue27 = 5;

    public static final int attrValue28 = 0;

    public static final int attrValue29 = 1;

    public static final int attrValue30 = 3;

    public static final int attrValue31 = 2;

    public static final int attrValue32 = 3;

    public static final int attrValue33 = 0;

    public static final int attrValue34 = 2;

    public static final int attrValue35 = 1;

    public static final int attrValue36 = 6;

    public static final int attrValue37 = 8;

    public static final int attrValue38 = 7;

    public static final int attrValue39 = 5;

    public static final int attrValue40 = 10;

    public static final int attrValue41 = 9;

    public static final int attrValue42 = 4;

    public static final int attrValue43 = 0;

    public static final int attrValue44 = 2;

    public static final int attrValue45 = 1;

    public static final int attrValue46 = 0;

    public static final int attrValue47 = 4;

    public static final int attrValue48 = 5;

    public static final int attrValue49 = 8;

    public static final int attrValue50 = 7;

    public static final int attrValue51 = 9;

    public static final int attrValue52 = 6;

    public static final int attrValue53 = 10;

    public static final int attrValue54 = 11;

    public static final int attrValue55 = 12;

    public static final int attrValue56 = 3;

    public static final int attrValue57 = 13;

    public static final int attrValue58 = 14;

    public static final int attrValue59 = 0;

    public static final int attrValue60 = 3;

    public static final int attrValue61 = 4;

    public static final int attrValue62 = 2;

    public static final int attrValue63 = 1;

    public static final int attrValue64 = 0;

    public static final int attrValue65 = 1;

    public static final int attrValue66 = 0;

    public static final int attrValue67 = 1;

    public static final int attrValue68 = 2;

    public static final int attrValue69 = 1;

    public static final int attrValue70 = 0;

    public static final int attrValue71 = 2;

    public static final int attrValue72 = 4;

    public static final int attrValue73 = 5;

    public static final int attrValue74 = 6;

    public static final int attrValue75 = 7;

    public static final int attrValue76 = 8;

    public static final int attrValue77 = 3;

    public static final int attrValue78 = 0;

    public static final int attrValue79 = 1;

    public static final int attrValue80 = 6;

    public static final int attrValue81 = 5;

    public static final int attrValue82 = 2;

    public static final int attrValue83 = 3;

    public static final int attrValue84 = 4;

    public static final int attrValue85 = 2;

    public static final int attrValue86 = 1;

    public static final int attrValue87 = 0;

    /**
     * Each static block below runs once, in file order, when the class is first initialized, so
     * each final array field is set before any other code can read it.
     */
    public static final int[] styleableArray01;

    static {
        styleableArray01 = new int[]{2130771968, 2130771969, 2130771970};
    }

    public static final int[] styleableArray02;

    static {
        // Nine entries; the first two are far smaller than the rest. 16842964 sits at index 1 here
        // but also appears in styleableArray03 and styleableArray09 at index 0 and in
        // styleableArray08 at index 2, so one value may occupy different positions in different
        // arrays.
        styleableArray02 = new int[]{16842948, 16842964, 2130772019, 2130772021, 2130772023, 2130772024, 2130772025,
                2130772026, 2130772027};
    }

    public static final int[] styleableArray03;

    static {
        styleableArray03 = new int[]{16842964, 2130772019, 2130772020, 2130772021, 2130772022, 2130772028, 2130772029};
    }

    public static final int[] styleableArray04;

    static {
        styleableArray04 = new int[]{2130771971, 2130771972, 2130771973};
    }

    public static final int[] styleableArray05;

    static {
        // Sixteen entries, every value from 2130771974 to 2130771989, so positions run 0 to 15,
        // the same range as attrValue01 to attrValue16.
        styleableArray05 = new int[]{2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980,
                2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989};
    }

    public static final int[] styleableArray06;

    static {
        styleableArray06 = new int[]{2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011};
    }

    public static final int[] styleableArray07;

    static {
        // A single entry, so the only valid position is 0.
        styleableArray07 = new int[]{2130772012};
    }

    public static final int[] styleableArray08;

    static {
        // Fifteen entries: three small values, then 2130772020, then eleven consecutive values
        // 2130772030 to 2130772040.
        styleableArray08 = new int[]{16842901, 16842904, 16842964, 2130772020, 2130772030, 2130772031, 2130772032,
                2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040};
    }

    public static final int[] styleableArray09;

    static {
        styleableArray09 = new int[]{16842964, 2130772020, 2130772041, 2130772042, 2130772043};
    }

    public static final int[] styleableArray10;

    static {
        styleableArray10 = new int[]{2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018};
    }

    public static final int[] styleableArray11;

    static {
        styleableArray11 = new int[]{2130771990, 2130771991, 2130771992, 2130771993};
    }

    public static final int[] styleableArray12;

    static {
        // Eleven entries, 2130771994 to 2130772004; taken in the order styleableArray01, 04, 05,
        // 11 and this one, they form one unbroken run starting at 2130771968.
        styleableArray12 = new int[]{2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000,
                2130772001, 2130772002, 2130772003, 2130772004};
    }
}
