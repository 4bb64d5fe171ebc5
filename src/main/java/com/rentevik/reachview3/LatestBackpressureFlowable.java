/*
 * Bridges a source to a backpressured subscriber by keeping only the newest undelivered item. The
 * upstream is asked for unbounded items, and each onNext overwrites the single slot. Delivery then
 * runs as fast as the downstream's requests allow. The subscriber class doubles as an
 * AtomicInteger work-in-progress counter: every signal calls drain, and only the caller that moves
 * the counter from zero runs the loop. Calls that arrive while the loop runs just raise the count,
 * which forces one more pass. For example, if A, B and C arrive before any request, a later
 * request(1) delivers only C.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestBackpressureFlowable<T> extends SourceWrapper2<T, T> {
  public LatestBackpressureFlowable(Observable<T> source) {
    super(source);
  }

  @Override
  public void subscribeActual(Subscriber<? super T> subscriber) {
    source.subscribe(new LatestBackpressureSubscriber<>(subscriber));
  }

  public static final class LatestBackpressureSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
    public final Subscriber<? super T> downstream;
    public Subscription upstream;
    public volatile boolean done;
    public Throwable error;
    public volatile boolean cancelled;

    public final AtomicLong requested = new AtomicLong();

    // Holds only the most recent item that has not been delivered yet
    public final AtomicReference<T> queue = new AtomicReference<>();

    public LatestBackpressureSubscriber(Subscriber<? super T> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
      if (SubscriptionHelper.validate(upstream, subscription)) {
        upstream = subscription;
        downstream.onSubscribe(this);
        // Upstream demand is unbounded; flow control happens only between the slot and the
        // downstream.
        subscription.request(Long.MAX_VALUE);
      }
    }

    @Override
    public void onNext(T item) {
      queue.lazySet(item);
      drain();
    }

    @Override
    public void onError(Throwable throwable) {
      error = throwable;
      done = true;
      drain();
    }

    @Override
    public void onComplete() {
      done = true;
      drain();
    }

    @Override
    public void request(long request) {
      if (SubscriptionHelper.validateRequest(request)) {
        CollectionUtils.addCapped(requested, request);
        drain();
      }
    }

    @Override
    public void cancel() {
      if (!cancelled) {
        cancelled = true;
        upstream.cancel();

        // When no drain is running, the slot is cleared here. Otherwise the running drain sees
        // cancelled in checkTerminated and clears it itself.
        if (getAndIncrement() == 0) {
          queue.lazySet(null);
        }
      }
    }

    /**
     * An error ends the stream at once and drops any item still pending. Normal completion waits
     * until the slot is empty, so the last item is delivered before onComplete.
     */
    public boolean checkTerminated(boolean isDone, boolean isEmpty, Subscriber<?> downstream,
                            AtomicReference<T> queue) {
      if (cancelled) {
        queue.lazySet(null);
        return true;
      }

      if (isDone) {
        Throwable error = this.error;
        if (error != null) {
          queue.lazySet(null);
          downstream.onError(error);
          return true;
        } else if (isEmpty) {
          downstream.onComplete();
          return true;
        }
      }

      return false;
    }

    public void drain() {
      int missed = 1;

      if (getAndIncrement() != 0) {
        return;
      }

      final Subscriber<? super T> downstream = this.downstream;
      final AtomicLong requested = this.requested;
      final AtomicReference<T> queue = this.queue;

      do {
        long emitted = 0L;

        // Emits while demand remains. The slot is taken with getAndSet so each item is handed on
        // at most once.
        while (emitted != requested.get()) {
          boolean done = this.done;
          T v = queue.getAndSet(null);
          boolean empty = v == null;

          if (checkTerminated(done, empty, downstream, queue)) {
            return;
          }

          if (empty) {
            break;
          }

          downstream.onNext(v);
          emitted++;
        }

        // Demand is used up, but completion or an error must still be signalled, since those need
        // no request.
        if (emitted == requested.get()) {
          boolean done = this.done;
          boolean empty = queue.get() == null;

          if (checkTerminated(done, empty, downstream, queue)) {
            return;
          }
        }

        if (emitted != 0) {
          CollectionUtils.subtractCapped(requested, emitted);
        }

        // Subtracts the passes already handled. A nonzero result means signals came in during this
        // pass, so the loop runs again.
        missed = addAndGet(-missed);
      } while (missed != 0);
    }
  }
}
