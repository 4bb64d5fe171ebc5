/*
 * Holds the parsing state for an imported point file. Typed getters read one cell from a split
 * line by looking up a column name in columnIndices, and wrap the value or any exception in a
 * Result. Success and error lists are filled as lines are processed. Coordinate column names
 * switch between projected and geographic, and that switch is shared by every instance.
 */
package com.rentevik.reachview3;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;

public final class PointFileParser {
    /**
     * This array is static, and setGeographic overwrites entries 1 and 2. The choice
     * therefore applies to every parser, not just this one.
     */
    public static final String[] coordinateColumns = {"name", "easting", "northing", "elevation"};
    /**
     * Optional per-point statistics and base-station columns, looked up by name the same way as
     * the coordinate columns.
     */
    public static final String[] statisticsColumns = {"description", "eastingrms", "northingrms", "elevationrms", "lateralrms",
            "antennaheight", "solutionstatus", "averagingstart", "averagingend", "samples", "pdop", "baseeasting",
            "basenorthing", "baseelevation", "baseline"};
    /**
     * Maps a column name to its index in a split line; it must be set before any parse call, or
     * each parse returns a Failure.
     */
    public Map<String, Integer> columnIndices;
    public int lineIndex;
    public final Context context;
    public final long baseTime;
    public boolean geographic;
    public final ArrayList<ImportedSurveyPoint> points = new ArrayList<>();
    public final ArrayList<ImportError> lineErrors = new ArrayList<>();
    public final ArrayList<String> invalidFields = new ArrayList<>();

    public PointFileParser(Context context) {
        this.context = context;
        // Fixed at construction from the current wall-clock time, in milliseconds.
        this.baseTime = new Date().getTime();
    }

    /**
     * Parses the named cell with the shared DateFormats formatter; a missing column, bad index or
     * unparsable text all end as Failure.
     */
    public final Result<Throwable, Date> parseDate(List<String> list, String str) {
        try {
            DateFormats dateFormats = DateFormats.INSTANCE;
            String text = list.get(((Number) MapBuilder.getValue(this.columnIndices, str)).intValue());
            DateTimeFormatter formatter = DateFormats.formatter;
            InternalParser parser = formatter.parser;
            if (parser == null) {
                throw new UnsupportedOperationException("Parsing not supported");
            }
            Chronology chronology = formatter.selectChronology(null);
            DateTimeParserBucket bucket = new DateTimeParserBucket(0L, chronology, formatter.locale, formatter.pivotYear, formatter.defaultYear);
            int position = parser.parseInto(bucket, text, 0);
            // A parse counts only if it consumed the whole cell; stopping early falls through to
            // the error with the stop position.
            if (position >= 0) {
                if (position >= text.length()) {
                    long millis = bucket.computeMillis(true, text);
                    Integer offset;
                    // A parsed offset takes precedence over a parsed zone name; with neither, the
                    // formatter's chronology zone stays in use.
                    if (formatter.offsetParsed && (offset = bucket.offset) != null) {
                        chronology = chronology.withZone(DateTimeZone.forOffsetMillis(offset));
                    } else {
                        DateTimeZone parsedZone = bucket.zone;
                        if (parsedZone != null) {
                            chronology = chronology.withZone(parsedZone);
                        }
                    }
                    DateTime dateTime = new DateTime(millis, chronology);
                    DateTimeZone targetZone = formatter.zone;
                    // When the formatter has a fixed zone, the instant is kept and only its
                    // chronology is rezoned; toDate() then depends only on the instant.
                    if (targetZone != null) {
                        Chronology zoned = DateTimeUtils.getChronology(dateTime.chronology.withZone(targetZone));
                        if (zoned != dateTime.chronology) {
                            dateTime = new DateTime(dateTime.millis, zoned);
                        }
                    }
                    return new Result.Success(dateTime.toDate());
                }
            } else {
                // a negative result is the complement of the failing position
                position = ~position;
            }
            throw new IllegalArgumentException(FormatUtils.createErrorMessage(text, position));
        } catch (Exception e) {
            return new Result.Failure(e);
        }
    }

    /**
     * Double.parseDouble accepts surrounding whitespace but rejects an empty cell, which ends as a
     * Failure.
     */
    public final Result<Throwable, Double> parseDouble(List<String> list, String str) {
        try {
            return new Result.Success(Double.valueOf(Double.parseDouble(list.get(((Number) MapBuilder.getValue(this.columnIndices, str)).intValue()))));
        } catch (Exception e) {
            return new Result.Failure(e);
        }
    }

    public final Result<Throwable, String> parseString(List<String> list, String str) {
        try {
            String str2 = list.get(((Number) MapBuilder.getValue(this.columnIndices, str)).intValue());
            // Empty or whitespace-only cells are rejected, so a Success always holds a non-blank
            // string.
            if (StringChecks.isBlank(str2)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            return new Result.Success(str2);
        } catch (Exception e) {
            return new Result.Failure(e);
        }
    }

    /**
     * Writes positions 1 and 2 of the shared column names, so lookups that happen after this call
     * use longitude and latitude, or easting and northing.
     */
    public final void setGeographic(boolean z) {
        this.geographic = z;
        String[] strArr = coordinateColumns;
        boolean z2 = this.geographic;
        strArr[1] = z2 ? "longitude" : "easting";
        strArr[2] = z2 ? "latitude" : "northing";
    }
}
