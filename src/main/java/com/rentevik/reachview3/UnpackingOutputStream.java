/*
 * Unpacks a zip-style stream as it is written, splitting the bytes into entry headers parsed by
 * ZipHeaderParser and entry bodies. File entries go to files under outputDir with their headers
 * sent to MetadataWriter. Other entries keep both header and body in the metadata, and a trailer
 * switches every later byte into the metadata. entry, remaining, fileStream and trailerOffset
 * carry the position between write calls, so one entry may span many calls.
 */
package com.rentevik.reachview3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class UnpackingOutputStream extends OutputStream {
    public final File outputDir;
    public final MetadataWriter metadata;
    public final ZipHeaderParser headerParser = new ZipHeaderParser();
    public ZipEntryInfo entry;
    public FileOutputStream fileStream;
    public long remaining;
    public long trailerOffset;

    public UnpackingOutputStream(File file, MetadataWriter metadataWriter) {
        this.outputDir = file;
        this.metadata = metadataWriter;
    }

    /**
     * Rejects names whose canonical path leaves outputDir, such as "../x". The separator appended
     * to the base keeps "/out" from matching "/out2/x".
     */
    private File resolveEntryFile(String name) throws IOException {
        String basePath = new File(this.outputDir, ".").getCanonicalPath();
        File file = new File(this.outputDir, name);
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target directory: " + name);
        }
        return file;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        write(new byte[]{(byte) i});
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int i, int i2) throws IOException {
        int length;
        while (i2 > 0) {
            // A header is parsed only once the previous body is used up and no trailer has been
            // seen. A -1 from parse ends this call.
            if (this.remaining == 0 && this.trailerOffset == 0) {
                ZipHeaderParser parser = this.headerParser;
                int consumed = parser.parse(buffer, i, i2);
                if (consumed == -1) {
                    return;
                }
                i += consumed;
                i2 -= consumed;
                ZipEntryInfo parsedEntry = parser.takeEntry();
                this.entry = parsedEntry;
                if (parsedEntry.isTrailer) {
                    this.remaining = 0L;
                    MetadataWriter writer = this.metadata;
                    byte[] header = parsedEntry.header;
                    writer.append(header, header.length);
                    // From here on trailerOffset holds the trailer header length, so unless that
                    // length is zero no further headers are parsed.
                    this.trailerOffset = this.entry.header.length;
                } else {
                    if (parsedEntry.isFile() && !this.entry.isDirectory()) {
                        this.metadata.appendFileHeader(this.entry.header);
                        File file = resolveEntryFile(this.entry.name);
                        file.getParentFile().mkdirs();
                        this.remaining = this.entry.size;
                        this.fileStream = new FileOutputStream(file);
                    } else {
                        byte[] header = this.entry.header;
                        this.metadata.append(header, header.length);
                        this.remaining = this.entry.size;
                    }
                }
            }
            if (this.entry.isDirectory()) {
                continue;
            } else {
                ZipEntryInfo current = this.entry;
                if (current.isTrailer) {
                    this.metadata.writeAt(this.trailerOffset, buffer, i, i2);
                    this.trailerOffset += (long) i2;
                    length = i2;
                } else if (current.isFile()) {
                    // Capping the write at remaining keeps the next entry's bytes in the loop.
                    // With remaining 10 and 25 bytes left, 10 go to the file and the next pass
                    // parses a header from the last 15.
                    length = (int) Math.min((long) i2, this.remaining);
                    this.fileStream.write(buffer, i, length);
                    long left = this.remaining - ((long) length);
                    this.remaining = left;
                    if (left == 0) {
                        this.fileStream.close();
                    }
                } else {
                    length = (int) Math.min((long) i2, this.remaining);
                    // Body bytes go after the header at the header length plus the bytes already
                    // written. With a 30-byte header and size 100, the first write lands at 30,
                    // and after 40 bytes remaining is 60, so the next lands at 70.
                    this.metadata.writeAt(this.entry.header.length + this.entry.size - this.remaining, buffer, i, length);
                    this.remaining -= (long) length;
                }
            }
            i += length;
            i2 -= length;
        }
    }

    @Override // java.io.OutputStream
    public void close() throws IOException {
        if (this.fileStream != null) {
            this.fileStream.close();
        }
        super.close();
    }
}
