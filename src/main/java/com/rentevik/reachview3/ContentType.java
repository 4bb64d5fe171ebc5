package com.rentevik.reachview3;

/**
 * OkHttp's media type under the name the Gson request body converter gives it.
 */
public class ContentType extends MediaType {
    protected ContentType(String[] parts) {
        super(parts);
    }

    /**
     * The media type in text, or null when the text is not one.
     */
    public static ContentType parse(String text) {
        String[] parts = split(text);
        return parts == null ? null : new ContentType(parts);
    }
}
