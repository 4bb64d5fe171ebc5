package com.rentevik.reachview3;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A raw response body (OkHttp's ResponseBody as the app names it): its length (getTimestamp), its
 * media type (getBody) and its source (getHeader). string() reads the whole source as text in the
 * media type's charset, UTF-8 when it names none, and closes the source.
 */
public abstract class ConfigurationSnapshotBase {
    public abstract long getTimestamp();

    public abstract ConfigurationBody getBody();

    public abstract BufferedSourceApi getHeader();

    public String string() throws IOException {
        ConfigurationBody contentType = getBody();
        Charset charset = contentType == null ? null : contentType.charset(null);
        BufferedSourceApi source = getHeader();
        try {
            return source.readString(charset == null ? StandardCharsets.UTF_8 : charset);
        } finally {
            source.close();
        }
    }

    public final String asString() throws IOException {
        return string();
    }
}
