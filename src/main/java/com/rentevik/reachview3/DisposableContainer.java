package com.rentevik.reachview3;

/**
 * A CompositeDisposable under the name DisposableContainer; it adds no members.
 */
public class DisposableContainer extends CompositeDisposable {

    public DisposableContainer() {
    }
}
