/*
 * Declares seven consecutive int constants, 2130903040 to 2130903046, which in hex are 0x7F030000
 * to 0x7F030006, entries 0 through 6.
 */
package com.meldatra.autodata;

/**
 * Resource identifiers of the application package.
 */
public final class LayoutIds
{
	public static final int RES_7F030000 = 2130903040;
	public static final int RES_7F030001 = 2130903041;
	public static final int RES_7F030002 = 2130903042;
	public static final int RES_7F030003 = 2130903043;
	public static final int RES_7F030004 = 2130903044;
	public static final int RES_7F030005 = 2130903045;
	public static final int RES_7F030006 = 2130903046;
}
