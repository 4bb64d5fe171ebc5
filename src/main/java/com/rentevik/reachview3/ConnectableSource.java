package com.rentevik.reachview3;

/**
 * A shared source: observers subscribe first, then connect starts it once for all of them and
 * hands the handle of that connection to the consumer.
 */
public interface ConnectableSource<T> extends ObservableSource<T> {
    void connect(ThrowingConsumer<? super OnDismissListener> connection);
}
