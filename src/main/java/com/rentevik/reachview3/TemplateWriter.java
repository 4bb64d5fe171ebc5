/*
 * Serializes an object to a Writer using the encoders and the null-value setting held in its
 * config. Each writeTo call builds a new TemplateEngine, writes the value, finishes the engine and
 * flushes the writer, so no engine state carries over from one call to the next.
 */
package com.rentevik.reachview3;

import java.io.Writer;

public class TemplateWriter implements SettingsMarker {
    public final ObjectJsonEncoder config;

    public TemplateWriter(final ObjectJsonEncoder config) {
        this.config = config;
    }

    public void writeTo(final Object fromObject, Writer to) {
        try {
            TemplateEngine engine =
                    new TemplateEngine(to, config.objectEncoders, config.valueEncoders, config.fallbackEncoder,
                            config.ignoreNullValues);
            engine.writeValue(fromObject, false);
            // finish runs before the flush, so the flush comes after the engine's final output.
            engine.finish();
            engine.writer.flush();
        } catch (Throwable thrown) {
            // Any failure, checked or not, passes through unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
