/*
 * Value object naming one downloadable grid file; equality, hash code and text all depend on that
 * name alone.
 */
package com.rentevik.reachview3;

public final class HorizontalGridData implements DownloadableFile<String> {
    public final String fileName;

    public HorizontalGridData(String str) {
        this.fileName = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalGridData) {
                HorizontalGridData horizontalGridData = (HorizontalGridData) obj;
                // Two instances are equal exactly when their names are equal, so the object's
                // identity plays no part in the result.
                if (Equality2.areEqual(this.fileName, horizontalGridData.fileName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String getFileName() {
        return this.fileName;
    }

    public int hashCode() {
        String str = this.fileName;
        // A null name hashes to 0 instead of throwing.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return StringBuilders.finish(StringBuilders.builder("HorizontalGridData(fileName="), this.fileName, ")");
    }
}
