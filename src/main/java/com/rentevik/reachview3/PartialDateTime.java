package com.rentevik.reachview3;

import org.joda.time.ReadablePartial;

/**
 * A partial date-time (some fields without an instant) as a printer prints it: Joda-Time's
 * ReadablePartial.
 */
public interface PartialDateTime extends ReadablePartial {
}
