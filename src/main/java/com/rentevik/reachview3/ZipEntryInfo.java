package com.rentevik.reachview3;

/** A parsed zip record: a local file entry (name, size, header bytes) or the trailer that follows the entries. */
public final class ZipEntryInfo {
    public final String name;
    public final long size;
    public final byte[] header;
    public final boolean isTrailer;

    public ZipEntryInfo(String name, long size, byte[] header, boolean isTrailer) {
        this.name = name;
        this.size = size;
        this.header = header;
        this.isTrailer = isTrailer;
    }

    public boolean isFile() {
        return !isTrailer;
    }

    public boolean isDirectory() {
        return name != null && name.endsWith("/");
    }
}
