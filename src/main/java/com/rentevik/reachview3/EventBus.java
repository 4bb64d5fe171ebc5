/*
 * Publish-subscribe registry keyed by event name. subscribe appends a listener to that name's
 * queue, trigger calls every listener in the queue with the given arguments, and unsubscribe
 * removes one matching entry. A concurrent map and concurrent queues let these calls run from
 * different threads, and a OnceListener removes itself when it fires.
 */
package com.rentevik.reachview3;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public class EventBus {
    /**
     * Wraps a listener that should run once; as an inner class it reaches the bus that owns it.
     */
    public class OnceListener implements EventBus.Listener {

        public final String eventName;

        public final EventBus.Listener delegate;

        public OnceListener(String eventName, EventBus.Listener listener) {
            this.eventName = eventName;
            this.delegate = listener;
        }

        // Unsubscribes itself before forwarding, so the delegate is called only once.
        @Override
        public void onEvent(Object ... args) {
            // Removing first means that if the delegate triggers the same event again, it is not
            // called a second time.
            EventBus.this.unsubscribe(this.eventName, this);
            this.delegate.onEvent(args);
        }
    }

    public interface Listener {
        void onEvent(Object ... args);
    }

    public ConcurrentMap<String, ConcurrentLinkedQueue<EventBus.Listener>> listeners;

    public EventBus() {
        this.listeners = new ConcurrentHashMap<>();
    }

    public EventBus subscribe(String eventName, EventBus.Listener listener) {
        ConcurrentLinkedQueue<EventBus.Listener> eventListeners = this.listeners.get(eventName);
        if(eventListeners == null) {
            ConcurrentLinkedQueue<EventBus.Listener> newListeners = new ConcurrentLinkedQueue<>();
            // Two threads may both see no queue; putIfAbsent keeps only the first queue stored,
            // and the losing thread adds to that one instead of its own.
            eventListeners = this.listeners.putIfAbsent(eventName, newListeners);
            if(eventListeners == null) {
                eventListeners = newListeners;
            }
        }

        // Duplicates are kept: subscribing the same listener twice makes trigger call it twice.
        eventListeners.add(listener);
        return this;
    }

    public EventBus unsubscribe(String eventName, EventBus.Listener listener) {
        ConcurrentLinkedQueue<EventBus.Listener> listeners = this.listeners.get(eventName);
        if(listeners != null) {
            Iterator<EventBus.Listener> it1 = listeners.iterator();

            do {
                if(!it1.hasNext()) {
                    return this;
                }

                EventBus.Listener current = it1.next();
                // Matching uses equals, and the loop stops at the first match, so each call
                // removes one entry.
                if(listener.equals(current)) {
                    break;
                }

                // A once-listener also matches the listener it wraps.
                if(current instanceof EventBus.OnceListener) {
                    current = ((EventBus.OnceListener)current).delegate;
                    if(listener.equals(current)) {
                        break;
                    }
                }
            } while(true);

            it1.remove();
        }

        return this;
    }

    public EventBus trigger(String eventName, Object ... args) {
        ConcurrentLinkedQueue<EventBus.Listener> listeners = this.listeners.get(eventName);
        if(listeners != null) {
            // The queue iterator does not fail when entries are removed during the loop, which
            // lets a OnceListener unsubscribe itself mid-trigger.
            Iterator<EventBus.Listener> iterator = listeners.iterator();

            while(iterator.hasNext()) {
                EventBus.Listener listener = iterator.next();
                listener.onEvent(args);
            }
        }

        return this;
    }
}
