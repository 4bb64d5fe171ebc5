package com.rentevik.reachview3;

/**
 * A CompositeDisposable under the name DisposableBag. disposeAll stops and forgets every handle
 * and keeps the bag usable.
 */
public class DisposableBag extends CompositeDisposable {

    public DisposableBag() {
    }

    public void disposeAll() {
        clear();
    }
}
