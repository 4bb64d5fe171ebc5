package com.rentevik.reachview3;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The archive's metadata file: every record's header bytes (and the bodies that are not
 * extracted, and the trailer) in archive order. writeAt writes at an offset within the record
 * appended last.
 */
public final class MetadataWriter {
    public final File file;
    private long recordStart;

    public MetadataWriter(File file) {
        this.file = file;
    }

    public void append(byte[] data, int length) throws IOException {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            recordStart = out.length();
            out.seek(recordStart);
            out.write(data, 0, length);
        }
    }

    public void appendFileHeader(byte[] header) throws IOException {
        append(header, header.length);
    }

    public void writeAt(long offset, byte[] buffer, int start, int count) throws IOException {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.seek(recordStart + offset);
            out.write(buffer, start, count);
        }
    }
}
