/*
 * Declares five consecutive int constants, 2131558400 to 2131558404, in hex 0x7F0D0000 through
 * 0x7F0D0004.
 */
package com.meldatra.autodata;

/**
 * Resource identifiers of the application package.
 */
public final class ColorIds {
	
	public static final int RES_7F0D0000 = 2131558400;
	public static final int RES_7F0D0001 = 2131558401;
	public static final int RES_7F0D0002 = 2131558402;
	public static final int RES_7F0D0003 = 2131558403;
	public static final int RES_7F0D0004 = 2131558404;
}
