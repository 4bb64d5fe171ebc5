package com.rentevik.reachview3;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Collects the bytes of one zip local file header (signature 0x04034b50, 30 fixed bytes, then the
 * name and the extra field) and reads it. Any other signature ends the entries: what follows is the
 * central directory and the end record. Used two ways: append/result (the caller reads exactly the
 * header's bytes) and parse/takeEntry (the parser takes what it needs from each buffer).
 */
public final class ZipHeaderParser {
    public static final int LOCAL_HEADER_SIGNATURE = 0x04034b50;
    public static final int FIXED_SIZE = 30;

    public byte[] data = new byte[64];
    public int length;
    /** The whole header's size (30 + name + extra), known once the fixed part is in; 30 before. */
    public int headerSize = FIXED_SIZE;
    private boolean complete;

    public void append(byte[] buffer, int offset, int count) {
        if (count <= 0) {
            return;
        }
        if (complete) {
            reset();
        }
        ensureRoom(count);
        System.arraycopy(buffer, offset, data, length, count);
        length += count;
    }

    public ZipEntryHeader result() {
        if (length < 4) {
            return new ZipEntryHeader(null, -1, -1, false, false, null);
        }
        if (readInt(0) != LOCAL_HEADER_SIGNATURE) {
            complete = true;
            return new ZipEntryHeader(null, -1, -1, true, true, Arrays.copyOf(data, length));
        }
        if (length < FIXED_SIZE) {
            return new ZipEntryHeader(null, -1, -1, false, false, null);
        }
        headerSize = FIXED_SIZE + readShort(26) + readShort(28);
        int method = readShort(8);
        long size = readInt(18) & 0xFFFFFFFFL;
        if (length < headerSize) {
            return new ZipEntryHeader(null, size, method, false, false, null);
        }
        complete = true;
        String name = new String(data, FIXED_SIZE, readShort(26), StandardCharsets.UTF_8);
        return new ZipEntryHeader(name, size, method, false, true, Arrays.copyOf(data, headerSize));
    }

    /**
     * Takes from the buffer the bytes the current header still needs; returns how many it took, or
     * -1 when the buffer ended before the header did (its bytes are kept for the next call).
     */
    public int parse(byte[] buffer, int offset, int count) {
        if (complete) {
            reset();
        }
        int taken = 0;
        while (true) {
            int needed = length < 4 ? 4 - length
                    : readInt(0) != LOCAL_HEADER_SIGNATURE ? 0
                    : length < FIXED_SIZE ? FIXED_SIZE - length
                    : FIXED_SIZE + readShort(26) + readShort(28) - length;
            if (needed == 0) {
                result();
                return taken;
            }
            if (taken == count) {
                return -1;
            }
            int n = Math.min(needed, count - taken);
            ensureRoom(n);
            System.arraycopy(buffer, offset + taken, data, length, n);
            length += n;
            taken += n;
        }
    }

    public ZipEntryInfo takeEntry() {
        ZipEntryHeader header = result();
        if (!header.complete) {
            throw new ZipFormatException("Zip header is not complete.");
        }
        reset();
        complete = true;
        if (header.endOfArchive) {
            return new ZipEntryInfo(null, 0, header.header, true);
        }
        return new ZipEntryInfo(header.name, header.size, header.header, false);
    }

    private void reset() {
        length = 0;
        headerSize = FIXED_SIZE;
        complete = false;
    }

    private void ensureRoom(int count) {
        if (length + count > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, length + count));
        }
    }

    private int readShort(int at) {
        return (data[at] & 0xFF) | (data[at + 1] & 0xFF) << 8;
    }

    private int readInt(int at) {
        return readShort(at) | readShort(at + 2) << 16;
    }
}
