/*
 * Declares 76 int constants whose hexadecimal values span 0x7F010000 to 0x7F01004B; the listing
 * order is not numeric, but each index from 0 to 75 appears exactly once.
 */
package com.meldatra.autodata;

/**
 * Resource identifiers of the application package.
 */
public final class AttrIds {

	/**
	 * 2130771968 is 0x7F010000. In Android's 0xPPTTEEEE packing that is package byte 0x7F, type
	 * byte 0x01 and entry 0, the base for every other value here.
	 */
	public static final int RES_7F010000 = 2130771968;
	public static final int RES_7F010001 = 2130771969;
	public static final int RES_7F010002 = 2130771970;
	/**
	 * Neighbouring lines need not be neighbouring entries: this is base + 0x2A, so 2130771968 + 42
	 * = 2130772010, directly after entries 0, 1 and 2.
	 */
	public static final int RES_7F01002A = 2130772010;
	public static final int RES_7F01002B = 2130772011;
	public static final int RES_7F010016 = 2130771990;
	public static final int RES_7F010028 = 2130772008;
	public static final int RES_7F01001D = 2130771997;
	public static final int RES_7F01001A = 2130771994;
	public static final int RES_7F01001C = 2130771996;
	public static final int RES_7F01001B = 2130771995;
	public static final int RES_7F010007 = 2130771975;
	public static final int RES_7F010008 = 2130771976;
	public static final int RES_7F010009 = 2130771977;
	public static final int RES_7F01000A = 2130771978;
	public static final int RES_7F01000B = 2130771979;
	public static final int RES_7F010033 = 2130772019;
	public static final int RES_7F010005 = 2130771973;
	public static final int RES_7F01003E = 2130772030;
	public static final int RES_7F010027 = 2130772007;
	public static final int RES_7F010025 = 2130772005;
	public static final int RES_7F010017 = 2130771991;
	public static final int RES_7F01004A = 2130772042;
	/**
	 * The highest entry is 2130771968 + 0x4B (75) = 2130772043.
	 */
	public static final int RES_7F01004B = 2130772043;
	public static final int RES_7F010049 = 2130772041;
	public static final int RES_7F010037 = 2130772023;

	/**
	 * The values carry on across the blank line with no restart: 2130772031 is base + 63.
	 */
	public static final int RES_7F01003F = 2130772031;
	public static final int RES_7F010042 = 2130772034;
	public static final int RES_7F010041 = 2130772033;
	public static final int RES_7F010043 = 2130772035;
	public static final int RES_7F010040 = 2130772032;
	public static final int RES_7F010044 = 2130772036;
	public static final int RES_7F010019 = 2130771993;
	public static final int RES_7F010018 = 2130771992;
	public static final int RES_7F01003D = 2130772029;
	public static final int RES_7F010026 = 2130772006;
	public static final int RES_7F010004 = 2130771972;
	public static final int RES_7F010003 = 2130771971;
	public static final int RES_7F010045 = 2130772037;
	public static final int RES_7F01003C = 2130772028;
	public static final int RES_7F01000C = 2130771980;
	public static final int RES_7F010006 = 2130771974;
	public static final int RES_7F010020 = 2130772000;
	public static final int RES_7F010022 = 2130772002;
	public static final int RES_7F010021 = 2130772001;
	public static final int RES_7F01001F = 2130771999;
	public static final int RES_7F010024 = 2130772004;
	public static final int RES_7F010023 = 2130772003;
	public static final int RES_7F01001E = 2130771998;
	public static final int RES_7F010038 = 2130772024;
	public static final int RES_7F01002C = 2130772012;
	public static final int RES_7F010039 = 2130772025;

	/**
	 * 2130772038 is base + 70. Taken with the other lines, no index from 0 to 75 is left unused.
	 */
	public static final int RES_7F010046 = 2130772038;
	public static final int RES_7F010034 = 2130772020;
	public static final int RES_7F01003A = 2130772026;
	public static final int RES_7F01003B = 2130772027;
	public static final int RES_7F010035 = 2130772021;
	public static final int RES_7F010047 = 2130772039;
	public static final int RES_7F010029 = 2130772009;
	public static final int RES_7F010048 = 2130772040;
	public static final int RES_7F01000D = 2130771981;
	/**
	 * Order jumps again: 2130771989 is base + 21, just after base + 13 on the line above.
	 */
	public static final int RES_7F010015 = 2130771989;
	public static final int RES_7F01000E = 2130771982;
	public static final int RES_7F01000F = 2130771983;
	public static final int RES_7F010010 = 2130771984;
	public static final int RES_7F010011 = 2130771985;
	public static final int RES_7F010012 = 2130771986;
	public static final int RES_7F010036 = 2130772022;
	public static final int RES_7F010013 = 2130771987;
	public static final int RES_7F01002D = 2130772013;
	public static final int RES_7F01002E = 2130772014;
	public static final int RES_7F01002F = 2130772015;
	public static final int RES_7F010031 = 2130772017;
	public static final int RES_7F010030 = 2130772016;
	public static final int RES_7F010032 = 2130772018;
	/**
	 * These are compile-time constants that javac inlines into referencing code, so callers must
	 * be rebuilt when a value here changes.
	 */
	public static final int RES_7F010014 = 2130771988;
}
