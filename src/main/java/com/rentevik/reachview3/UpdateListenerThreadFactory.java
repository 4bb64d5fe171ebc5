/*
 * Creates plain threads that run the given task, each named UpdateListenerExecutor, so all share
 * that one name.
 */
package com.rentevik.reachview3;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {
    public static final ThreadFactory INSTANCE = new UpdateListenerThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
