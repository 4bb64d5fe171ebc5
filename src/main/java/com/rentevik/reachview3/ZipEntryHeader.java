package com.rentevik.reachview3;

/**
 * A zip local file header as read so far: entry name, compressed size, compression method,
 * whether the archive's entries ended (another record begins), whether the header is complete,
 * and its raw bytes.
 */
public final class ZipEntryHeader {
    public final String name;
    public final long size;
    public final int compressionMethod;
    public final boolean endOfArchive;
    public final boolean complete;
    public final byte[] header;

    public ZipEntryHeader(String name, long size, int compressionMethod, boolean endOfArchive, boolean complete, byte[] header) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.endOfArchive = endOfArchive;
        this.complete = complete;
        this.header = header;
    }
}
