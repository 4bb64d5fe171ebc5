/*
 * Serialises a value to JSON with a Gson TypeAdapter into an in-memory DataBuffer, then wraps a
 * snapshot of those bytes as a request body typed application/json with UTF-8. The Gson instance
 * supplies the JsonWriter settings, and the adapter does the field writing.
 */
package com.rentevik.reachview3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class GsonBodyConverter<T> implements ValueConverter {
    public static final ContentType MEDIA_TYPE = ContentType.parse("application/json; charset=UTF-8");
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        DataBuffer buffer = new DataBuffer();
        // The writer encodes UTF-8 to match the charset declared in MEDIA_TYPE.
        OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), UTF8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T) value);
        // Closing the JsonWriter flushes and closes the OutputStreamWriter, so every character
        // reaches the buffer before the snapshot is read.
        jsonWriter.close();
        ContentType mediaType = MEDIA_TYPE;
        ByteSnapshot content = buffer.readSnapshot();
        return new SnapshotRequestBody(content, mediaType);
    }
}
