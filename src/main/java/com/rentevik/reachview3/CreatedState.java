/*
 * Pending state that wraps a StateNodeList and always reports itself inactive; its toString
 * describes the list as "New" only while DebugFlags.enabled is set.
 */
package com.rentevik.reachview3;

public final class CreatedState implements PendingState {

    public final StateNodeList mKey;

    public CreatedState(StateNodeList key) {
        super();
        mKey = key;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public StateNodeList getList() {
        return mKey;
    }

    @Override
    public String toString() {
        return DebugFlags.enabled?mKey.describe("New"):super.toString();
    }
}
