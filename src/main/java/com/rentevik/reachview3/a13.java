package com.rentevik.reachview3;

import io.reactivex.functions.Function7;

/**
 * The stock subscribe callbacks under short names: c does nothing on completion, d ignores a
 * value, e reports an unhandled error. The class d adapts a seven-value combiner to one that takes
 * the values as an array.
 */
public final class a13 {
    public static final Action c = Actions.EMPTY_ACTION;
    public static final Consumer<Object> d = Actions.EMPTY_CONSUMER;
    public static final Consumer<Throwable> e = Actions.ERROR_CONSUMER;

    private a13() {
    }

    public static final class d<T1, T2, T3, T4, T5, T6, T7, R> implements Mapper<Object[], R> {
        public final Function7<T1, T2, T3, T4, T5, T6, T7, R> f;

        public d(Function7<T1, T2, T3, T4, T5, T6, T7, R> f) {
            this.f = f;
        }

        @Override
        @SuppressWarnings("unchecked")
        public R apply(Object[] values) {
            if (values.length != 7) {
                throw new IllegalArgumentException("Array of size 7 expected but got " + values.length);
            }
            try {
                return f.apply((T1) values[0], (T2) values[1], (T3) values[2], (T4) values[3], (T5) values[4], (T6) values[5], (T7) values[6]);
            } catch (Exception error) {
                throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(error);
            }
        }
    }
}
