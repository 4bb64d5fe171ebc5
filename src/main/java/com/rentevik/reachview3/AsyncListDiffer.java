/*
 * Keeps a RecyclerView adapter in step with a list that callers replace as a whole. submitList
 * handles the cheap cases at once: the same list, clearing to null, or a first list. Otherwise it
 * hands the old and new lists to a DiffTask on a background executor. The task computes a
 * DiffResult with the item callback and posts a CommitRunnable to the main-thread executor, which
 * swaps in the new list, sends the changes to the adapter callback and notifies listeners.
 * mMaxScheduledGeneration is shared by submitList and the commits, so only the latest submission
 * is ever committed.
 */
package com.rentevik.reachview3;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AsyncListDiffer<T> {
    public final UpdateCallback mUpdateCallback;
    public final ListenerOptions<T> mConfig;

    public Executor mMainThreadExecutor;
    public static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
    /**
     * Copy-on-write, so listeners can be added or removed while notifyListeners iterates, and each
     * loop sees a snapshot.
     */
    public final List<ListChangeListener<T>> mListeners = new CopyOnWriteArrayList<>();
    /**
     * The last list submitted and committed, or null when there is none; submitList compares it by
     * reference.
     */
    public List<T> mList;
    /**
     * Unmodifiable view of mList that listeners receive; it is empty rather than null when mList
     * is null.
     */
    public List<T> mReadOnlyList = Collections.emptyList();
    /**
     * Counts every submitList call; a diff commits only if its generation still equals this, so a
     * slower earlier diff cannot overwrite a newer list.
     */
    public int mMaxScheduledGeneration;

    public AsyncListDiffer(RecyclerView.e adapter, DiffUtilCompat.ItemCallback<T> diffCallback) {
        mUpdateCallback = new AdapterUpdateCallback(adapter);
        ListenerOptions.Builder<T> builder = new ListenerOptions.Builder<>(diffCallback);
        if (builder.backgroundExecutor == null) {
            // diffing falls back to a shared two-thread pool
            synchronized (ListenerOptions.Builder.executorLock) {
                if (ListenerOptions.Builder.diffExecutor == null) {
                    // Created lazily and once under the lock, so every differ that reaches this
                    // branch shares the same two diff threads.
                    ListenerOptions.Builder.diffExecutor = Executors.newFixedThreadPool(2);
                }
            }
            builder.backgroundExecutor = ListenerOptions.Builder.diffExecutor;
        }
        mConfig = new ListenerOptions<>(null, builder.backgroundExecutor, builder.diffCallback);

        // Commits fall back to MAIN_THREAD_EXECUTOR, which posts to the main looper, when the
        // config carries no executor.
        if (mConfig.mainThreadExecutor != null) {
            mMainThreadExecutor = mConfig.mainThreadExecutor;
        } else {
            mMainThreadExecutor = MAIN_THREAD_EXECUTOR;
        }
    }

    /**
     * Listeners get the previous list and the current mReadOnlyList, so callers update
     * mReadOnlyList first; the optional runnable runs after every listener.
     */
    public final void notifyListeners(List<T> previousList, Runnable runnable) {
        for (ListChangeListener<T> listener : mListeners) {
            listener.onCurrentListChanged(previousList, mReadOnlyList);
        }

        if (runnable != null) {
            runnable.run();
        }
    }

    public static class MainThreadExecutor implements Executor {
        public final Handler mHandler = new Handler(Looper.getMainLooper());

        public MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable command) {
            // Posting to the main looper's Handler runs each command later on the main thread, in
            // order, even when execute is called from the main thread.
            this.mHandler.post(command);
        }
    }

    public void submitList(final List<T> newList, final Runnable runnable) {
        // Incremented before any early return, so even a no-op or synchronous submission
        // invalidates any diff still running.
        final int runGeneration = ++mMaxScheduledGeneration;

        // Reference equality only: resubmitting the same list object, even after changing its
        // contents, dispatches nothing and just runs the callback.
        if (newList == mList) {
            if(runnable != null) {
                runnable.run();
            }
            return;
        }

        final List<T> previousList = mReadOnlyList;

        // Clearing reports every old row as removed in one range, e.g. a 5-item list gives
        // onRemoved(0, 5); mList is non-null here because null == null already returned above.
        if (newList == null) {
            int countRemoved = mList.size();
            mList = null;
            mReadOnlyList = Collections.emptyList();

            mUpdateCallback.onRemoved(0, countRemoved);
            notifyListeners(previousList, runnable);
            return;
        }

        // A first list needs no diff, so all rows are inserted at once, e.g. 3 items give
        // onInserted(0, 3).
        if (mList == null) {
            mList = newList;
            mReadOnlyList = Collections.unmodifiableList(newList);

            mUpdateCallback.onInserted(0, newList.size());
            notifyListeners(previousList, runnable);
            return;
        }

        // mList stays unchanged here and is replaced only when the CommitRunnable for this
        // generation runs.
        final List<T> oldList = mList;
        mConfig.backgroundExecutor.execute(new DiffTask(oldList, newList, runGeneration, runnable));
    }

    public interface ListChangeListener<T> {
        void onCurrentListChanged(List<T> previousList,
                                  List<T> currentList);
    }

    public class DiffTask implements Runnable {
        public final List oldList;
        public final List newList;
        public final int generation;
        public final Runnable commitCallback;

        public DiffTask(List oldList, List newList, int runGeneration, Runnable commitCallback) {
            this.oldList = oldList;
            this.newList = newList;
            this.generation = runGeneration;
            this.commitCallback = commitCallback;
        }

        @Override
        public void run() {
            final DiffUtilCompat.DiffResult result = DiffUtilCompat.computeDiff(new DiffCallback(this));
            mMainThreadExecutor.execute(new CommitRunnable(result));
        }

        public class DiffCallback extends DiffUtilCompat.DiffCallbackBase {

            public DiffCallback(DiffTask diffTask) {
            }

            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return ((DiffUtilCompat.ItemCallback) mConfig.callback).areItemsTheSame(oldItem, newItem);
                } else if (oldItem != null || newItem != null) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return ((DiffUtilCompat.ItemCallback) mConfig.callback).areContentsTheSame(oldItem, newItem);
                } else {
                    return oldItem == null && newItem == null;
                }
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    if (mConfig.callback == null) {
                        throw new NullPointerException();
                    }
                    // no change payload is produced
                    return null;
                } else {
                    throw new AssertionError();
                }
            }
        }

        public class CommitRunnable implements Runnable {
            public final DiffUtilCompat.DiffResult diffResult;

            public CommitRunnable(DiffUtilCompat.DiffResult diffResult) {
                this.diffResult = diffResult;
            }

            @Override
            public void run() {
                // If a newer submitList has bumped the counter, the stale result is dropped
                // without touching mList or running its callback.
                if (mMaxScheduledGeneration == generation) {

                    List<T> newList = DiffTask.this.newList;
                    DiffUtilCompat.DiffResult result = this.diffResult;
                    Runnable callback = DiffTask.this.commitCallback;

                    List<T> previousList = mReadOnlyList;
                    mList = newList;
                    mReadOnlyList = Collections.unmodifiableList(newList);

                    // Changes reach the adapter before listeners are told, and the commit callback
                    // runs last via notifyListeners.
                    result.dispatchUpdatesTo(mUpdateCallback);
                    notifyListeners(previousList, callback);
                }
            }
        }
    }
}
