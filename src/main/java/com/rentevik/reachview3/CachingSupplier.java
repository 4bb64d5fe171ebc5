/*
 * Memoizes a LazyProvider: the first get calls the delegate once under a lock, and later calls
 * return the stored value without locking. The cached fields are transient, so a deserialized copy
 * starts uninitialized and asks the delegate again.
 */
package com.rentevik.reachview3;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CachingSupplier<T> implements LazyProvider<T>, Serializable {
    public final LazyProvider<T> delegate;
    public transient volatile boolean initialized;
    @NullableDecl
    public transient T value;

    public CachingSupplier(LazyProvider<T> lazyProvider) {
        if (lazyProvider != null) {
            this.delegate = lazyProvider;
            return;
        }
        throw null;
    }

    @Override
    public final T get() {
        // Double-checked: the volatile flag is read without the lock, and value is written before
        // the flag, so a thread that sees true also sees the value.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T result = this.delegate.get();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            // Capacity 25 covers the 24-character prefix plus the closing bracket; 19 below covers
            // the 18-character prefix plus the parenthesis.
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = this.delegate;
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
