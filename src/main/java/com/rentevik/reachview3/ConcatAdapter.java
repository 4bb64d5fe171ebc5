/*
 * Shows several RecyclerView adapters as one list whose size is the sum of their item counts. The
 * AdapterController in state holds the child wrappers, the attached RecyclerViews, a map from
 * bound holders to their wrappers, and the view-type and stable-id lookups. Position-based calls
 * get a wrapper and local position from findWrapper, delegate to the child, map ids or view types
 * to global values, and then release the position. Holder callbacks find their child through the
 * map filled during binding, so a holder must be bound here before it is recycled.
 */
package com.rentevik.reachview3;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ConcatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * DEFAULT pairs hasStableIds true with NO_STABLE_IDS. The concat adapter's own stable-id flag
     * is taken from the controller's mode, not from hasStableIds.
     */
    public static final class AdapterConfig {
        public static final AdapterConfig DEFAULT = new AdapterConfig(true, StableIdMode.NO_STABLE_IDS);
        public final boolean hasStableIds;
        public final StableIdMode stableIdMode;

        /**
         * In NO_STABLE_IDS, child ids are ignored and only a warning is logged. The other two
         * modes require every child to report stable ids, which addAdapter enforces.
         */
        public enum StableIdMode {
            NO_STABLE_IDS,
            ISOLATED_STABLE_IDS,
            SHARED_STABLE_IDS
        }

        public AdapterConfig(boolean z, StableIdMode stableIdMode2) {
            this.hasStableIds = z;
            this.stableIdMode = stableIdMode2;
        }
    }

    public final AdapterController state;

    @SafeVarargs
    public ConcatAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder>... adapters) {
        AdapterConfig adapterConfig = AdapterConfig.DEFAULT;
        List adapterList = Arrays.asList(adapters);
        AdapterController controller = new AdapterController(this, adapterConfig);
        this.state = controller;
        // Children are wrapped in argument order. Because addAdapter skips an instance it already
        // holds, an adapter passed twice is added once.
        Iterator it = adapterList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            addAdapter((RecyclerView.Adapter) it.next());
        }
        boolean z = true;
        if (controller.stableIdMode == AdapterConfig.StableIdMode.NO_STABLE_IDS) {
            z = false;
        }
        // The stable-id flag is written directly, and only while no observers are registered,
        // since RecyclerView forbids changing it after that.
        if (!mObservable.hasObservers()) {
            this.mHasStableIds = z;
        } else {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Sums each wrapper's cached itemCount. With children of 3 and 5 items this returns 8, and
        // with no children it returns 0.
        int i = 0;
        for (AdapterWrapper wrapper : this.state.wrappers) {
            i += wrapper.itemCount;
        }
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        AdapterController controller = this.state;
        AdapterController.WrapperPosition position = controller.findWrapper(i);
        AdapterWrapper wrapper = position.wrapper;
        int localPosition = position.localPosition;
        // The child's id for the local position passes through that wrapper's stableIdLookup. Each
        // findWrapper here and below is paired with a release that runs after the last read of the
        // position's fields.
        long localId = wrapper.adapter.getItemId(localPosition);
        long globalId = wrapper.stableIdLookup.localToGlobal(localId);
        controller.release(position);
        return globalId;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        AdapterController controller = this.state;
        AdapterController.WrapperPosition position = controller.findWrapper(i);
        AdapterWrapper wrapper = position.wrapper;
        int localPosition = position.localPosition;
        // The child's view type is converted to a global type. onCreateViewHolder later uses it to
        // find the child again through viewTypes and turns it back with globalToLocal.
        int globalType = wrapper.viewTypeLookup.localToGlobal(wrapper.adapter.getItemViewType(localPosition));
        controller.release(position);
        return globalType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AdapterController controller = this.state;
        // Attaches each RecyclerView once, comparing weak-reference referents by identity. Only a
        // view not yet recorded is stored and announced to every child.
        Iterator it = controller.attachedViews.iterator();
        boolean z = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (((WeakReference) it.next()).get() == recyclerView) {
                z = true;
                break;
            }
        }
        if (!z) {
            controller.attachedViews.add(new WeakReference<>(recyclerView));
            for (AdapterWrapper wrapper : controller.wrappers) {
                wrapper.adapter.onAttachedToRecyclerView(recyclerView);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AdapterController controller = this.state;
        AdapterController.WrapperPosition position = controller.findWrapper(i);
        // The holder-to-wrapper entry is stored before binding so that later recycle,
        // failed-recycle and window callbacks can reach the owning child.
        controller.holderWrappers.put(holder, position.wrapper);
        AdapterWrapper wrapper = position.wrapper;
        wrapper.adapter.bindViewHolder(holder, position.localPosition);
        controller.release(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The global view type alone picks the child, so types must stay distinct across children
        // through viewTypeLookup.
        AdapterWrapper wrapper = this.state.viewTypes.wrapperForType(i);
        return wrapper.adapter.onCreateViewHolder(viewGroup, wrapper.viewTypeLookup.globalToLocal(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        AdapterController controller = this.state;
        int size = controller.attachedViews.size();
        // Walks backwards so that removals don't shift the indices still to visit. Cleared
        // references met on the way are dropped, and the walk stops at the first match. Every
        // child hears of the detach even when the view was not recorded.
        while (--size >= 0) {
            WeakReference<RecyclerView> reference = controller.attachedViews.get(size);
            if (reference.get() == null) {
                controller.attachedViews.remove(size);
            } else if (reference.get() == recyclerView) {
                controller.attachedViews.remove(size);
                break;
            }
        }
        Iterator<AdapterWrapper> it = controller.wrappers.iterator();
        while (it.hasNext()) {
            it.next().adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        AdapterController controller = this.state;
        // The mapping is removed before delegating, so the holder is forgotten whatever the child
        // returns. A holder never bound here throws.
        AdapterWrapper wrapper = controller.holderWrappers.remove(holder);
        if (wrapper == null) {
            throw new IllegalStateException("Cannot find wrapper for " + holder + ", seems like it is not bound by this adapter: " + controller);
        }
        return wrapper.adapter.onFailedToRecycleView(holder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        this.state.requireWrapper(holder).adapter.onViewAttachedToWindow(holder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        this.state.requireWrapper(holder).adapter.onViewDetachedFromWindow(holder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        AdapterController controller = this.state;
        // Recycling ends the holder's binding, so its mapping is removed. An unknown holder throws
        // IllegalStateException.
        AdapterWrapper wrapper = controller.holderWrappers.remove(holder);
        if (wrapper != null) {
            wrapper.adapter.onViewRecycled(holder);
            return;
        }
        throw new IllegalStateException("Cannot find wrapper for " + holder + ", seems like it is not bound by this adapter: " + controller);
    }

    /**
     * Appends a child at the end. Returns false, with nothing changed, if the same instance
     * (compared by identity) is already wrapped.
     */
    public boolean addAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        AdapterController controller = this.state;
        int size = controller.wrappers.size();
        if (size < 0 || size > controller.wrappers.size()) {
            throw new IndexOutOfBoundsException(TextBuilders.startWith("Index must be between 0 and ").append(controller.wrappers.size())
                    .append(". Given:").append(size).toString());
        }
        AdapterConfig.StableIdMode mode = controller.stableIdMode;
        AdapterConfig.StableIdMode noStableIds = AdapterConfig.StableIdMode.NO_STABLE_IDS;
        boolean added = true;
        // Any mode other than NO_STABLE_IDS rejects a child without stable ids through
        // Guard.checkArgument.
        if (mode != noStableIds) {
            Guard.checkArgument(adapter.mHasStableIds,
                    "All sub adapters must have stable ids when stable id mode is ISOLATED_STABLE_IDS or SHARED_STABLE_IDS");
        } else if (adapter.mHasStableIds) {
            Log.w("ConcatAdapter",
                    "Stable ids in the adapter will be ignored as the ConcatAdapter is configured not to have stable ids");
        }
        int count = controller.wrappers.size();
        int i = 0;
        // Look for an existing wrapper around the same adapter.
        while (true) {
            if (i >= count) {
                i = -1;
                break;
            }
            if (controller.wrappers.get(i).adapter == adapter) {
                break;
            }
            i++;
        }
        if ((i == -1 ? null : controller.wrappers.get(i)) != null) {
            added = false;
        } else {
            // Each new wrapper gets its own lookup from stableIds.createLookup but shares the
            // controller's viewTypes.
            AdapterWrapper wrapper = new AdapterWrapper((RecyclerView.Adapter) adapter, controller, controller.viewTypes, controller.stableIds.createLookup());
            controller.wrappers.add(size, wrapper);
            // A child added while the concat adapter is already attached is attached to every
            // RecyclerView whose reference is still live.
            for (WeakReference<RecyclerView> reference : controller.attachedViews) {
                RecyclerView view = reference.get();
                if (view != null) {
                    adapter.onAttachedToRecyclerView(view);
                }
            }
            // Observers hear about the new items through a range insert at the wrapper's offset. A
            // child with no items sends no notification.
            if (wrapper.itemCount > 0) {
                RecyclerView.Adapter concatAdapter = controller.adapter;
                int offset = controller.offsetOf(wrapper);
                int itemCount = wrapper.itemCount;
                concatAdapter.mObservable.notifyItemRangeInserted(offset, itemCount);
            }
            controller.onAdaptersChanged();
        }
        return added;
    }
}
