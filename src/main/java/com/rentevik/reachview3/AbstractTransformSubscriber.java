package com.rentevik.reachview3;

/**
 * Base subscriber that forwards signals to a downstream subscriber and gives
 * access to the upstream's queue when the upstream provides one.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public abstract class AbstractTransformSubscriber<T, R> implements c13<T>, f13<R> {
    public final c13<? super R> downstream;
    /**
     * Shared by completion and error, so only one terminal signal reaches downstream.
     */
    public boolean done;
    public f13<T> queueSubscription;
    public int sourceMode;
    public nw3 upstream;

    /**
     * Construct a {@code AbstractTransformSubscriber} by wrapping the given downstream subscriber.
     * @param actual the subscriber to wrap, not null (not verified)
     */
    public AbstractTransformSubscriber(c13<? super R> actual) {
        this.downstream = actual;
    }

    /**
     * Forwards completion to the downstream subscriber once.
     */
    @Override
    public void a() {
        if (!this.done) {
            this.done = true;
            this.downstream.a();
        }
    }

    @Override
    public void cancel() {
        // upstream is assigned only in c, so this call and j require c to have run first.
        this.upstream.cancel();
    }

    @Override
    public void clear() {
        // queueSubscription is set only when upstream is an f13; this method and isEmpty depend on
        // that.
        this.queueSubscription.clear();
    }

    /**
     * Initializes the {@link #upstream} and {@link #queueSubscription} fields with casting
     * checks for {@link f13}.
     * @param subscription the subscription to take over (not null, not verified)
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void c(nw3 subscription) {
        // upstream is replaced only when z43.n accepts the pair; otherwise nothing is forwarded
        // downstream.
        if (z43.n(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof f13) {
                this.queueSubscription = (f13) subscription;
            }
            // Downstream receives this only after upstream and queueSubscription are set, so its
            // callbacks can use them.
            this.downstream.c(this);
        }
    }

    /**
     * Not supported; always throws.
     */
    @Override
    public final boolean offer(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    public final void fail(Throwable e) {
        // Cancels upstream before reporting, so no more items arrive; the error goes through
        // onError, which respects done.
        fj.X1(e);
        this.upstream.cancel();
        onError(e);
    }

    @Override
    public boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public void onError(Throwable e) {
        // An error arriving after completion or an earlier error goes to fj.m1, not downstream.
        if (this.done) {
            fj.m1(e);
            return;
        }
        this.done = true;
        this.downstream.onError(e);
    }

    @Override
    public void j(long n) {
        this.upstream.j(n);
    }

    // Asks the upstream queue for the given mode unless bit 4 is set; remembers a granted mode.
    public final int transitiveBoundaryFusion(int mode) {
        e13 qs = this.queueSubscription;
        // Returns 0 when upstream has no queue or when bit 4 is set in mode.
        if (qs == null || (mode & 4) != 0) {
            return 0;
        }
        int m = qs.g(mode);
        if (m != 0) {
            // sourceMode changes only when a mode is granted; a refusal keeps the previous mode.
            this.sourceMode = m;
        }
        return m;
    }
}
