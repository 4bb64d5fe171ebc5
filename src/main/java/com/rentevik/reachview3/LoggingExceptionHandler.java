/*
 * Uncaught-exception handler that logs a thread's failure at error level, tagged with the thread
 * name supplied at construction.
 */
package com.rentevik.reachview3;

public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Reporter parent;
    public final String threadName;

    public LoggingExceptionHandler(Reporter parent, String threadName) {
        this.parent = parent;
        // The name is checked here, so a null name fails at construction instead of when an
        // exception is logged.
        CollectionUtils.checkNotNull(threadName);
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread t, Throwable e) {
        this.parent.getLog().error.log(this.threadName, e);
    }
}
