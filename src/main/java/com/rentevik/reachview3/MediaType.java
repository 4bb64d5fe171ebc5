package com.rentevik.reachview3;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * OkHttp's media type as the app's request bodies use it: "type/subtype" with an optional
 * charset parameter, e.g. "text/plain; charset=utf-8". toString gives the text it was parsed from.
 */
public class MediaType {
    public static final Companion Companion = new Companion();
    static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    static final Pattern TYPE_SUBTYPE = Pattern.compile(TOKEN + "/" + TOKEN);
    static final Pattern PARAMETER = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String charset;

    protected MediaType(String[] parts) {
        this.mediaType = parts[0];
        this.type = parts[1];
        this.subtype = parts[2];
        this.charset = parts[3];
    }

    /**
     * The named charset, or defaultValue when none is named or it is not supported here.
     */
    public final Charset charset(Charset defaultValue) {
        try {
            return this.charset != null ? Charset.forName(this.charset) : defaultValue;
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    /**
     * The Kotlin default-argument form of charset: bit 0 of mask leaves the default null.
     */
    public static Charset charset$default(MediaType mediaType, Charset defaultValue, int mask) {
        return mediaType.charset((mask & 1) != 0 ? null : defaultValue);
    }

    @Override
    public String toString() {
        return this.mediaType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaType && ((MediaType) other).mediaType.equals(this.mediaType);
    }

    @Override
    public int hashCode() {
        return this.mediaType.hashCode();
    }

    /**
     * Splits text into {text, type, subtype, charset}; null when it is not a media type or names
     * two different charsets.
     */
    static String[] split(String text) {
        Matcher typeSubtype = TYPE_SUBTYPE.matcher(text);
        if (!typeSubtype.lookingAt()) {
            return null;
        }
        String type = typeSubtype.group(1).toLowerCase(java.util.Locale.US);
        String subtype = typeSubtype.group(2).toLowerCase(java.util.Locale.US);
        String charset = null;
        Matcher parameter = PARAMETER.matcher(text);
        for (int s = typeSubtype.end(); s < text.length(); s = parameter.end()) {
            parameter.region(s, text.length());
            if (!parameter.lookingAt()) {
                return null;
            }
            String name = parameter.group(1);
            if (name == null || !name.equalsIgnoreCase("charset")) {
                continue;
            }
            String value = parameter.group(2) != null ? parameter.group(2) : parameter.group(3);
            if (value.startsWith("'") && value.endsWith("'") && value.length() > 2) {
                value = value.substring(1, value.length() - 1);
            }
            if (charset != null && !value.equalsIgnoreCase(charset)) {
                return null;
            }
            charset = value;
        }
        return new String[] {text, type, subtype, charset};
    }

    public static final class Companion {
        /**
         * The media type in text, or null when the text is not one.
         */
        public final MediaType parse(String text) {
            String[] parts = split(text);
            return parts == null ? null : new MediaType(parts);
        }
    }
}
