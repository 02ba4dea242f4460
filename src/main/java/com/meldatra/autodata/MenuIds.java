package com.meldatra.autodata;

/**
 * Resource identifiers of the application package.
 */
public final class MenuIds {
	/**
	 * Each value is the hex in its name written in decimal. For example, 0x7F040000 = 2130968576.
	 */
	public static final int RES_7F040000 = 2130968576;
	public static final int RES_7F040001 = 2130968577;
	public static final int RES_7F040002 = 2130968578;
	public static final int RES_7F040003 = 2130968579;
}
