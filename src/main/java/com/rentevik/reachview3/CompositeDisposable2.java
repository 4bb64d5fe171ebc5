/*
 * Collects dismiss listeners so they can all be dismissed together, and stays closed once
 * dismissed, so a listener added later is dismissed at once instead of stored. The volatile flag
 * is read before and again inside the monitor, so closed sets skip locking while every list change
 * stays serialized. Dismissing swaps the list out under the lock, then calls each listener outside
 * it and collects their failures.
 */
package com.rentevik.reachview3;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable2 implements OnDismissListener, DisposableSet {
	public volatile boolean disposed;
	public List<OnDismissListener> disposables;

	@Override
	public boolean remove(final OnDismissListener onDismissListener) {
		Equality.requireNonNull(onDismissListener, "Disposable item is null");
		if (!this.disposed) {
			synchronized (this) {
				// Re-checked under the lock because another thread may have dismissed the set
				// between the first check and taking the monitor.
				if (this.disposed) {
					return false;
				}
				final List<OnDismissListener> disposables = this.disposables;
				if (disposables != null && disposables.remove(onDismissListener)) {
					return true;
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public boolean delete(final OnDismissListener onDismissListener) {
		if (this.remove(onDismissListener)) {
			onDismissListener.onDismiss();
			return true;
		}
		return false;
	}

	@Override
	public boolean add(final OnDismissListener onDismissListener) {

		Equality.requireNonNull(onDismissListener, "d is null");
		if (!this.disposed) {
			synchronized (this) {
				if (!this.disposed) {
					List<OnDismissListener> disposables;
					// The list is created on the first add, so an empty set holds no list.
					if ((disposables = this.disposables) == null) {
						disposables = new LinkedList<OnDismissListener>();
						this.disposables = disposables;
					}
					disposables.add(onDismissListener);
					return true;
				}
			}
		}
		// Reached only when the set is already dismissed; the listener is dismissed instead of
		// stored and false is returned.
		onDismissListener.onDismiss();
		return false;
	}

	@Override
	public void onDismiss() {
		if (this.disposed) {
			return;
		}
		final List<OnDismissListener> disposables;
		List<Throwable> list;
		synchronized (this) {
			if (this.disposed) {
				return;
			}
			this.disposed = true;
			disposables = this.disposables;
			list = null;
			this.disposables = null;
		}
		// Listeners run outside the lock, so a listener that calls back into this set cannot
		// deadlock on it.
		if (disposables != null) {
			for (OnDismissListener onDismissListener : disposables) {
				try {
					onDismissListener.onDismiss();
				} catch (Throwable t) {
					// Fatal errors are rethrown at once; others are gathered so every remaining
					// listener still runs.
					ErrorHandling.throwIfFatal(t);
					if (list == null) {
						list = new ArrayList<Throwable>();
					}
					list.add(t);
				}
			}
			if (list != null) {
				// One failure is rethrown on its own; two or more are wrapped together in a
				// CompositeException.
				if (list.size() == 1) {
					throw ExceptionHelper.wrapOrThrow(list.get(0));
				}
				throw new CompositeException(list);
			}
		}
	}

}
