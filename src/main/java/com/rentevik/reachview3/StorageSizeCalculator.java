/*
 * Computes the total byte size of a file, or of a whole directory tree, by recursion.
 */
package com.rentevik.reachview3;

import android.content.Context;

import java.io.File;

public final class StorageSizeCalculator {

    public final Context context;

    public StorageSizeCalculator(Context context) {
        this.context = context;
    }

    /**
     * A directory sums its children and its own length is not added; a null listing counts as 0.
     * For example, a folder with files of 10 and 20 bytes gives 30.
     */
    public static long calculateSize(File file) {
        if (file.isDirectory()) {
            File[] nestedFiles = file.listFiles();
            long size = 0L;
            if (nestedFiles != null) {
                File[] files = nestedFiles;
                int count = nestedFiles.length;

                for(int index = 0; index < count; ++index) {
                    File nestedFile = files[index];
                    size += calculateSize(nestedFile);
                }
            }

            return size;
        } else {
            return file.length();
        }
    }
}
