package com.rentevik.reachview3;

/** An event published to the subscribers of its type, with its payload. */
public final class PublishedEvent<T> {
    public final Class<T> type;
    public final T payload;

    public PublishedEvent(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "Event{type: " + type + ", payload: " + payload + "}";
    }
}
