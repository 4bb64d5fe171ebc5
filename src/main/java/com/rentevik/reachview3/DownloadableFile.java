package com.rentevik.reachview3;

/**
 * A grid or geoid file that can be downloaded into the app's grid folders; T is the type of its
 * file name.
 */
public interface DownloadableFile<T> {
    String getFileName();
}
