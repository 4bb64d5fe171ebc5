/*
 * Deferred task that scrolls the owner fragment's list to a fixed position, using whatever layout
 * manager the fragment holds when run executes.
 */
package com.rentevik.reachview3;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollToPositionTask implements Runnable {
    public final CoordinateSystemListFragment owner;
    public final int position;

    public ScrollToPositionTask(CoordinateSystemListFragment owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override
    public final void run() {
        LinearLayoutManager linearLayoutManager = this.owner.layoutManager;
        // If there is no layout manager yet, the task does nothing and the position is not kept
        // for later.
        if (linearLayoutManager != null) {
            // Pending scroll to the position with no offset; any saved anchor is invalidated.
            linearLayoutManager.A = this.position;
            linearLayoutManager.B = 0;
            LinearLayoutManager.d savedState = linearLayoutManager.C;
            if (savedState != null) {
                savedState.e = -1;
            }
            linearLayoutManager.J0();
        }
    }
}
