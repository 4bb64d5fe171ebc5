package com.rentevik.reachview3;

/**
 * A CompositeDisposable under the name SubscriptionSet; it adds no members.
 */
public class SubscriptionSet extends CompositeDisposable {

    public SubscriptionSet() {
    }
}
