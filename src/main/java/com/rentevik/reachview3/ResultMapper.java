/*
 * Maps each RxJava Notification to a Loadable through CollectionUtils.toOption of its value,
 * stores that Loadable as the owner's store.loraFrequencies, and returns the same object.
 */
package com.rentevik.reachview3;

import io.reactivex.Notification;

public final class ResultMapper<T, R> implements Mapper {
    public ResultMapper(PositionLoader owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object value) {
        Notification notification = (Notification) value;
        Loadable result = CollectionUtils.toOption(notification.getValue());
        this.owner.store.loraFrequencies = result;
        return result;
    }

    public final PositionLoader owner;
}
