/*
 * Keeps per-class encoder registries: value encoders, which write through a ValueWriter, and
 * object encoders, plus a fallback encoder and an ignoreNullValues flag. The constructor registers
 * value encoders for String, Boolean and Date and clears any object encoder for those classes, so
 * each of them sits in one map only. DateEncoder writes dates as strings.
 */
package com.rentevik.reachview3;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ObjectJsonEncoder implements ConfigurableEncoder<ObjectJsonEncoder> {
    public static final ObjectEncoder<Object> DEFAULT_ENCODER = FallbackObjectEncoder.INSTANCE;
    public static final ValueEncoder<String> STRING_ENCODER = (value, valueWriter) -> valueWriter.writeString(value);
    public static final ValueEncoder<Boolean> BOOLEAN_ENCODER = (value, valueWriter) -> valueWriter.writeBoolean(value);
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    public ObjectEncoder<Object> fallbackEncoder = ObjectJsonEncoder.DEFAULT_ENCODER;
    public boolean ignoreNullValues = false;

    public ObjectJsonEncoder() {
        valueEncoders.put(String.class, STRING_ENCODER);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    public static void throwNoEncoder(Object obj) {
        // The message names the value's canonical class name; the method always throws and never
        // returns normally.
        throw new EncodingException(StringBuilders.of("Couldn't find encoder for type ").append(obj.getClass().getCanonicalName()).toString());
    }

    public static final class DateEncoder implements ValueEncoder {
        /**
         * Produces text such as 1970-01-01T00:00:00.000Z for the epoch; the Z is literal text,
         * which is why the formatter is set to UTC below.
         */
        public static final DateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            FORMATTER.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        /**
         * Private, so the shared DATE_ENCODER is the only instance the outer class creates.
         */
        private DateEncoder() {
        }

        @Override
        public void encode(Object obj, Object valueWriter) throws IOException {
            Date date = (Date) obj;
            ((ValueWriter) valueWriter).writeString(FORMATTER.format(date));
        }
    }

}
