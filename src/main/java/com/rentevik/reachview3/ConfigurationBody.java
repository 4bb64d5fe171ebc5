package com.rentevik.reachview3;

/**
 * OkHttp's media type under the name FormBody and ConfigurationSnapshot give it.
 */
public class ConfigurationBody extends MediaType {
    public static final Companion Companion = new Companion();

    protected ConfigurationBody(String[] parts) {
        super(parts);
    }

    public static final class Companion {
        /**
         * The media type in text, or null when the text is not one.
         */
        public final ConfigurationBody parse(String text) {
            String[] parts = split(text);
            return parts == null ? null : new ConfigurationBody(parts);
        }
    }
}
