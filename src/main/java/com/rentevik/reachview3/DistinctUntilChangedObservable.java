/*
 * Suppresses consecutive items whose keys the comparer judges equal, for the observable stream
 * type. This type makes no requests, so a dropped item is simply discarded. One DistinctObserver
 * handles both pushed items and fused pulls through poll, which does the filtering when sourceMode
 * is nonzero.
 */
package com.rentevik.reachview3;

public final class DistinctUntilChangedObservable<T, K> extends ObservableSource2<T, T> {
  public final Mapper<? super T, K> keySelector;
  public final TwoArgPredicate<? super K, ? super K> comparer;

  public DistinctUntilChangedObservable(StreamSource<T> source, Mapper<? super T, K> keySelector, TwoArgPredicate<? super K, ? super K> comparer) {
    super(source);
    this.keySelector = keySelector;
    this.comparer = comparer;
  }

  @Override
  public void subscribeActual(StreamObserver<? super T> t) {
    this.source.subscribe(new DistinctObserver<>(t, this.keySelector, this.comparer));
  }

  public static final class DistinctObserver<T, K> extends FuseableStreamObserver<T, T> {
    public K lastKey;
    public boolean hasLastKey;
    public final Mapper<? super T, K> keySelector;
    public final TwoArgPredicate<? super K, ? super K> comparer;

    public DistinctObserver(StreamObserver<? super T> actual, Mapper<? super T, K> keySelector, TwoArgPredicate<? super K, ? super K> comparer) {
      super(actual);
      this.keySelector = keySelector;
      this.comparer = comparer;
    }

    @Override
    public void onNext(T t) {
      if (this.done) {
        return;
      }
      if (this.sourceMode != 0) {
        this.downstream.onNext(t);
        return;
      }
      try {
        K k = this.keySelector.apply(t);
        // lastKey is updated even for dropped items, so every comparison uses the item immediately
        // before.
        if (this.hasLastKey) {
          boolean equal = this.comparer.test(this.lastKey, k);
          this.lastKey = k;
          if (equal) {
            return;
          }
        } else {
          this.hasLastKey = true;
          this.lastKey = k;
        }
      } catch (Throwable ex) {
        // A throwing key selector or comparer ends the stream through fail, and the item is not
        // forwarded.
        this.fail(ex);
        return;
      }
      this.downstream.onNext(t);
    }

    @Override
    public int requestFusion(int mode) {
      return this.transitiveBoundaryFusion(mode);
    }

    @Override
    public T poll() {
      // Loops until an item passes or the queue returns null. Dropped items need no upstream
      // request here.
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
      }
    }
  }
}
