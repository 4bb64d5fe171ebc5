/*
 * Turns dates into JSON strings and back for one Date subtype. write puts out null for null and
 * otherwise the US-format text. read passes null tokens through, parses the string with
 * deserializeToDate and wraps the resulting millis in the requested subtype. Both formats share
 * one lock, the localFormat object, because DateFormat instances keep internal state while
 * formatting and parsing and are not thread-safe.
 */
package com.rentevik.reachview3;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

/**
 * Gson's date adapter for the given DateFormat styles (Gson 2.8.9 keeps its own constructor
 * private). Writes in the US format; reads the US format, then the default locale's format, then ISO 8601,
 * and returns an instance of the date class it was made for (Date, Timestamp or java.sql.Date).
 */
public final class DefaultDateTypeAdapter<T extends Date> extends TypeAdapter<T> {
    /**
     * The class read must return; read compares it by identity with the two java.sql types to
     * choose a wrapper.
     */
    public final Class<T> dateType;
    public final DateFormat enUsFormat;
    public final DateFormat localFormat;

    public DefaultDateTypeAdapter(Class<T> dateType, int dateStyle, int timeStyle) {
        this.dateType = dateType;
        this.enUsFormat = DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US);
        // Takes the same styles but the JVM default locale as it stands when the adapter is built,
        // so a later change of default locale does not reach this adapter.
        this.localFormat = DateFormat.getDateTimeInstance(dateStyle, timeStyle);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        synchronized (this.localFormat) {
            out.value(this.enUsFormat.format(value));
        }
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Date date = deserializeToDate(in.nextString());
        // Example: for a Timestamp adapter, the parsed Date's millis go into a new Timestamp; for
        // plain Date the parsed value is cast and returned unchanged.
        if (this.dateType == java.sql.Timestamp.class) {
            return this.dateType.cast(new java.sql.Timestamp(date.getTime()));
        } else if (this.dateType == java.sql.Date.class) {
            return this.dateType.cast(new java.sql.Date(date.getTime()));
        }
        return this.dateType.cast(date);
    }

    /**
     * Tries each parser in turn and returns the first result. A ParseException only moves on to
     * the next parser. ISO 8601, read from position 0, comes last, and its failure becomes a
     * JsonSyntaxException that carries the raw text.
     */
    private Date deserializeToDate(String text) {
        synchronized (this.localFormat) {
            try {
                return this.enUsFormat.parse(text);
            } catch (ParseException ignored) {
            }
            try {
                return this.localFormat.parse(text);
            } catch (ParseException ignored) {
            }
            try {
                return ISO8601Utils.parse(text, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonSyntaxException(text, e);
            }
        }
    }
}
