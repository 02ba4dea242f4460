package com.meldatra.autodata;

/**
 * Has no members.
 */
public final class EmptyStub {
}
