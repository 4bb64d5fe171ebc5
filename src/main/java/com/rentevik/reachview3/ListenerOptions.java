package com.rentevik.reachview3;

import java.util.concurrent.Executor;

public final class ListenerOptions<T> {
    public final Executor mainExecutor = null;
    public final Executor workerExecutor;
    public final ListDiff.ItemMatcher<T> callback;

    // the first executor argument is not stored
    public ListenerOptions(Executor executor, Executor workerExecutor, ListDiff.ItemMatcher<T> callback) {
        this.workerExecutor = workerExecutor;
        this.callback = callback;
    }

    public static final class ListenerOptionsBuilder<T> {
        public static Executor sharedExecutor;
        public static final Object LOCK = new Object();
        public Executor executor;
        public final ListDiff.ItemMatcher<T> callback;

        public ListenerOptionsBuilder(ListDiff.ItemMatcher<T> callback) {
            this.callback = callback;
        }
    }
}
