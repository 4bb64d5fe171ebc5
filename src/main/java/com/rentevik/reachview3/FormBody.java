/*
 * Form-encoded request body that writes name=value pairs joined by ampersands. A single routine
 * serves both contentLength and writeTo, so the counted length matches the bytes written.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {

	@NonNull
	public final List<String> names;
	@NonNull
	public final List<String> values;
	public static final ConfigurationBody CONTENT_TYPE = ConfigurationBody.Companion.parse("application/x-www-form-urlencoded");

	@Override
	@NonNull
	public ConfigurationBody contentType() {
		return CONTENT_TYPE;
	}

	@Override
	public long contentLength() {
		// Counting writes into a scratch buffer rather than a sink, so no output leaves this call.
		return writeOrCountBytes(null, true);
	}

	@Override
	public void writeTo(@NonNull BufferedSink sink) {
		writeOrCountBytes(sink, false);
	}

	public final long writeOrCountBytes(final BufferedSink sink, boolean countBytes) {
		Buffer buffer;
		long byteCount;
		if (countBytes) {
			buffer = new Buffer();
		} else {
			if (sink != null) {
				buffer = sink.buffer();
			} else {
				// In writing mode a null sink throws here instead of writing nothing.
				Equality.throwNpe();
				throw null;
			}
		}
		// Pairs are matched by index, so names and values must have the same size. Strings are
		// written as given, so they must already be form-encoded. Example: names [a, b] and values
		// [1, 2] give a=1&b=2, seven bytes.
		int i = 0;
		for (int size = names.size(); i < size; i++) {
			if (i > 0) {
				// Byte 38 is ASCII '&', put before every pair except the first; byte 61 below is
				// ASCII '='.
				buffer.writeByte(38);
			}
			buffer.writeUtf8(names.get(i));
			buffer.writeByte(61);
			buffer.writeUtf8(values.get(i));
		}
		// When counting, the buffer size is the length and skip empties the scratch buffer; when
		// writing, the bytes stay in the sink's buffer and 0 is returned.
		if (countBytes) {
			byteCount = buffer.size;
			buffer.skip(byteCount);
		} else {
			byteCount = 0L;
		}
		return byteCount;
	}

	public FormBody(@NotNull List<String> encodedNames, @NotNull List<String> encodedValues) {
		names = ListUtilKt.toImmutableList(encodedNames);
		values = ListUtilKt.toImmutableList(encodedValues);
	}

	public static final class Builder {

		@Nullable
		public final Charset charset = null;
		@NonNull
		public final List<String> names = new ArrayList<>();
		@NonNull
		public final List<String> values = new ArrayList<>();
	}
}
