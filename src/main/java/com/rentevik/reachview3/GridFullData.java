/*
 * Describes a downloadable grid file by name, URL, SHA-1 hash and size in bytes, with
 * kotlinx.serialization support. The nested serializer reads the four elements, records each one
 * it sees as a bit in a mask, and passes the mask to the constructor. The constructor rejects
 * incomplete input with MissingFieldException. equals, hashCode and toString are all based on the
 * four field values.
 */
package com.rentevik.reachview3;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;

public final class GridFullData {

    public final String fileName;

    public final String fileUrl;

    public final String fileHashSha1;

    public final long fileSizeByte;

    /**
     * Mask bits are 1 for fileName, 2 for fileUrl, 4 for the hash and 8 for the size, and they are
     * checked in that order. For example, mask 13 (1+4+8) lacks bit 2, so the constructor throws
     * MissingFieldException("fileURL"). The exception names are the serial names, which differ
     * from the Java field names for the URL and the hash.
     */
    public GridFullData(int mask, String fileName,
                        String fileUrl, String fileHashSha1, long fileSizeByte) {
        if ((mask & 1) == 0) {
            throw new MissingFieldException("fileName");
        } else {
            this.fileName = fileName;
            if ((mask & 2) == 0) {
                throw new MissingFieldException("fileURL");
            } else {
                this.fileUrl = fileUrl;
                if ((mask & 4) == 0) {
                    throw new MissingFieldException("fileHashSHA1");
                } else {
                    this.fileHashSha1 = fileHashSha1;
                    if ((mask & 8) == 0) {
                        throw new MissingFieldException("fileSizeByte");
                    } else {
                        this.fileSizeByte = fileSizeByte;
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be a GridFullData
        // whose three strings match through Equality2.areEqual and whose size is the same.
        if (this != other) {
            if (other instanceof GridFullData) {
                GridFullData data = (GridFullData) other;
                if (Equality2.areEqual(this.fileName, data.fileName)
                        && Equality2.areEqual(this.fileUrl, data.fileUrl)
                        && Equality2.areEqual(this.fileHashSha1, data.fileHashSha1)
                        && this.fileSizeByte == data.fileSizeByte) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Null strings contribute 0. The long is folded by XOR-ing its high and low halves. For
        // example, a size of 4294967297 (2^32+1) gives 2^32+1 ^ 1 = 2^32, and the int cast keeps
        // the low 32 bits, 0.
        int result = fileName != null ? fileName.hashCode() : 0;
        result = 31 * result + (fileUrl != null ? fileUrl.hashCode() : 0);
        result = 31 * result + (fileHashSha1 != null ? fileHashSha1.hashCode() : 0);
        return 31 * result + (int) (fileSizeByte ^ fileSizeByte >>> 32);
    }

    @Override
    public String toString() {
        // The output uses the serial names fileURL and fileHashSHA1, not the Java field names.
        return "GridFullData(fileName="
                + fileName + ", fileURL=" + fileUrl + ", fileHashSHA1=" + fileHashSha1
                + ", fileSizeByte=" + fileSizeByte + ")";
    }


    /**
     * A single shared serializer instance. Its descriptor is built once in the static block below.
     */
    public static final class GridFullDataSerializer implements GeneratedSerializer<GridFullData> {
        public static final GridFullData.GridFullDataSerializer INSTANCE = new GridFullData.GridFullDataSerializer();
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            int mask = 0;
            String fileName = null;
            String fileUrl = null;
            String fileHash = null;
            long fileSize = 0L;
            CompositeDecoder composite;
            // When the format declares sequential decoding, all four elements arrive in descriptor
            // order and are read directly. The mask is then set to Integer.MAX_VALUE, which has
            // all four bits set, so no constructor check fails.
            if (!(composite = decoder.beginStructure(desc)).decodeSequentially()) {
                while (true) {
                    // Otherwise indices may arrive in any order. -1 ends the loop, and 0 to 3
                    // follow the descriptor's element order. If an index repeats, the later value
                    // overwrites the earlier one and the bit is simply set again.
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        break;
                    }

                    switch (index) {
                        case 0: {
                            fileName = composite.decodeStringElement(desc, 0);
                            mask |= 1;
                        } break;
                        case 1: {
                            fileUrl = composite.decodeStringElement(desc, 1);
                            mask |= 2;
                        } break;
                        case 2: {
                            fileHash = composite.decodeStringElement(desc, 2);
                            mask |= 4;
                        } break;
                        case 3: {
                            fileSize = composite.decodeLongElement(desc, 3);
                            mask |= 8;
                        } break;
                        // An index outside 0 to 3 means the descriptor and this switch disagree,
                        // and decoding stops with UnknownFieldException.
                        default: throw new UnknownFieldException(index);
                    }
                }
            } else {
                fileName = composite.decodeStringElement(desc, 0);
                fileUrl = composite.decodeStringElement(desc, 1);
                fileHash = composite.decodeStringElement(desc, 2);
                fileSize = composite.decodeLongElement(desc, 3);
                mask = Integer.MAX_VALUE;
            }

            // The structure is closed before construction, so a missing-field error is raised only
            // after all input for this object has been consumed.
            composite.endStructure(desc);
            return new GridFullData(mask, fileName, fileUrl, fileHash, fileSize);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // This order must match the descriptor's elements: three strings followed by one long.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The descriptor has four elements, and each is added with optional set to false, so
            // the format treats every field as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("geodatacore.gridmanager.entities.GridFullData", GridFullData.GridFullDataSerializer.INSTANCE, 4);
            serialDescriptor.addElement("fileName", false);
            serialDescriptor.addElement("fileURL", false);
            serialDescriptor.addElement("fileHashSHA1", false);
            serialDescriptor.addElement("fileSizeByte", false);
            descriptor = serialDescriptor;
        }
    }
}
