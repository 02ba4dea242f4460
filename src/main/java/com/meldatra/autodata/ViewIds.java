/*
 * Declares ten int constants, 2131427328 through 2131427337 (0x7F0B0000 to 0x7F0B0009), listed out
 * of order; javac inlines these compile-time constants into callers.
 */
package com.meldatra.autodata;

/**
 * Resource identifiers of the application package.
 */
public final class ViewIds {
	public static final int RES_7F0B0004 = 2131427332;
	public static final int RES_7F0B0009 = 2131427337;
	public static final int RES_7F0B0000 = 2131427328;
	public static final int RES_7F0B0005 = 2131427333;
	public static final int RES_7F0B0001 = 2131427329;
	public static final int RES_7F0B0006 = 2131427334;
	public static final int RES_7F0B0002 = 2131427330;
	public static final int RES_7F0B0007 = 2131427335;
	public static final int RES_7F0B0003 = 2131427331;
	public static final int RES_7F0B0008 = 2131427336;
}
