package com.rentevik.reachview3;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The name of the process this code runs in, or null when it cannot be read.
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        // Before API 28 the name is the first NUL-terminated part of /proc/self/cmdline.
        try (FileInputStream input = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = input.read(buffer);
            if (length <= 0) {
                return null;
            }
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return null;
        }
    }
}
