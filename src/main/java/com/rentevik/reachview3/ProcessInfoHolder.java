/*
 * At class load, reads the process UID and PID and formats them as text of the form "UID: [uid]
 * PID: [pid] " with a StringBuilder sized for 39 characters; the constructor only reads the
 * package name, so a null Context throws NullPointerException.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.os.Process;

public final class ProcessInfoHolder {

    // The process description is built here and then discarded.
    static {
        int myUid = Process.myUid();
        int myPid = Process.myPid();
        String processInfo = String.valueOf(
                new StringBuilder(39)
                        .append("UID: [")
                        .append(myUid)
                        .append("]  PID: [")
                        .append(myPid)
                        .append("] ")
                        .toString());
        if ("SplitInstallInfoProvider".length() != 0) {
            processInfo.concat("SplitInstallInfoProvider");
        } else {
            new String(processInfo);
        }
    }

    public ProcessInfoHolder(Context context) {
        context.getPackageName();
    }
}
