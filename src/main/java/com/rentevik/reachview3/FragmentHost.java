package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * A fragment manager as the navigators use it: backStack is its back stack as of the last
 * executePending, findById finds the fragment in a container, and PopOperation pops the back
 * stack.
 */
public class FragmentHost {
    public final FragmentManager manager;
    public ArrayList<FragmentManager.BackStackEntry> backStack;

    public FragmentHost(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * A host that is its own manager, not yet attached to an activity (as AndroidX's
     * FragmentManagerImpl is made; LegacyDerivedBase).
     */
    public FragmentHost() {
        this(new FragmentManager() {
        });
    }

    /** Runs the pending transactions, then reads the back stack. */
    public void executePending(boolean allowStateLoss) {
        manager.executePendingTransactions();
        ArrayList<FragmentManager.BackStackEntry> entries = new ArrayList<>();
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            entries.add(manager.getBackStackEntryAt(i));
        }
        backStack = entries;
    }

    /**
     * Transactions of the app are never postponed, so executePending has left nothing behind to
     * flush.
     */
    public void flushPostponed() {
    }

    public void enqueueAction(PopOperation operation, boolean allowStateLoss) {
        operation.run();
    }

    public Fragment findById(int id) {
        return manager.findFragmentById(id);
    }

    public Fragment findFragmentById(int id) {
        return manager.findFragmentById(id);
    }

    public Fragment findFragmentByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public boolean isStateSaved() {
        return manager.isStateSaved();
    }

    /**
     * Pops the back stack: to the entry named name (all of the stack when name is null), that
     * entry included when flags is 1 (POP_BACK_STACK_INCLUSIVE); with no name and no flags only
     * the top entry.
     */
    public final class PopOperation {
        public final String name;
        public final int id;
        public final int flags;

        public PopOperation(String name, int id, int flags) {
            this.name = name;
            this.id = id;
            this.flags = flags;
        }

        void run() {
            if (name == null && flags == 0) {
                manager.popBackStack();
            } else {
                manager.popBackStack(name, flags);
            }
        }
    }
}
