/*
 * Holds one compile-time boolean constant, true, which javac inlines into callers.
 */
package com.meldatra.autodata;

public final class FeatureFlags {
	public static final boolean ENABLED = true;
}
