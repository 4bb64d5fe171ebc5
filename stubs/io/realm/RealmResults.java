package io.realm;

import android.os.Handler;
import android.os.Looper;

import com.rentevik.reachview3.xz2;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Realm's results (Realm's Java library needs its Android-only native core): a live list
 * of the stored objects that match a query. It is evaluated again after the store changes; iterators
 * walk a snapshot, so the loop body may write to the store.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final MemoryStore store;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long rowsVersion = -1;
    private boolean frozen;

    RealmResults(MemoryStore store, RealmQuery<E> query) {
        this.store = store;
        this.query = query;
    }

    private synchronized List<E> rows() {
        long version = store.version();
        // Inside a write transaction stored objects may have changed in place, so look again.
        if (!frozen && (rows == null || rowsVersion != version || store.isInTransaction())) {
            rows = query.evaluate();
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    /** Realm's frozen results: the objects that match now, never evaluated again. */
    public synchronized RealmResults<E> freeze() {
        RealmResults<E> frozenResults = new RealmResults<>(store, query);
        frozenResults.rows = new ArrayList<>(rows());
        frozenResults.frozen = true;
        return frozenResults;
    }

    public boolean isLoaded() {
        return true;
    }

    /**
     * Emits these results now and again after each commit to the store, until disposed. Realm returns
     * an RxJava Flowable here; this stand-in hands it over as the app's own stream (xz2), the type
     * its callers chain on (filter/map/doFinally) and assign.
     */
    public xz2<RealmResults<E>> asFlowable() {
        Flowable<RealmResults<E>> results = Flowable.create(emitter -> {
            // As Realm's, a commit on another thread is told on the subscriber's looper thread.
            Looper looper = Looper.myLooper();
            Runnable listener = () -> {
                if (looper == null || looper.isCurrentThread()) {
                    emitter.onNext(this);
                } else {
                    new Handler(looper).post(() -> emitter.onNext(this));
                }
            };
            store.addListener(listener);
            emitter.setCancellable(() -> store.removeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
        return xz2.wrap(results.toObservable());
    }
}
