/*
 * Mutating methods read the volatile disposed flag without locking, then check it again inside
 * synchronized(this), so calls after disposal take no lock. The handle set is made on the first
 * add and is a LinkedHashSet, so handles stop in the order they were added and an equal handle is
 * held once. clear and dispose detach the set under the lock and stop its handles through
 * dismissAll after leaving it.
 */
package com.rentevik.reachview3;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps subscription handles so they can be stopped together. clear stops and forgets them and the
 * container stays usable; dispose (or onDismiss) also closes the container, so anything added
 * afterwards is stopped at once.
 */
public class CompositeDisposable implements OnDismissListener {
    /**
     * Goes from false to true only, in dispose; volatile so the unlocked first checks see a
     * dispose made on another thread.
     */
    public volatile boolean disposed;
    /**
     * Null before the first add and after clear or dispose; read and replaced only under the lock.
     */
    public Set<OnDismissListener> resources;

    public CompositeDisposable() {
    }

    public boolean add(OnDismissListener disposable) {
        Equality.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new LinkedHashSet<>();
                    }
                    resources.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is disposed: the handle is stopped at once and false
        // says it was not kept.
        disposable.onDismiss();
        return false;
    }

    /**
     * Keeps an io.reactivex subscription handle; it is disposed with the others.
     */
    public boolean add(io.reactivex.disposables.Disposable disposable) {
        Equality.requireNonNull(disposable, "disposable is null");
        // Each call wraps the Rx handle in a new listener, so a later delete or remove with the
        // same Rx Disposable finds nothing; clear and dispose still stop it.
        return add((OnDismissListener) disposable::dispose);
    }

    public boolean addAll(OnDismissListener... disposables) {
        Equality.requireNonNull(disposables, "disposables is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new LinkedHashSet<>();
                    }
                    for (OnDismissListener disposable : disposables) {
                        // A null element throws after the elements before it have already been
                        // added.
                        Equality.requireNonNull(disposable, "A Disposable in the disposables array is null");
                        resources.add(disposable);
                    }
                    return true;
                }
            }
        }
        for (OnDismissListener disposable : disposables) {
            disposable.onDismiss();
        }
        return false;
    }

    /** Subscription handles of the app's streams are both kinds; they are added as cancellables. */
    public boolean addAll(ActionResult.Handle... handles) {
        return addAll((Cancellable[]) handles);
    }

    public boolean addAll(Cancellable... cancellables) {
        Equality.requireNonNull(cancellables, "cancellables is null");
        OnDismissListener[] disposables = new OnDismissListener[cancellables.length];
        for (int i = 0; i < cancellables.length; i++) {
            Cancellable cancellable = Equality.requireNonNull(cancellables[i], "A Disposable in the disposables array is null");
            // A cancellable that is already a listener is kept as the same object, so remove can
            // find it later; any other is wrapped in a fresh lambda.
            disposables[i] = cancellable instanceof OnDismissListener ? (OnDismissListener) cancellable : cancellable::cancel;
        }
        return addAll(disposables);
    }

    /**
     * c adds a handle, d adds several, e stops and forgets all of them.
     */
    public boolean c(OnDismissListener disposable) {
        return add(disposable);
    }

    public boolean d(OnDismissListener... disposables) {
        return addAll(disposables);
    }

    public void e() {
        clear();
    }

    /**
     * Forgets the handle without stopping it.
     */
    public boolean delete(OnDismissListener disposable) {
        Equality.requireNonNull(disposable, "disposable is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            // Matching uses the set's equals and hashCode; for a lambda this means the very object
            // that was added.
            return !disposed && resources != null && resources.remove(disposable);
        }
    }

    /**
     * Stops the handle and forgets it, if it is held here.
     */
    public boolean remove(OnDismissListener disposable) {
        if (delete(disposable)) {
            disposable.onDismiss();
            return true;
        }
        return false;
    }

    public void clear() {
        if (disposed) {
            return;
        }
        Set<OnDismissListener> current;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Detaching the set here lets the handles run without holding the lock; a handle added
            // while they run goes into a new set and is not stopped by this clear.
            current = resources;
            resources = null;
        }
        dismissAll(current);
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        Set<OnDismissListener> current;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set before the set is detached, so an add racing with this dispose
            // either lands in the set stopped below or stops its own handle.
            disposed = true;
            current = resources;
            resources = null;
        }
        dismissAll(current);
    }

    @Override
    public void onDismiss() {
        dispose();
    }

    public boolean isDisposed() {
        return disposed;
    }

    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            return disposed || resources == null ? 0 : resources.size();
        }
    }

    /**
     * Stops every handle, even when some throw; the errors are thrown together afterwards.
     */
    public static void dismissAll(Set<OnDismissListener> disposables) {
        if (disposables == null) {
            return;
        }
        List<Throwable> errors = null;
        for (OnDismissListener disposable : disposables) {
            try {
                disposable.onDismiss();
            } catch (Throwable error) {
                // A fatal error is rethrown at once, and the remaining handles are not stopped.
                io.reactivex.exceptions.Exceptions.throwIfFatal(error);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(error);
            }
        }
        if (errors != null) {
            // A single error is thrown as is when it is unchecked and otherwise wrapped in a
            // RuntimeException; two or more become one CompositeException. Example: with three
            // handles where the second throws an IllegalStateException, all three are stopped and
            // then that exception is thrown.
            if (errors.size() == 1) {
                Throwable error = errors.get(0);
                if (error instanceof RuntimeException) {
                    throw (RuntimeException) error;
                }
                if (error instanceof Error) {
                    throw (Error) error;
                }
                throw new RuntimeException(error);
            }
            throw new CompositeException(errors);
        }
    }
}
