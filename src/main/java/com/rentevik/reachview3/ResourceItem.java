package com.rentevik.reachview3;

/**
 * A geoid file a vertical coordinate system needs: the grid's display name and its file name.
 */
public final class ResourceItem implements DownloadableFile<String> {
    public final String name;
    public final String fileName;

    public ResourceItem(String name, String fileName) {
        this.name = name;
        this.fileName = fileName;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceItem && Equality2.areEqual(fileName, ((ResourceItem) other).fileName);
    }

    @Override
    public int hashCode() {
        return fileName != null ? fileName.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ResourceItem(name=" + name + ", fileName=" + fileName + ")";
    }
}
