package com.rentevik.reachview3;

/**
 * A CompositeDisposable under the name SubscriptionBag; it adds no members.
 */
public class SubscriptionBag extends CompositeDisposable {

    public SubscriptionBag() {
    }
}
