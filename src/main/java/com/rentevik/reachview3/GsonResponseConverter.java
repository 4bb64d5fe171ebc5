/*
 * Turns an HTTP response body into an entity by streaming its JSON through a Gson TypeAdapter. The
 * character reader is taken from the body if one was already made. Otherwise it is built from the
 * body's source using the declared charset, falling back to UTF-8, and stored back on the body.
 * Trailing content after the first JSON value is rejected, and the body is closed whether reading
 * succeeds or throws.
 */
package com.rentevik.reachview3;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Converts a JSON response body to an entity.
 *
 * @param <T> entity type
 */
public final class GsonResponseConverter<T> implements BodyConverter {
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public Object convert(Object value) throws IOException {
    ResponseBody body = (ResponseBody) value;
    Gson gson = this.gson;
    Reader cachedReader = body.reader;
    Reader reader;
    if (cachedReader == null) {
      BufferedSource source = body.source();
      MediaType contentType = body.contentType();
      Charset charset;
      if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
        charset = Charsets.UTF_8;
      }

      reader = new ResponseBody.BomAwareReader(source, charset);
      body.reader = reader;
    } else {
      reader = cachedReader;
    }

    JsonReader jsonReader = gson.newJsonReader(reader);

    Object result;
    try {
      Object entity = adapter.read(jsonReader);
      // For a body such as {}{} the adapter stops after the first object, peek sees another token
      // and the call fails.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }

      result = entity;
    } finally {
      body.close();
    }

    return result;
  }
}
