/*
 * Holds one reactive signal in a single value: null means completion, a
 * NotificationLite.ErrorNotification means an error, and anything else is an item.
 */
package com.rentevik.reachview3;

public final class Notification<T> {
    public final Object value;

    public Notification(Object value) {
        this.value = value;
    }

    /**
     * Returns the item only for item signals; completion and error both give null.
     */
    public T getValue() {
        Object v = value;
        return v != null && !(v instanceof NotificationLite.ErrorNotification) ? (T) v : null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Notification) {
            Notification<?> n = (Notification<?>) obj;
            return ObjectHelper.equal(value, n.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Completion hashes to 0, and other signals use the hash of the stored value, which
        // matches equals comparing the values.
        Object v = value;
        return v != null ? v.hashCode() : 0;
    }

    @Override
    public String toString() {
        Object v = value;
        if (v == null) {
            return "OnCompleteNotification";
        }
        if (v instanceof NotificationLite.ErrorNotification) {
            return "OnErrorNotification[" + ((NotificationLite.ErrorNotification) v).error + "]";
        }
        return "OnNextNotification[" + value + "]";
    }
}
