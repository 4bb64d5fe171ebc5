/*
 * Value object naming a downloadable geoid file. Equality, hashing and the string form all derive
 * from the file name alone.
 */
package com.rentevik.reachview3;

public final class GeoidData implements DownloadableFile<String> {
    public final String fileName;

    public GeoidData(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String getFileName() {
        return this.fileName;
    }

    @Override
    public boolean equals(Object obj) {
        // Identical references are equal. Otherwise, only another GeoidData with an equal file
        // name matches.
        if (this != obj) {
            if (obj instanceof GeoidData) {
                GeoidData geoidData = (GeoidData) obj;
                if (Equality2.areEqual(this.fileName, geoidData.fileName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.fileName;
        // A null file name hashes to 0. Otherwise the name's own hash is used, so equal objects
        // hash alike.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(StringBuilders.newBuilder("GeoidData(fileName="), this.fileName, ")");
    }
}
