/*
 * Holds 109 int constants whose values are all distinct and fill every number from 2131230720 to
 * 2131230828 with no gap, 109 values for 109 names. Neither the numeric suffixes nor the
 * declaration order follow value order, so a value must be looked up, not counted to. Being
 * compile-time constants, the values are copied into every class that reads them, so editing one
 * here changes nothing in code compiled earlier. Since the range is full, a new constant that must
 * not collide with these needs a value outside it.
 */
package com.meldatra.autodata;

public final class IdRes {

    /**
     * idValue01 to idValue04 share four adjacent values out of order: 2131230735, 2131230733,
     * 2131230734 and 2131230732.
     */
    public static final int idValue01 = 2131230735;

    public static final int idValue02 = 2131230733;

    public static final int idValue03 = 2131230734;

    public static final int idValue04 = 2131230732;

    public static final int idValue05 = 2131230746;

    public static final int idValue06 = 2131230745;

    public static final int idValue07 = 2131230730;

    public static final int idValue08 = 2131230744;

    public static final int idValue09 = 2131230743;

    public static final int idValue10 = 2131230727;

    public static final int idValue11 = 2131230728;

    public static final int idValue12 = 2131230726;

    public static final int idValue13 = 2131230747;

    public static final int idValue14 = 2131230749;

    public static final int idValue15 = 2131230748;

    public static final int idValue16 = 2131230750;

    public static final int idValue17 = 2131230741;

    public static final int idValue18 = 2131230739;

    public static final int idValue19 = 2131230753;

    public static final int idValue20 = 2131230751;

    public static final int idValue21 = 2131230752;

    public static final int idValue22 = 2131230725;

    public static final int idValue23 = 2131230724;

    /**
     * idValue22 to idValue24 run downward by one each: 2131230725, 2131230724, 2131230723.
     */
    public static final int idValue24 = 2131230723;

    public static final int idValue25 = 2131230802;

    public static final int idValue26 = 2131230803;

    public static final int idValue27 = 2131230756;

    /**
     * Suffixes jump from 27 to 53 here; idValue28 to idValue52 are declared further down.
     * idValue53 to idValue59 hold seven consecutive rising values, 2131230773 to 2131230779.
     */
    public static final int idValue53 = 2131230773;

    public static final int idValue54 = 2131230774;

    public static final int idValue55 = 2131230775;

    public static final int idValue56 = 2131230776;

    public static final int idValue57 = 2131230777;

    public static final int idValue58 = 2131230778;

    public static final int idValue59 = 2131230779;

    public static final int idValue60 = 2131230793;

    public static final int idValue61 = 2131230794;

    public static final int idValue62 = 2131230791;

    public static final int idValue63 = 2131230792;

    public static final int idValue64 = 2131230761;

    public static final int idValue65 = 2131230797;

    public static final int idValue66 = 2131230798;

    public static final int idValue67 = 2131230819;

    public static final int idValue68 = 2131230821;

    public static final int idValue69 = 2131230822;

    public static final int idValue70 = 2131230820;

    public static final int idValue71 = 2131230818;

    public static final int idValue72 = 2131230759;

    public static final int idValue73 = 2131230817;

    public static final int idValue74 = 2131230816;

    public static final int idValue75 = 2131230806;

    public static final int idValue76 = 2131230804;

    public static final int idValue77 = 2131230805;

    /**
     * Second-lowest value, one above idValue105.
     */
    public static final int idValue78 = 2131230721;

    public static final int idValue79 = 2131230764;

    public static final int idValue80 = 2131230784;

    public static final int idValue81 = 2131230789;

    public static final int idValue82 = 2131230790;

    public static final int idValue83 = 2131230787;

    public static final int idValue84 = 2131230788;

    public static final int idValue85 = 2131230762;

    public static final int idValue86 = 2131230763;

    public static final int idValue87 = 2131230799;

    public static final int idValue88 = 2131230800;

    public static final int idValue89 = 2131230781;

    public static final int idValue90 = 2131230782;

    public static final int idValue91 = 2131230783;

    public static final int idValue92 = 2131230780;

    public static final int idValue93 = 2131230796;

    public static final int idValue94 = 2131230795;

    public static final int idValue95 = 2131230785;

    public static final int idValue96 = 2131230786;

    public static final int idValue97 = 2131230769;

    public static final int idValue98 = 2131230770;

    public static final int idValue99 = 2131230771;

    public static final int idValue100 = 2131230772;

    public static final int idValue101 = 2131230765;

    public static final int idValue102 = 2131230766;

    public static final int idValue103 = 2131230767;

    public static final int idValue104 = 2131230768;

    /**
     * idValue28 sits between idValue104 and idValue105; its value 2131230758 is one above
     * idValue29's 2131230757.
     */
    public static final int idValue28 = 2131230758;

    /**
     * Lowest value in the set, 2131230720; idValue78 and idValue35 follow at one and two above it.
     */
    public static final int idValue105 = 2131230720;

    public static final int idValue106 = 2131230810;

    public static final int idValue107 = 2131230811;

    public static final int idValue108 = 2131230801;

    public static final int idValue109 = 2131230754;

    public static final int idValue29 = 2131230757;

    public static final int idValue30 = 2131230812;

    public static final int idValue31 = 2131230760;

    public static final int idValue32 = 2131230813;

    public static final int idValue33 = 2131230814;

    public static final int idValue34 = 2131230815;

    public static final int idValue35 = 2131230722;

    public static final int idValue36 = 2131230755;

    public static final int idValue37 = 2131230808;

    /**
     * Highest value in the set, 2131230828, the upper end of the filled range.
     */
    public static final int idValue38 = 2131230828;

    public static final int idValue39 = 2131230807;

    public static final int idValue40 = 2131230809;

    /**
     * idValue41 to idValue45 use the five values 2131230823 to 2131230827 in shuffled order.
     */
    public static final int idValue41 = 2131230825;

    public static final int idValue42 = 2131230824;

    public static final int idValue43 = 2131230826;

    public static final int idValue44 = 2131230823;

    public static final int idValue45 = 2131230827;

    public static final int idValue46 = 2131230729;

    /**
     * idValue47 to idValue51 descend through 2131230742, 2131230740, 2131230738, 2131230737 and
     * 2131230736.
     */
    public static final int idValue47 = 2131230742;

    public static final int idValue48 = 2131230740;

    public static final int idValue49 = 2131230738;

    public static final int idValue50 = 2131230737;

    public static final int idValue51 = 2131230736;

    public static final int idValue52 = 2131230731;
}
