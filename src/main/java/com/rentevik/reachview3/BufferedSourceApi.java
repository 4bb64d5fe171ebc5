/*
 * Declares the reads of a buffered byte source that is also a raw source and an NIO readable
 * channel. Callers request or require bytes into the underlying SourceBuffer, then read them as
 * primitives, arrays, strings or lines.
 */
package com.rentevik.reachview3;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSourceApi extends RawSource, ReadableByteChannel {
    SourceBuffer buffer();

    long bytesAvailable();

    boolean exhausted();

    InputStream inputStream();

    long indexOf(ByteStringRef bytes);

    SegmentView peek(long byteCount);

    boolean request(long byteCount);

    byte readByte();

    byte[] readByteArray() throws EOFException;

    void readBuffer(SourceBuffer sink, long byteCount) throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong();

    short readShort();

    String readString(Charset charset);

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    /**
     * Declared with EOFException, whereas request reports a shortage of bytes only through its
     * boolean result.
     */
    void require(long byteCount) throws EOFException;

    int select(OptionSelector options);

    void skip(long byteCount) throws EOFException;
}
