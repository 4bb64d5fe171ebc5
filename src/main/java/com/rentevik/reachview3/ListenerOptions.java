/*
 * Holds the options for a list-diffing listener: a worker executor and a DiffUtil item callback.
 * The nested builder holds the same callback along with an optional executor. It also declares a
 * static executor and a static lock object, and every builder shares both.
 */
package com.rentevik.reachview3;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

public final class ListenerOptions<T> {
    public final Executor mainExecutor = null;
    public final Executor workerExecutor;
    public final DiffUtil.ItemCallback<T> callback;

    // the first executor argument is not stored
    public ListenerOptions(Executor executor, Executor workerExecutor, DiffUtil.ItemCallback<T> callback) {
        this.workerExecutor = workerExecutor;
        this.callback = callback;
    }

    public static final class ListenerOptionsBuilder<T> {
        /**
         * Static, so one value is seen by every builder instance.
         */
        public static Executor sharedExecutor;
        public static final Object LOCK = new Object();
        public Executor executor;
        public final DiffUtil.ItemCallback<T> callback;

        public ListenerOptionsBuilder(DiffUtil.ItemCallback<T> callback) {
            this.callback = callback;
        }
    }
}
