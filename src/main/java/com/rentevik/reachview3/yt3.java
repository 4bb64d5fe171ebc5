/*
 * Hands both DateTimeParser calls unchanged to the wrapped parser, so parseInto returns that
 * parser's new position, or, as Joda-Time defines it, the complement of the failure position.
 */
package com.rentevik.reachview3;

import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimeParserBucket;

/**
 * Joda-Time's DateTimeParser as a formatter builder makes it.
 */
public final class yt3 implements DateTimeParser {
    public final DateTimeParser parser;

    public yt3(DateTimeParser parser) {
        this.parser = parser;
    }

    @Override
    public int estimateParsedLength() {
        return this.parser.estimateParsedLength();
    }

    @Override
    public int parseInto(DateTimeParserBucket bucket, String text, int position) {
        return this.parser.parseInto(bucket, text, position);
    }
}
