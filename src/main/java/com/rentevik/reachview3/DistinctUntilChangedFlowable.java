/*
 * Drops each item whose key, computed by keySelector, the comparer judges equal to the previous
 * item's key, and passes the rest downstream. subscribeActual picks the conditional subscriber for
 * a conditional downstream and the plain one otherwise. Both subscribers keep the last key and a
 * flag telling whether one exists yet. Items are either pushed through onNext and tryOnNext or,
 * when sourceMode is nonzero, pulled through poll, which then does the filtering while tryOnNext
 * forwards items unchecked.
 */
package com.rentevik.reachview3;

public final class DistinctUntilChangedFlowable<T, K> extends SourceWrapper2<T, T> {
  public final Mapper<? super T, K> keySelector;
  public final TwoArgPredicate<? super K, ? super K> comparer;

  public DistinctUntilChangedFlowable(FlowSource<T> source, Mapper<? super T, K> keySelector, TwoArgPredicate<? super K, ? super K> comparer) {
    super(source);
    this.keySelector = keySelector;
    this.comparer = comparer;
  }

  @Override
  public void subscribeActual(StreamSubscriber<? super T> s) {
    if (s instanceof ConditionalStreamSubscriber) {
      ConditionalStreamSubscriber conditional = (ConditionalStreamSubscriber) s;
      this.source.subscribe(new DistinctConditionalSubscriber<>(conditional, this.keySelector, this.comparer));
    } else {
      this.source.subscribe(new DistinctSubscriber<>(s, this.keySelector, this.comparer));
    }
  }

  /**
   * In fused mode tryOnNext returns the downstream's own tryOnNext answer, so a refusal further
   * down reaches the upstream. Otherwise a passed item always yields true.
   */
  public static final class DistinctConditionalSubscriber<T, K> extends AbstractTransformSubscriber<T, T> {
    public K lastKey;
    public boolean hasLastKey;
    public final Mapper<? super T, K> keySelector;
    public final TwoArgPredicate<? super K, ? super K> comparer;

    public DistinctConditionalSubscriber(ConditionalStreamSubscriber<? super T> actual, Mapper<? super T, K> keySelector, TwoArgPredicate<? super K, ? super K> comparer) {
      super(actual);
      this.keySelector = keySelector;
      this.comparer = comparer;
    }

    @Override
    public void onNext(T t) {
      // A dropped duplicate is replaced by requesting one more item.
      if (!this.tryOnNext(t)) {
        this.upstream.request(1L);
      }
    }

    @Override
    public boolean tryOnNext(T t) {
      if (this.done) {
        return false;
      }
      if (this.sourceMode != 0) {
        return this.downstream.tryOnNext(t);
      }
      try {
        // The key is stored even when the item is dropped, so each item is compared with the one
        // just before it, not with the last one emitted. With equality as the comparer, keys
        // 1,1,2,2,1 pass as 1,2,1.
        K k = this.keySelector.apply(t);
        if (this.hasLastKey) {
          boolean equal = this.comparer.test(this.lastKey, k);
          this.lastKey = k;
          if (equal) {
            return false;
          }
        } else {
          this.hasLastKey = true;
          this.lastKey = k;
        }
      } catch (Throwable ex) {
        // A failing key selector or comparer ends the stream through fail and returns true, so
        // onNext makes no request for a replacement.
        this.fail(ex);
        return true;
      }
      this.downstream.onNext(t);
      return true;
    }

    @Override
    public int requestFusion(int mode) {
      return this.transitiveBoundaryFusion(mode);
    }

    @Override
    public T poll() {
      // Loops past dropped items, so null is returned only when the queue is empty.
      while (true) {
        T v = this.queue.poll();
        if (v == null) {
          return null;
        }
        K k = this.keySelector.apply(v);
        if (!this.hasLastKey) {
          this.hasLastKey = true;
          this.lastKey = k;
          return v;
        }
        if (!this.comparer.test(this.lastKey, k)) {
          this.lastKey = k;
          return v;
        }
        this.lastKey = k;
        // In any sourceMode other than 1, each item dropped here is replaced by requesting one
        // more from upstream.
        if (this.sourceMode != 1) {
          this.upstream.request(1L);
        }
      }
    }
  }

  /**
   * Filters like the conditional variant but feeds a plain downstream, so a passed item always
   * ends in onNext. It implements ConditionalStreamSubscriber, so a source can call tryOnNext
   * directly and learn from false that the item was dropped.
   */
  public static final class DistinctSubscriber<T, K> extends FuseableStreamSubscriber<T, T> implements ConditionalStreamSubscriber<T> {
    public K lastKey;
    public boolean hasLastKey;
    public final Mapper<? super T, K> keySelector;
    public final TwoArgPredicate<? super K, ? super K> comparer;

    public DistinctSubscriber(StreamSubscriber<? super T> actual, Mapper<? super T, K> keySelector, TwoArgPredicate<? super K, ? super K> comparer) {
      super(actual);
      this.keySelector = keySelector;
      this.comparer = comparer;
    }

    @Override
    public void onNext(T t) {
      // A dropped duplicate is replaced by requesting one more item.
      if (!this.tryOnNext(t)) {
        this.upstream.request(1L);
      }
    }

    @Override
    public boolean tryOnNext(T t) {
      if (this.done) {
        return false;
      }
      // In fused mode the item goes straight to onNext because poll does the filtering.
      if (this.sourceMode != 0) {
        this.downstream.onNext(t);
        return true;
      }
      try {
        K k = this.keySelector.apply(t);
        if (this.hasLastKey) {
          boolean equal = this.comparer.test(this.lastKey, k);
          this.lastKey = k;
          if (equal) {
            return false;
          }
        } else {
          this.hasLastKey = true;
          this.lastKey = k;
        }
      } catch (Throwable ex) {
        // A failure ends the stream and reports the item as handled, so no replacement is
        // requested.
        this.fail(ex);
        return true;
      }
      this.downstream.onNext(t);
      return true;
    }

    @Override
    public int requestFusion(int mode) {
      return this.transitiveBoundaryFusion(mode);
    }

    @Override
    public T poll() {
      while (true) {
        T v = this.queue.poll();
        if (v == null) {
          return null;
        }
        // The key is stored whether or not the item passes, matching the push path.
        K k = this.keySelector.apply(v);
        if (!this.hasLastKey) {
          this.hasLastKey = true;
          this.lastKey = k;
          return v;
        }
        if (!this.comparer.test(this.lastKey, k)) {
          this.lastKey = k;
          return v;
        }
        this.lastKey = k;
        if (this.sourceMode != 1) {
          this.upstream.request(1L);
        }
      }
    }
  }
}
