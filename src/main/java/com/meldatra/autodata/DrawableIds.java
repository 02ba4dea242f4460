/*
 * Declares 80 int constants in strictly increasing order, 2130837504 through 2130837583, each
 * exactly one greater than the line above it.
 */
package com.meldatra.autodata;

/**
 * Resource identifiers of the application package.
 */
public final class DrawableIds
{

	/**
	 * 2130837504 is 0x7F020000. Under Android's 0xPPTTEEEE layout the top byte 0x7F is the
	 * package, 0x02 the type, and the low 16 bits the entry, here 0.
	 */
	public static final int RES_7F020000 = 2130837504;
	public static final int RES_7F020001 = 2130837505;
	public static final int RES_7F020002 = 2130837506;
	public static final int RES_7F020003 = 2130837507;
	public static final int RES_7F020004 = 2130837508;
	public static final int RES_7F020005 = 2130837509;
	public static final int RES_7F020006 = 2130837510;
	public static final int RES_7F020007 = 2130837511;
	public static final int RES_7F020008 = 2130837512;
	public static final int RES_7F020009 = 2130837513;
	public static final int RES_7F02000A = 2130837514;
	public static final int RES_7F02000B = 2130837515;
	public static final int RES_7F02000C = 2130837516;
	public static final int RES_7F02000D = 2130837517;
	public static final int RES_7F02000E = 2130837518;
	/**
	 * Entry 15 (0x0F): 2130837504 + 15 = 2130837519. The low hexadecimal digits of each value
	 * equal its offset from the base.
	 */
	public static final int RES_7F02000F = 2130837519;
	public static final int RES_7F020010 = 2130837520;
	public static final int RES_7F020011 = 2130837521;
	public static final int RES_7F020012 = 2130837522;
	public static final int RES_7F020013 = 2130837523;
	public static final int RES_7F020014 = 2130837524;
	public static final int RES_7F020015 = 2130837525;
	public static final int RES_7F020016 = 2130837526;
	public static final int RES_7F020017 = 2130837527;
	public static final int RES_7F020018 = 2130837528;
	public static final int RES_7F020019 = 2130837529;
	public static final int RES_7F02001A = 2130837530;
	public static final int RES_7F02001B = 2130837531;
	public static final int RES_7F02001C = 2130837532;
	public static final int RES_7F02001D = 2130837533;
	public static final int RES_7F02001E = 2130837534;
	public static final int RES_7F02001F = 2130837535;
	/**
	 * Entry 32 (0x20): 2130837504 + 32 = 2130837536.
	 */
	public static final int RES_7F020020 = 2130837536;
	public static final int RES_7F020021 = 2130837537;
	public static final int RES_7F020022 = 2130837538;
	public static final int RES_7F020023 = 2130837539;
	public static final int RES_7F020024 = 2130837540;
	public static final int RES_7F020025 = 2130837541;
	public static final int RES_7F020026 = 2130837542;
	public static final int RES_7F020027 = 2130837543;
	public static final int RES_7F020028 = 2130837544;
	public static final int RES_7F020029 = 2130837545;
	public static final int RES_7F02002A = 2130837546;
	public static final int RES_7F02002B = 2130837547;
	public static final int RES_7F02002C = 2130837548;
	public static final int RES_7F02002D = 2130837549;
	public static final int RES_7F02002E = 2130837550;
	public static final int RES_7F02002F = 2130837551;
	public static final int RES_7F020030 = 2130837552;
	public static final int RES_7F020031 = 2130837553;
	public static final int RES_7F020032 = 2130837554;
	/**
	 * Entry 51 (0x33), value 2130837555, is the last before the blank line.
	 */
	public static final int RES_7F020033 = 2130837555;
	
	/**
	 * The numbering continues unbroken at entry 52 (0x34), 2130837556, one above the previous
	 * value.
	 */
	public static final int RES_7F020034 = 2130837556;
	public static final int RES_7F020035 = 2130837557;
	public static final int RES_7F020036 = 2130837558;
	public static final int RES_7F020037 = 2130837559;
	public static final int RES_7F020038 = 2130837560;
	public static final int RES_7F020039 = 2130837561;
	public static final int RES_7F02003A = 2130837562;
	public static final int RES_7F02003B = 2130837563;
	public static final int RES_7F02003C = 2130837564;
	public static final int RES_7F02003D = 2130837565;
	public static final int RES_7F02003E = 2130837566;
	public static final int RES_7F02003F = 2130837567;
	/**
	 * Entry 64 (0x40): 2130837504 + 64 = 2130837568.
	 */
	public static final int RES_7F020040 = 2130837568;
	public static final int RES_7F020041 = 2130837569;
	public static final int RES_7F020042 = 2130837570;
	public static final int RES_7F020043 = 2130837571;
	public static final int RES_7F020044 = 2130837572;
	public static final int RES_7F020045 = 2130837573;
	public static final int RES_7F020046 = 2130837574;
	public static final int RES_7F020047 = 2130837575;
	public static final int RES_7F020048 = 2130837576;
	public static final int RES_7F020049 = 2130837577;
	public static final int RES_7F02004A = 2130837578;
	public static final int RES_7F02004B = 2130837579;
	public static final int RES_7F02004C = 2130837580;
	public static final int RES_7F02004D = 2130837581;
	public static final int RES_7F02004E = 2130837582;
	/**
	 * The last and largest value is entry 79 (0x4F), 2130837583, so entries 0 through 79 make up
	 * the 80 constants and none is skipped. Being compile-time constants, they are inlined by
	 * javac into each class that uses them, and those classes must be recompiled for a changed
	 * value to take effect.
	 */
	public static final int RES_7F02004F = 2130837583;
	
}
