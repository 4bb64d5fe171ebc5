/*
 * Buffers batches of MarkerInterface2 arrays until a ResultsListener arrives through onEvent,
 * which stores it and drains the queue oldest first; onCleared drops the listener, so draining
 * stops.
 */
package com.rentevik.reachview3;

import java.util.LinkedList;
import java.util.Queue;

public class ListenerQueue implements ez3 {

    public ResultsListener listener;

    @Override
    public void onCleared() {
        listener = null;
    }

    @Override
    public void onEvent(ResultsListener listener) {
        this.listener = listener;

        // Deliver queued results; put a batch back if the listener went away meanwhile
        while (!items.isEmpty() && this.listener != null) {
            MarkerInterface2[] markers = items.poll();
            // The listener is re-read on every pass, so a listener cleared meanwhile stops the
            // drain.
            ResultsListener current = this.listener;
            if (current != null) {
                current.onResults(markers);
            } else {
                items.add(markers);
            }
        }
    }

    public Queue<MarkerInterface2[]> items = new LinkedList<>();

}
