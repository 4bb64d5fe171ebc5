/*
 * Reads ZIP entries one after another from a stream. nextEntry skips whatever is left of the
 * current entry, then reads 30 bytes and the rest of the header into buffer, feeding them to
 * ZipHeaderParser, and sets remaining to the entry size. The read methods then return only that
 * entry's data, never going past remaining. ended and finished block further entries once input
 * runs short or the end-of-archive header is seen.
 */
package com.rentevik.reachview3;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipStreamReader extends FilterInputStream {
    /**
     * Scratch space for header bytes and for draining skipped data; it can grow but never shrinks.
     */
    public byte[] buffer = new byte[4096];
    public final ZipHeaderParser headerReader = new ZipHeaderParser();
    /**
     * Bytes of the current entry that read has not yet returned.
     */
    public long remaining;
    /**
     * Set when input runs short; after that, no more entries or data are returned.
     */
    public boolean ended;
    /**
     * Set once the parser reports end of archive.
     */
    public boolean finished;

    public ZipStreamReader(InputStream stream) {
        super(stream);
        ended = false;
        finished = false;
    }

    public final ZipEntryHeader nextEntry() {
        if (remaining > 0) {
            // Drains the rest of the current entry so the next header starts at the right
            // position. The loop ends when read returns -1.
            do {
            } while (read(buffer) != -1);
        }
        if (ended || finished) {
            // Once reading has stopped, a header built from null and -1 arguments is returned
            // instead of null.
            return new ZipEntryHeader(null, -1, -1, false, false, null);
        }

        if (!fillBuffer(30)) {
            ended = true;
            // A short read still returns what the parser built from the partial bytes, and ended
            // stops later calls.
            return headerReader.result();
        }

        ZipEntryHeader header = headerReader.result();
        if (header.endOfArchive) {
            finished = true;
            return header;
        }

        if (header.size == 0xFFFFFFFFL) {
            throw new ZipFormatException("Files bigger than 4GiB are not supported.");
        }

        // headerSize comes from the parser after the first 30 bytes, so the rest of the header is
        // this many bytes.
        int headerRemainder = headerReader.headerSize - 30;

        if (headerRemainder > buffer.length) {
            // Doubles until large enough. Example: from 4096 with a 10000-byte remainder, the size
            // goes to 8192, then 16384.
            int newSize = buffer.length + buffer.length;
            while (newSize < headerRemainder) {
                newSize += newSize;
            }

            buffer = Arrays.copyOf(buffer, newSize);
        }

        if (!fillBuffer(headerRemainder)) {
            ended = true;
            return headerReader.result();
        }

        ZipEntryHeader header2 = headerReader.result();
        // From here on, data reads are bounded by this size.
        remaining = header2.size;
        return header2;
    }

    @Override
    public final int read(byte[] buffer) {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int n) {
        try {
            if (remaining > 0 && !ended) {
                // Never asks for more than remaining, so the next entry's bytes are not consumed.
                // A -1 from the stream becomes 0 through Math.max.
                int read = Math.max(0, super.read(buffer, offset, (int) Math.min(remaining, n)));
                remaining -= read;
                // A zero-byte read counts as end of input: ended is set and 0 returned, so the
                // next call returns -1.
                if (read != 0) {
                    return read;
                }
                ended = true;
                return 0;
            }
            // Returns -1 when the entry is used up or input has ended.
            return -1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int readRaw(byte[] buf, int offset, int n) {
        try {
            // Ignores remaining and is used only for header bytes. Math.max turns -1 into 0.
            return Math.max(0, super.read(buf, offset, n));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean fillBuffer(int size) {
        int readCount = readRaw(buffer, 0, size);
        // Loops until size bytes are in buffer. A zero read means the stream has nothing more, so
        // the partial bytes still go to the parser and false is returned.
        while (readCount != size) {
            int remaining = size - readCount;
            int read = readRaw(buffer, readCount, remaining);
            if (read == 0) {
                headerReader.append(buffer, 0, readCount);
                return false;
            }
            readCount += read;
        }

        headerReader.append(buffer, 0, size);
        return true;
    }

    // Rethrows checked exceptions of the underlying stream without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
