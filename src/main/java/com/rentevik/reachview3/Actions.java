/*
 * Shared callbacks for subscribe: three do nothing and one reports an unhandled error. The other
 * constants are further names for the same four objects, so each is identical to its original.
 */
package com.rentevik.reachview3;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Stock callbacks for subscribe: ones that do nothing, and an error callback for streams whose
 * errors nobody handles, which reports the error as OnErrorNotImplementedException.
 */
public final class Actions {
    public static final Action EMPTY_ACTION = new EmptyAction();
    public static final Runnable EMPTY_RUNNABLE = new EmptyRunnable();
    public static final Consumer<Object> EMPTY_CONSUMER = new EmptyConsumer();
    /**
     * The subscribe overloads that take no onError use this, so an error without a handler still
     * surfaces instead of vanishing.
     */
    public static final Consumer<Throwable> ERROR_CONSUMER = new ErrorNotImplementedConsumer();

    /**
     * These names are plain aliases: COMPLETE and the rest refer to the very same instance as
     * EMPTY_ACTION.
     */
    public static final Action COMPLETE = EMPTY_ACTION;
    public static final Action ON_COMPLETE = EMPTY_ACTION;
    public static final Action DEFAULT_ON_COMPLETE = EMPTY_ACTION;
    public static final Consumer<Object> SUBSCRIBE = EMPTY_CONSUMER;
    public static final Consumer<Object> ON_SUBSCRIBE = EMPTY_CONSUMER;
    public static final Consumer<Object> DEFAULT_ON_SUBSCRIBE = EMPTY_CONSUMER;
    public static final Consumer<Throwable> ERROR = ERROR_CONSUMER;
    public static final Consumer<Throwable> ON_ERROR = ERROR_CONSUMER;
    public static final Consumer<Throwable> ERROR_HANDLER = ERROR_CONSUMER;
    public static final Consumer<Throwable> DEFAULT_ON_ERROR = ERROR_CONSUMER;
    public static final Consumer<Throwable> DEFAULT_ERROR_HANDLER = ERROR_CONSUMER;

    private Actions() {
    }

    public static final class EmptyAction implements l03 {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            // The fixed names make these shared callbacks recognisable in logs and in debugger
            // views.
            return "EmptyAction";
        }
    }

    public static final class EmptyRunnable implements Runnable {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    }

    public static final class EmptyConsumer implements o03<Object> {
        @Override
        public void g(Object value) {
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

    public static final class ErrorNotImplementedConsumer implements o03<Throwable> {
        @Override
        public void g(Throwable error) {
            // The wrapper marks the error as one that reached a subscriber without an error
            // callback. Unless a handler is installed through RxJavaPlugins, RxJava passes it to
            // the current thread's uncaught-exception handler.
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        }
    }
}
