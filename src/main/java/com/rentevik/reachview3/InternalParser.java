package com.rentevik.reachview3;

/**
 * Joda-Time's internal parser: reads text from position into the bucket and returns the position
 * after what it read, or the complement (~) of where it failed.
 */
public interface InternalParser {
    int parseInto(DateTimeParserBucket bucket, String text, int position);
}
