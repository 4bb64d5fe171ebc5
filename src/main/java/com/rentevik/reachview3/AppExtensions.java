package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * Grab-bag of the app's extension functions: a fragment action run only while the fragment can
 * take it, streams that concatenate or emit one value, a string builder started with a text, and
 * a length in a display unit turned into metres.
 */
public final class AppExtensions {
    private static final long DEFAULT_DELAY_MS = 2750L;

    private AppExtensions() {
    }

    /**
     * Runs the action only while the fragment is added and its state is not saved yet, so
     * fragment transactions in it do not fail.
     */
    public static void executeSafe(Fragment fragment, Function0<?> action) {
        if (fragment.isAdded() && !fragment.isStateSaved()) {
            action.invoke();
        }
    }

    /**
     * The items of each stream in turn, the next stream subscribed when the one before completes.
     */
    public static <T> xz2<T> concatAll(List<? extends io.reactivex.ObservableSource<? extends T>> sources) {
        return ActionResult.concat(sources);
    }

    /**
     * Emits the value once after the delay in milliseconds. Bit 1 of mask puts back the default
     * delay, the one CollectionUtils.emitAfter has.
     */
    public static <T> xz2<T> observableOf(final T value, long delayMs, int mask) {
        long delay = (mask & 1) != 0 ? DEFAULT_DELAY_MS : delayMs;
        return ActionResult.timer(delay, TimeUnit.MILLISECONDS).map(new Mapper<Long, T>() {
            @Override
            public T apply(Long tick) {
                return value;
            }
        });
    }

    public static StringBuilder stringBuilderOf(String start) {
        return new StringBuilder(start);
    }

    /**
     * The length in metres of a value given in the unit.
     */
    public static double convert(StatusUiModel unit, double value) {
        return value * unit.getFactor();
    }
}
