package com.meldatra.autodata;

/**
 * Resource identifiers of the application package.
 */
public final class RawIds {

	/**
	 * Type byte 06. Entry 0 is 0x7F060000 = 2131099648.
	 */
	public static final int RES_7F060000 = 2131099648;

}
