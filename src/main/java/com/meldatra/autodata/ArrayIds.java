/*
 * Declares 58 int constants whose hexadecimal values run from 0x7F0E0000 to 0x7F0E0039; the lines
 * are not in numeric order, yet no value repeats and none in that range is skipped.
 */
package com.meldatra.autodata;

/**
 * Resource identifiers of the application package.
 */
public final class ArrayIds {
	/**
	 * Android packs a resource identifier as 0xPPTTEEEE: a package byte, a type byte, then a
	 * 16-bit entry index. Here 2131623991 is 0x7F0E0037, entry 55.
	 */
	public static final int RES_7F0E0037 = 2131623991;
	public static final int RES_7F0E0027 = 2131623975;
	/**
	 * The base of the range is 2131623936, which is 0x7F0E0000, entry 0; each value in this class
	 * is this base plus a 16-bit entry index.
	 */
	public static final int RES_7F0E0000 = 2131623936;
	public static final int RES_7F0E0001 = 2131623937;
	
	public static final int RES_7F0E002E = 2131623982;
	public static final int RES_7F0E0030 = 2131623984;
	public static final int RES_7F0E002F = 2131623983;
	public static final int RES_7F0E002B = 2131623979;
	public static final int RES_7F0E002D = 2131623981;
	public static final int RES_7F0E002C = 2131623980;

	public static final int RES_7F0E0032 = 2131623986;
	public static final int RES_7F0E0031 = 2131623985;
	
	public static final int RES_7F0E0010 = 2131623952;
	/**
	 * Example of base plus index: 2131623936 + 0x1D (29) = 2131623965.
	 */
	public static final int RES_7F0E001D = 2131623965;
	
	public static final int RES_7F0E0017 = 2131623959;
	public static final int RES_7F0E0020 = 2131623968;
	
	public static final int RES_7F0E0021 = 2131623969;
	public static final int RES_7F0E0022 = 2131623970;
	
	public static final int RES_7F0E0023 = 2131623971;
	public static final int RES_7F0E0025 = 2131623973;

	public static final int RES_7F0E0024 = 2131623972;
	public static final int RES_7F0E000C = 2131623948;
	public static final int RES_7F0E0011 = 2131623953;
	public static final int RES_7F0E0012 = 2131623954;
	public static final int RES_7F0E0014 = 2131623956;
	
	public static final int RES_7F0E0013 = 2131623955;
	public static final int RES_7F0E0015 = 2131623957;
	
	public static final int RES_7F0E0033 = 2131623987;
	public static final int RES_7F0E0035 = 2131623989;
	public static final int RES_7F0E0034 = 2131623988;
	
	public static final int RES_7F0E0007 = 2131623943;
	public static final int RES_7F0E0008 = 2131623944;
	
	public static final int RES_7F0E0003 = 2131623939;
	
	public static final int RES_7F0E0036 = 2131623990;
	
	/**
	 * The largest value in the class is 2131623936 + 0x39 (57) = 2131623993, so the 58 entries
	 * fill indices 0 through 57.
	 */
	public static final int RES_7F0E0039 = 2131623993;
	
	public static final int RES_7F0E0018 = 2131623960;
	
	public static final int RES_7F0E000E = 2131623950;
	
	public static final int RES_7F0E002A = 2131623978;
	
	public static final int RES_7F0E0029 = 2131623977;
	
	public static final int RES_7F0E0016 = 2131623958;
	
	public static final int RES_7F0E0028 = 2131623976;
	
	public static final int RES_7F0E0002 = 2131623938;
	
	public static final int RES_7F0E0004 = 2131623940;
	

	public static final int RES_7F0E0009 = 2131623945;
	
	public static final int RES_7F0E0019 = 2131623961;
	
	public static final int RES_7F0E000A = 2131623946;
	
	public static final int RES_7F0E0005 = 2131623941;
	public static final int RES_7F0E001F = 2131623967;
	
	public static final int RES_7F0E000D = 2131623949;

	public static final int RES_7F0E000B = 2131623947;

	public static final int RES_7F0E0006 = 2131623942;

	public static final int RES_7F0E001E = 2131623966;


	public static final int RES_7F0E001A = 2131623962;

	public static final int RES_7F0E001B = 2131623963;

	public static final int RES_7F0E0038 = 2131623992;

	public static final int RES_7F0E0026 = 2131623974;

	public static final int RES_7F0E001C = 2131623964;

	/**
	 * As static final int literals these are compile-time constants that javac copies into each
	 * class using them, so a changed value only takes effect once those classes are recompiled.
	 */
	public static final int RES_7F0E000F = 2131623951;

}
