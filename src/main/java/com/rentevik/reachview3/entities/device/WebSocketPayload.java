/*
 * Pairs a message name with a typed payload as an immutable value, comparing and hashing both
 * fields together.
 */
package com.rentevik.reachview3.entities.device;

import com.rentevik.reachview3.Equality2;

public final class WebSocketPayload<T> {

    public final String name;
    public final T payload;

    public WebSocketPayload(String name, T payload) {
        this.name = name;
        this.payload = payload;
    }

    public String toString() {
        return "WebSocketPayload(name=" + this.name + ", payload=" + this.payload + ")";
    }

    public int hashCode() {
        String name = this.name;
        // A null name or payload contributes 0 to the hash instead of being dereferenced.
        int result = (name != null ? name.hashCode() : 0) * 31;
        T payload = this.payload;
        return (payload != null ? payload.hashCode() : 0) + result;
    }

    public boolean equals(Object other) {
        // The same reference short-circuits to true before any field comparison.
        if (this != other) {
            if (other instanceof WebSocketPayload) {
                WebSocketPayload otherPayload = (WebSocketPayload)other;
                if (Equality2.areEqual(this.name, otherPayload.name) && Equality2.areEqual(this.payload, otherPayload.payload)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
