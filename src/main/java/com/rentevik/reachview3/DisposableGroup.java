package com.rentevik.reachview3;

/**
 * A CompositeDisposable under the name DisposableGroup; it adds no members.
 */
public class DisposableGroup extends CompositeDisposable {

    public DisposableGroup() {
    }
}
