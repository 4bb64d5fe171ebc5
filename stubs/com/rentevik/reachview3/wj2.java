/*
 * Stand-in for Play Core's TaskExecutors (obfuscated in the app as wj2; Play Core is not
 * served): a is MAIN_THREAD, which runs its commands on the main looper.
 */
package com.rentevik.reachview3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class wj2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
