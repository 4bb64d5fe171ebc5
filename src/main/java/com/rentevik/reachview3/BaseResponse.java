package com.rentevik.reachview3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simulated stream of the demo receiver: what it says (updates), the subscriptions that make
 * it talk (disposables), the clock its messages are timed by, and the recording it simulates
 * (current: the total error, the required and elapsed seconds, the solution and its start).
 * toJson is a copy of its last message, or of its default one before it said anything.
 */
public abstract class BaseResponse<T> {
    public final EventChannel2<T> updates = new EventChannel2<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Clock clock = Clock.SYSTEM;
    public Recording current = new Recording(3.0, 0.0, 0.0, null, 0L);
    private volatile T last;

    protected BaseResponse() {
        updates.subscribe(new ThrowingConsumer<T>() {
            @Override
            public void accept(T value) {
                last = value;
            }
        });
    }

    /** The message before any other; none by default. */
    public T defaultValue() throws JSONException {
        return null;
    }

    @SuppressWarnings("unchecked")
    public T toJson() {
        try {
            T value = last != null ? last : defaultValue();
            return value instanceof JSONObject ? (T) new JSONObject(value.toString()) : value;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The recording with the given parts; a set mask bit keeps that part from state instead (1
     * total error, 2 required, 4 elapsed, 8 solution, 16 start).
     */
    public static Recording copyState(BaseResponse<?> owner, Recording state, double totalError, double required, double elapsed, Object solution, long startedAt, int mask, Object marker) {
        return new Recording((mask & 1) != 0 ? state.totalError : totalError, (mask & 2) != 0 ? state.required : required,
                (mask & 4) != 0 ? state.elapsed : elapsed, (mask & 8) != 0 ? state.solution : solution, (mask & 16) != 0 ? state.startedAt : startedAt);
    }

    /** A simulated recording. */
    public static final class Recording {
        public final double totalError;
        public final double required;
        public final double elapsed;
        public final Object solution;
        public final long startedAt;

        public Recording(double totalError, double required, double elapsed, Object solution, long startedAt) {
            this.totalError = totalError;
            this.required = required;
            this.elapsed = elapsed;
            this.solution = solution;
            this.startedAt = startedAt;
        }
    }

    /** A clock of milliseconds. */
    public interface Clock {
        Clock SYSTEM = new Clock() {
            @Override
            public long now() {
                return System.currentTimeMillis();
            }
        };

        long now();
    }
}
