/*
 * Sends each batch of results to the queue's listener when one is attached. Otherwise it appends
 * the batch to the queue's items.
 */
package com.rentevik.reachview3;

public abstract class ObserverHost {
    public ListenerQueue queue = new ListenerQueue();

    public void dispatch(MarkerInterface2 ... results) {
        ListenerQueue queue = this.queue;
        ResultsListener listener = queue.listener;
        if (listener != null) {
            listener.onResults(results);
        } else {
            queue.items.add(results);
        }
    }
}
