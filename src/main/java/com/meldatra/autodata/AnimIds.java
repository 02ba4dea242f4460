/*
 * Declares six int constants, 2131361792 to 2131361797 (0x7F0A0000 to 0x7F0A0005), with entry 0
 * listed last.
 */
package com.meldatra.autodata;

/**
 * Resource identifiers of the application package.
 */
public final class AnimIds {
	public static final int RES_7F0A0001 = 2131361793;
	public static final int RES_7F0A0002 = 2131361794;
	public static final int RES_7F0A0003 = 2131361795;
	public static final int RES_7F0A0004 = 2131361796;
	public static final int RES_7F0A0005 = 2131361797;
	public static final int RES_7F0A0000 = 2131361792;
	
}
